/*
 * Renders a chat room's message list in a RecyclerView. Each MessageDto's viewType picks one of
 * nine holder classes in onCreateViewHolder, with types 1 and 2 sharing MessageHolder.
 * onBindViewHolder then fills that holder's binding from the DTO's msg, kind, JSON data or channel
 * event. The messages list, blaDetail and the two click listeners are public fields the owner
 * sets. blaDetail must be assigned before any type 2 row, type 1 chat event or sponsor row is
 * bound, because those paths read its user or kind. Profile images carry the user id and nickname
 * as view tags for clickListener, and vote rows carry the vote id as the tag for
 * voteClickListener.
 */
package chat.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.messaging.BaseChannelEvent;
import app.messaging.UserInfo;

import async.CoroutineStarter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlaDetailDto;

import linkpreview.LinkPreviewListener;
import linkpreview.LinkPreviewLoader;
import linkpreview.LoadPreviewBlock;

import org.json.JSONObject;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

import widget.PhotoImageView;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Backing list. The constructor replaces this initial list with the caller's own list, so the
    * owner's changes to it are what the adapter shows once it is notified.
    */
   public ArrayList<MessageDto> messages = new ArrayList<>();
   public Context context;
   /**
    * Room detail. Its user's profile fills type 2 rows, its user code marks which chat sender gets
    * the host badge, and its kind "party" turns on the recipient section of sponsor rows.
    */
   public BlaDetailDto blaDetail;
   /**
    * Optional; vote rows attach it only when it is non-null, with the vote id stored as the row's
    * tag.
    */
   public View.OnClickListener voteClickListener;
   /**
    * Attached to profile images on chat, like and subscribe rows, which carry USER_ID and NICKNAME
    * tags; chat rows built from an event also carry USER_CODE.
    */
   public View.OnClickListener clickListener;

   public MessageAdapter(Context context, ArrayList<MessageDto> messages) {
      this.context = context;
      this.messages = messages;
   }

   /**
    * Returns the DTO's stored viewType, so every DTO must hold one of the values 0 to 9 that
    * onCreateViewHolder handles; any other value makes it return null.
    */
   @Override
   public final int getItemViewType(int position) {
      return this.messages.get(position).viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof NoticeHolder) {
         NoticeHolder noticeHolder = (NoticeHolder)holder;
         String kind = this.messages.get(position).kind;
         // A kind of "waring" replaces msg with the fixed warning string resource; a null kind
         // falls through to msg.
         if (kind != null && kind.equals("waring")) {
            noticeHolder.binding.messageText.setText(R.string.sendbird_waring_msg);
         } else {
            noticeHolder.binding.messageText.setText(this.messages.get(position).msg);
         }
      } else if (holder instanceof MessageHolder) {
         MessageHolder messageHolder = (MessageHolder)holder;
         // Type 2 is a row written by the room's user. Profile image, id and nickname tags, and
         // the "nickname(code)" label all come from blaDetail, while the text comes from msg.
         if (this.getItemViewType(position) == 2) {
            Glide.with(this.context).load(this.blaDetail.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(messageHolder.binding.profileImage);
            messageHolder.binding.profileImage.setTag(R.id.USER_ID, this.blaDetail.getUser().getId());
            messageHolder.binding.profileImage.setTag(R.id.NICKNAME, this.blaDetail.getUser().getNickname());
            TextView nicknameView = messageHolder.binding.nicknameText;
            StringBuilder nicknameBuilder = new StringBuilder();
            nicknameBuilder.append(this.blaDetail.getUser().getNickname());
            nicknameBuilder.append("(");
            nicknameBuilder.append(this.blaDetail.getUser().getCode());
            nicknameBuilder.append(")");
            nicknameView.setText(nicknameBuilder.toString());
            messageHolder.binding.messageText.setText(this.messages.get(position).msg);
            // Both branches set it because a recycled row
            // keeps the previous row's visibility.
            if (this.blaDetail.getUser().is_badge()) {
               Glide.with(this.context).load(R.drawable.badge).into(messageHolder.binding.badgeImage);
               messageHolder.binding.badgeImage.setVisibility(View.VISIBLE);
            } else {
               messageHolder.binding.badgeImage.setVisibility(View.GONE);
            }
         } else {
            // Other MessageHolder rows render the channel event. Only events of type 1 that have a
            // sender fill the row; for any other event, only the profile click listener below is
            // attached.
            BaseChannelEvent event = this.messages.get(position).baseMessage;
            UserInfo sender = event.getSender();
            if (event.type == 1 && event.getSender() != null) {
               if (sender.getImageUrl() != null) {
                  Glide.with(this.context).load(sender.getImageUrl()).circleCrop().placeholder(R.drawable.img_profile_default).into(messageHolder.binding.profileImage);
               } else {
                  messageHolder.binding.profileImage.setImageResource(R.drawable.img_profile_default);
               }

               // Role badge, subscriber badge, bubble background and link preview are reset to
               // their defaults first, because the checks below only switch them on and the holder
               // may be recycled.
               messageHolder.binding.roleBadge.setVisibility(View.GONE);
               messageHolder.binding.subscribeBadge.setVisibility(View.GONE);
               messageHolder.binding.messageBackground.setBackgroundResource(R.drawable.round_rect_000000_bla_msg);
               messageHolder.binding.linkPreview.setVisibility(View.GONE);
               JSONObject data = this.messages.get(position).data;
               if (data != null) {
                  // isBadge in the message's JSON payload shows the badge; optBoolean returns
                  // false for a missing key.
                  if (data.optBoolean("isBadge")) {
                     Glide.with(this.context).load(R.drawable.badge).into(messageHolder.binding.badgeImage);
                     messageHolder.binding.badgeImage.setVisibility(View.VISIBLE);
                  } else {
                     messageHolder.binding.badgeImage.setVisibility(View.GONE);
                  }
               }

               // A sender whose code equals the room user's code gets the host badge and skips the
               // JSON flags. Otherwise cohost beats manager, which beats fan, and isSubscribe
               // independently adds the subscriber badge and bubble.
               if (this.blaDetail.getUser().getCode().equals(sender.code)) {
                  messageHolder.binding.roleBadge.setVisibility(View.VISIBLE);
                  messageHolder.binding.roleBadge.setBackgroundResource(R.drawable.badge_host);
               } else if (data != null) {
                  boolean isCohost = data.optBoolean("isCohost");
                  boolean isManager = data.optBoolean("isManager");
                  boolean isFan = data.optBoolean("isFan");
                  boolean isSubscribe = data.optBoolean("isSubscribe");
                  if (isCohost) {
                     messageHolder.binding.roleBadge.setVisibility(View.VISIBLE);
                     messageHolder.binding.roleBadge.setBackgroundResource(R.drawable.badge_cohost);
                  } else if (isManager) {
                     messageHolder.binding.roleBadge.setVisibility(View.VISIBLE);
                     messageHolder.binding.roleBadge.setBackgroundResource(R.drawable.badge_manager);
                  } else if (isFan) {
                     messageHolder.binding.roleBadge.setVisibility(View.VISIBLE);
                     messageHolder.binding.roleBadge.setBackgroundResource(R.drawable.badge_fan);
                  }

                  if (isSubscribe) {
                     messageHolder.binding.subscribeBadge.setVisibility(View.VISIBLE);
                     messageHolder.binding.messageBackground.setBackgroundResource(R.drawable.round_rect_bla_msg_subscription);
                  }
               }

               // The numeric user id arrives as a string in the sender's extras. When
               // LoginUtil.isNotEmpty rejects it the tag stays 0, and parseInt throws
               // NumberFormatException on a non-numeric id.
               String senderId = (String)sender.extras.get("id");
               int userId = 0;
               if (LoginUtil.isNotEmpty(senderId)) {
                  userId = Integer.parseInt(senderId);
               }

               messageHolder.binding.profileImage.setTag(R.id.USER_ID, userId);
               messageHolder.binding.profileImage.setTag(R.id.NICKNAME, sender.nickname);
               messageHolder.binding.profileImage.setTag(R.id.USER_CODE, sender.code);
               // Label is "nickname(code)", the same shape as the type 2 row.
               messageHolder.binding.nicknameText.setText(sender.nickname + "(" + sender.code + ")");
               // Null data (an empty or unparsable payload) and a missing key both give "", which
               // the isNotEmpty checks below treat as absent.
               String emoticonUrl = data == null ? "" : data.optString("emoticon_url");
               String imageUrl = data == null ? "" : data.optString("img_url");
               // When the text is present it is shown, and a link preview is built if it contains
               // "http"; null or empty text hides both the text and the preview.
               if (event.getMessage() != null && event.getMessage().length() > 0) {
                  messageHolder.binding.messageText.setText(event.getMessage());
                  messageHolder.binding.messageText.setVisibility(View.VISIBLE);

                  try {
                     if (event.getMessage().contains("http")) {
                        String message = event.getMessage();
                        int linkStart = message.indexOf("http");
                        int spaceIndex = message.substring(linkStart).indexOf(" ");
                        int linkEnd = message.length();
                        if (spaceIndex != -1) {
                           linkEnd = linkStart + spaceIndex;
                        }

                        String linkUrl = message.substring(linkStart, linkEnd);
                        LinkPreviewLoader previewLoader = new LinkPreviewLoader(new LinkPreviewListener() {
                           @Override
                           public void onPreviewLoaded(String title, String description, String imageUrl) {
                              // The callback can arrive after this holder has been rebound to
                              // another row, so it writes only while the preview's tag still
                              // equals this link; a null title falls back to the URL itself.
                              if (!linkUrl.equals(messageHolder.binding.linkPreview.getTag())) {
                                 return;
                              }
                              messageHolder.binding.previewTitle.setText(title == null ? linkUrl : title);
                              messageHolder.binding.previewDescription.setText(description == null ? "" : description);
                              if (imageUrl != null) {
                                 Glide.with(MessageAdapter.this.context).load(imageUrl).into(messageHolder.binding.previewImage);
                              }
                           }
                        }, this.context);
                        messageHolder.binding.linkPreview.setVisibility(View.VISIBLE);
                        // Tapping the preview sends a VIEW intent for the link through the
                        // adapter's context.
                        messageHolder.binding.linkPreview.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public final void onClick(View view) {
                              Intent intent = new Intent("android.intent.action.VIEW");
                              intent.setData(Uri.parse(linkUrl));
                              MessageAdapter.this.context.startActivity(intent);
                           }
                        });
                        // The old image, description and title are cleared and the tag is set to
                        // this link before loading starts. This keeps a recycled holder from
                        // showing the previous row's preview and gives the callback check its key.
                        messageHolder.binding.previewImage.setImageResource(0);
                        messageHolder.binding.previewDescription.setText("");
                        messageHolder.binding.previewTitle.setText("");
                        messageHolder.binding.linkPreview.setTag(linkUrl);
                        previewLoader.url = linkUrl;
                        // previewLoader.url is assigned on the line above, before the loader is
                        // handed to CoroutineStarter.launch.
                        CoroutineStarter.launch(previewLoader.new LoadScope(), null, null, new LoadPreviewBlock(previewLoader, null), 3);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               } else {
                  messageHolder.binding.messageText.setVisibility(View.GONE);
                  messageHolder.binding.linkPreview.setVisibility(View.GONE);
               }

               // Emoticon and attached image URLs come from the JSON payload. Each view is hidden
               // when its URL is empty, so a recycled row drops the previous row's media.
               if (LoginUtil.isNotEmpty(emoticonUrl)) {
                  Glide.with(this.context).load(emoticonUrl).into(messageHolder.binding.emoticonImage);
                  messageHolder.binding.emoticonImage.setVisibility(View.VISIBLE);
               } else {
                  messageHolder.binding.emoticonImage.setVisibility(View.GONE);
               }

               if (LoginUtil.isNotEmpty(imageUrl)) {
                  Glide.with(this.context).load(imageUrl).into(messageHolder.binding.imageView);
                  messageHolder.binding.imageView.setVisibility(View.VISIBLE);
                  // Tapping the attached image opens a dialog holding a PhotoImageView that loads
                  // the same URL again; touching outside the dialog closes it.
                  messageHolder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View view) {
                        PhotoImageView photoView = new PhotoImageView(MessageAdapter.this.context);
                        Glide.with(MessageAdapter.this.context).load(imageUrl).into(photoView);
                        photoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        LinearLayout layout = new LinearLayout(MessageAdapter.this.context);
                        layout.setGravity(17);
                        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        layout.addView(photoView);
                        AlertDialog.Builder builder = new AlertDialog.Builder(MessageAdapter.this.context);
                        builder.setView(layout);
                        Dialog dialog = builder.create();
                        dialog.getWindow().getDecorView().setBackgroundResource(17170445);
                        dialog.getWindow().setBackgroundDrawableResource(17170445);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                     }
                  });
               } else {
                  messageHolder.binding.imageView.setVisibility(View.GONE);
               }
            }
         }

         // Runs for every MessageHolder, including type 2 rows and events skipped above.
         messageHolder.binding.profileImage.setOnClickListener(this.clickListener);
      } else if (holder instanceof LikeHolder) {
         LikeHolder likeHolder = (LikeHolder)holder;
         // Like rows need data and its nested "user" object to be present, since both are
         // dereferenced directly; the other fields use opt* defaults when missing.
         JSONObject user = this.messages.get(position).data.optJSONObject("user");
         String nickname = user.optString("nickname");
         int userId = user.optInt("user_id");
         String imageUrl = user.optString("img");
         boolean isBadge = user.optBoolean("is_badge");
         Glide.with(this.context).load(imageUrl).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(likeHolder.binding.centerIcon);
         if (isBadge) {
            Glide.with(this.context).load(R.drawable.badge).into(likeHolder.binding.leftIcon);
            likeHolder.binding.leftIcon.setVisibility(View.VISIBLE);
         } else {
            likeHolder.binding.leftIcon.setVisibility(View.GONE);
         }

         likeHolder.binding.centerIcon.setTag(R.id.USER_ID, userId);
         likeHolder.binding.centerIcon.setTag(R.id.NICKNAME, nickname);
         likeHolder.binding.centerIcon.setOnClickListener(this.clickListener);
         String likeMessage = String.format(this.context.getString(R.string.receive_like_msg), nickname);
         SpannableStringBuilder likeBuilder = new SpannableStringBuilder(likeMessage);
         // Bolds the first nickname.length() characters, so receive_like_msg must begin with the
         // nickname placeholder.
         likeBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         likeHolder.binding.label.setText(likeBuilder);
         // The scale animation restarts on the right icon every time the row is bound, including
         // on rebinds of a recycled holder.
         Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.anim_scale);
         likeHolder.binding.rightIcon.startAnimation(animation);
      } else if (holder instanceof FreezeHolder) {
         FreezeHolder freezeHolder = (FreezeHolder)holder;
         MessageDto dto = this.messages.get(position);
         BaseChannelEvent event = this.messages.get(position).baseMessage;
         // kind must be non-null here because equals is called on it. "freeze" shows the ice icon
         // and freeze background, and "freeze-off" shows the cancel icon with the ordinary bubble;
         // baseMessage supplies the title.
         if (dto.kind.equals("freeze")) {
            freezeHolder.binding.icon.setBackgroundResource(R.drawable.icon_ice);
            freezeHolder.binding.container.setBackgroundResource(R.drawable.round_rect_freeze);
         } else if (dto.kind.equals("freeze-off")) {
            freezeHolder.binding.icon.setBackgroundResource(R.drawable.icon_ice_cancel);
            freezeHolder.binding.container.setBackgroundResource(R.drawable.round_rect_000000_bla_msg);
         }

         freezeHolder.binding.title.setText(event.getMessage());
      } else if (holder instanceof SponsorHolder) {
         SponsorHolder sponsorHolder = (SponsorHolder)holder;
         // Sponsor rows read data.data, which holds "from", "to" and "cookie"; "to" is read only
         // in party rooms, where the recipient section is shown.
         JSONObject sponsorData = this.messages.get(position).data.optJSONObject("data");
         JSONObject from = sponsorData.optJSONObject("from");
         JSONObject to = sponsorData.optJSONObject("to");
         if (this.blaDetail.getKind().equals("party")) {
            sponsorHolder.binding.toSection.setVisibility(View.VISIBLE);
            Glide.with(this.context).load(to.optString("img")).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(sponsorHolder.binding.toProfileImage);
            String toNickname = to.optString("nickname");
            String toMessage = String.format(this.context.getString(R.string.to), toNickname);
            SpannableStringBuilder toBuilder = new SpannableStringBuilder(toMessage);
            // The bold span starts where "%s" sits in the unformatted R.string.to, which matches
            // the formatted text only when the placeholder is its first format argument. For
            // example, "To %s" with "Kim" bolds 3 to 6.
            int nicknameStart = this.context.getString(R.string.to).indexOf("%s");
            toBuilder.setSpan(new StyleSpan(Typeface.BOLD), nicknameStart, nicknameStart + toNickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sponsorHolder.binding.toText.setText(toBuilder);
            String role = to.optString("role");
            // Roles other than host and cohost clear the badge background.
            if (role.equals("host")) {
               sponsorHolder.binding.roleBadge.setBackgroundResource(R.drawable.badge_host);
            } else if (role.equals("cohost")) {
               sponsorHolder.binding.roleBadge.setBackgroundResource(R.drawable.badge_cohost);
            } else {
               sponsorHolder.binding.roleBadge.setBackgroundResource(0);
            }
         } else {
            sponsorHolder.binding.toSection.setVisibility(View.GONE);
         }

         Glide.with(this.context).load(from.optString("img")).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(sponsorHolder.binding.fromProfileImage);
         String fromNickname = from.optString("nickname");
         sponsorHolder.binding.fromNickname.setText(fromNickname);
         // The raw cookie integer is formatted by util.CountFormat.count before being put into
         // sponsor_cookie_msg.
         String cookieCount = util.CountFormat.count(sponsorData.optInt("cookie"));
         String cookieMessage = String.format(this.context.getString(R.string.sponsor_cookie_msg), cookieCount);
         SpannableStringBuilder cookieBuilder = new SpannableStringBuilder(cookieMessage);
         // the formatted count starts at index 8 of the message
         int countEnd = cookieCount.length() + 8;
         // These offsets assume the message has the count, then count_gae, then two more
         // characters, then R.string.cookie. For example, a 3-character count and a 1-character
         // count_gae give countEnd 11; the colour span runs from 8 to 13 and the bold span starts
         // at 14 for the length of the cookie string.
         int colorEnd = countEnd + this.context.getString(R.string.count_gae).length() + 1;
         int boldStart = countEnd + this.context.getString(R.string.count_gae).length() + 1 + 1;
         cookieBuilder.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldStart + this.context.getString(R.string.cookie).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         cookieBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#f76c5e")), 8, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         sponsorHolder.binding.cookieText.setText(cookieBuilder);
      } else if (holder instanceof ForceEndHolder) {
         ForceEndHolder forceEndHolder = (ForceEndHolder)holder;
         SpannableStringBuilder forceEndBuilder = new SpannableStringBuilder(this.context.getString(R.string.force_end_msg));
         // Fixed offsets 17 to 22 of R.string.force_end_msg are coloured, so the resource text
         // must keep its highlighted word there and be at least 22 characters long, or setSpan
         // throws.
         forceEndBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#e13321")), 17, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         forceEndHolder.binding.textView.setText(forceEndBuilder);
      } else if (holder instanceof SubscribeHolder) {
         SubscribeHolder subscribeHolder = (SubscribeHolder)holder;
         JSONObject subscribeData = this.messages.get(position).data.optJSONObject("data");
         JSONObject from = subscribeData.optJSONObject("from");
         int userId = from.optInt("user_id");
         String nickname = from.optString("nickname");
         // subscribe_type 2 selects item2. A value of 1, a missing value (optInt gives 0) or any
         // other value keeps the item1 default.
         int subscribeType = subscribeData.optInt("subscribe_type");
         String itemName = this.context.getString(R.string.subscription_item1);
         if (subscribeType == 1) {
            itemName = this.context.getString(R.string.subscription_item1);
         } else if (subscribeType == 2) {
            itemName = this.context.getString(R.string.subscription_item2);
         }

         Glide.with(this.context).load(from.optString("img")).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(subscribeHolder.binding.imageView);
         String subscribeMessage = String.format(this.context.getString(R.string.sendbird_subscription_msg), nickname, itemName);
         // Spaces become non-breaking so the message does not wrap at them; the length is
         // unchanged, so the offsets below still line up.
         subscribeMessage = subscribeMessage.replaceAll(" ", "\u00a0");
         SpannableStringBuilder subscribeBuilder = new SpannableStringBuilder(subscribeMessage);
         int nicknameLength = nickname.length();
         // The colour span covers the last itemName.length()+1 characters, and the bold span
         // covers the first nickname.length() characters, so the format must start with the
         // nickname. For example, a 30-character message with a 6-character item is coloured from
         // 23 to 30.
         int itemStart = subscribeMessage.length() - itemName.length() - 1;
         int messageLength = subscribeMessage.length();
         subscribeBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nicknameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         subscribeBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#5994ec")), itemStart, messageLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         subscribeHolder.binding.textView.setText(subscribeBuilder);
         subscribeHolder.binding.imageView.setTag(R.id.USER_ID, userId);
         subscribeHolder.binding.imageView.setTag(R.id.NICKNAME, nickname);
         subscribeHolder.binding.imageView.setOnClickListener(this.clickListener);
      } else if (holder instanceof TwoHourNoticeHolder) {
         TwoHourNoticeHolder twoHourNoticeHolder = (TwoHourNoticeHolder)holder;
         // Two-hour notices show msg as given.
         twoHourNoticeHolder.binding.messageText.setText(this.messages.get(position).msg);
      } else if (holder instanceof VoteShareHolder) {
         VoteShareHolder voteShareHolder = (VoteShareHolder)holder;
         JSONObject voteData = this.messages.get(position).data.optJSONObject("data");
         String title = voteData.optString("title");
         String status = voteData.optString("status");
         int voteId = voteData.optInt("id");
         voteShareHolder.binding.subtitleView.setText(title);
         // Only the status "progress" counts as ongoing; any other status, including a missing
         // one, gets the ended styling and the result action.
         if (status.equals("progress")) {
            voteShareHolder.binding.containerLayout.setBackgroundResource(R.drawable.round_rect_ecdb59_bottom_radius_6);
            voteShareHolder.binding.titleView.setText(this.context.getString(R.string.vote_status_ing));
            voteShareHolder.binding.actionView.setText(this.context.getString(R.string.vote_go_action));
         } else {
            voteShareHolder.binding.containerLayout.setBackgroundResource(R.drawable.round_rect_ebebeb_bottom_radius_6);
            voteShareHolder.binding.titleView.setText(this.context.getString(R.string.vote_status_end));
            voteShareHolder.binding.actionView.setText(this.context.getString(R.string.vote_result_view_action));
         }

         // The vote id rides on the itemView tag for voteClickListener; when the listener is null,
         // neither tag nor listener is set.
         if (this.voteClickListener != null) {
            voteShareHolder.itemView.setTag(voteId);
            voteShareHolder.itemView.setOnClickListener(this.voteClickListener);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder = null;
      View view;
      switch (viewType) {
         case 0:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_notice, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            holder = new NoticeHolder(view);
            break;
         case 1:
         case 2:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            holder = new MessageHolder(view);
            break;
         case 3:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_like, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            holder = new LikeHolder(view);
            break;
         case 4:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_freeze, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            holder = new FreezeHolder(view);
            break;
         case 5:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_sponsor, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
            holder = new SponsorHolder(view);
            break;
         case 6:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_force_end, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
            holder = new ForceEndHolder(view);
            break;
         case 7:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_subscribe, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
            holder = new SubscribeHolder(view);
            break;
         case 8:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_2hour_notice, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
            holder = new TwoHourNoticeHolder(view);
            break;
         case 9:
            view = View.inflate(parent.getContext(), R.layout.item_bla_msg_vote_share, (ViewGroup)null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
            holder = new VoteShareHolder(view);
      }

      return holder;
   }

   @Override
   public final int getItemCount() {
      return this.messages.size();
   }
}
