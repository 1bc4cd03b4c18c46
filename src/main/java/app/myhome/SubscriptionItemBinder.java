/*
 * Fills one row of MySubscriptionFragment's subscription list, with content chosen by the
 * fragment's tabType. All rows get the user's avatar, nickname and code, and a tap on the avatar
 * opens that user's profile dialog. Tab 0 rows show the follow start date and a follow button
 * unless the user is already followed. Tab 1 rows show the subscription kind and period, plus
 * either a cancel label or a more button that opens a popup with two actions.
 */
package app.myhome;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.binding.ItemSubscriptionBinding;
import util.DimenUtil;
import app.dialog.UserProfileDialog;
import util.LoginUtil;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import app.signing.ClientUtils;
import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;
import vn.blablaenm.blabla.R;

public final class SubscriptionItemBinder implements ItemAdapter.ItemBinder {
    public final MySubscriptionFragment fragment;

    public SubscriptionItemBinder(MySubscriptionFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void bind(ItemViewHolder<?> item, List<?> list, int position) {
        // The casts assume the adapter holds SubscriptionListDto.Results rows with the
        // ItemSubscriptionBinding layout.
        SubscriptionListDto.Results data = (SubscriptionListDto.Results) list.get(position);
        ItemSubscriptionBinding binding = (ItemSubscriptionBinding) item.binding;

        // The default avatar shows while the image loads and if the load fails.
        com.bumptech.glide.Glide.with(fragment.context)
                .load(data.getUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);
        binding.nicknameText.setText(data.getUser().getNickname());
        binding.codeText.setText("(" + data.getUser().getCode() + ")");
        // The listener is set again on every bind, so a recycled view opens the dialog for its
        // current row.
        binding.profileImage.setOnClickListener( v-> {
            int blockId = data.getUser().getId();
            String nickname = data.getUser().getNickname();
            UserProfileDialog dialog = new UserProfileDialog( fragment.context, blockId ,nickname );
            dialog.show();

        });


        if(fragment.tabType == 0) { // 현재 구독이 아닌 현재 팔로우 화면 세팅

            binding.followInfoView.setVisibility(View.VISIBLE);
            binding.typeText.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.dateText.setText(ClientUtils.formatDate(data.getCreated_at()) + "~");
            // The follow button's listener gets this binder, the row data and the binding, which
            // SubscriptionFollowCallback later uses to update the row.
            if(!data.getUser().isFollowing()){
                binding.actionButton.setBackgroundResource(R.drawable.button_round_line);
                binding.actionButton.setText(R.string.follow_kr_text);
                binding.actionButton.setTextColor(Color.parseColor("#474747"));
                binding.actionButton.setOnClickListener(new FollowClickListener(this, data, binding));
            } else {
                // This matches the look that SubscriptionFollowCallback gives a row after a
                // successful follow.
                binding.actionButton.setText(fragment.context.getString(R.string.following));
                binding.actionButton.setTextColor(Color.parseColor("#13c5bf"));
                binding.actionButton.setBackground(null);
                binding.actionButton.setOnClickListener(null);
            }
        } else if(fragment.tabType == 1) { //현재 구독

            binding.typeText.setVisibility(View.VISIBLE);
            binding.followInfoView.setVisibility(View.GONE);

            // Type 1 shows a period running from the start date; type 2 also shows the expected
            // expiry date after the tilde.
            if(data.getSubscribe_type_id() == 1){ //정기 구독 일시
                binding.typeText.setText(R.string.subscription_item1);
                binding.dateText.setText(ClientUtils.formatDate(data.getCreated_at()) + "~");
            } else if(data.getSubscribe_type_id() == 2){ //일정기간 구독 일시

                binding.typeText.setText(R.string.subscription_item2);
                binding.dateText.setText(ClientUtils.formatDate(data.getCreated_at()) + "~" + ClientUtils.formatDate(data.getExpected_expire_at()));
            }
            binding.actionButton.setTextColor(Color.parseColor("#ff4600"));
            binding.actionButton.setText(R.string.subscription_cancel);
            binding.actionButton.setBackground(null);
            // When LoginUtil.hasText accepts expire_at, the cancel label shows; otherwise the more
            // button shows instead.
            if(LoginUtil.hasText(data.getExpire_at())){
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.moreButton.setVisibility(View.GONE);
            }else{
                binding.actionButton.setVisibility(View.GONE);
                binding.moreButton.setVisibility(View.VISIBLE);
            }

            binding.moreButton.setOnClickListener(view -> {
                // The popup is built anew on each tap and measured without limits, so its width
                // fits the menu content.
                View popupView = View.inflate(fragment.context, R.layout.layout_my_subscription_list_more_menu, null);
                popupView.measure(View.MeasureSpec.UNSPECIFIED ,View.MeasureSpec.UNSPECIFIED);
                PopupWindow popupWindow = new PopupWindow(popupView, popupView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

                // Outside touches dismiss the popup. A transparent background drawable is set
                // because PopupWindow relies on one for outside-touch dismissal on older platform
                // versions.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(false);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView cancelSubscriptionTextView = popupView.findViewById(R.id.tv_subscription_change);
                TextView completeSubscriptionTextView = popupView.findViewById(R.id.tv_subscription_cancel);
                View lineView = popupView.findViewById(R.id.view_line);

                // A type 1 subscription hides the first entry and its divider, leaving one action;
                // type 2 shows both.
                if(data.getSubscribe_type_id() == 1){ //정기 구독 일시
                    cancelSubscriptionTextView.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);

                } else if(data.getSubscribe_type_id() == 2){ //일정기간 구독 일시

                    cancelSubscriptionTextView.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                }

                // Each listener receives the popup, and CancelSubscriptionClickListener dismisses
                // it after opening its dialog.
                cancelSubscriptionTextView.setOnClickListener(new CancelSubscriptionClickListener(fragment, data, popupWindow));
                completeSubscriptionTextView.setOnClickListener(new SubscriptionPopupClickListener(fragment ,data, popupWindow));

                // The popup opens below the more button, moved left by 60 dp converted to pixels,
                // e.g. 180 px at density 3.
                int padding = DimenUtil.dpToPx(fragment.context.getResources(), 60f);
                popupWindow.showAsDropDown(view, -1 * padding,0);
            });

        }

    }



}
