/*
 * Binds one page of the home banner carousel and routes its clicks. bind maps the adapter position
 * onto the banner list by modulo and fills the shared BannerItemBinding differently for "content"
 * and "banner" kinds. It then installs a click listener that checks the target scheme in a fixed
 * order: service app links first, then numeric live links, then other valid URLs. The fragment
 * supplies the context, the placeholder drawable and the activity launches. isServiceHost guards
 * the only branch that appends the session token to a URL.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DimenUtil;
import logging.Logger2;

import util.LoginUtil;

import java.util.List;
import java.util.Locale;

import app.api.ApiClient;
import app.binding.BannerItemBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.AuthDialog;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.navigation.BlaNavigator;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import session.SessionPrefs;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.TopBannerDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.WebViewActivity;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;

import vn.blablaenm.blabla.R;

public final class BannerBinder implements ItemAdapter.ItemBinder {
    public final HomeFragment fragment;

    public BannerBinder(HomeFragment fragment) {
        this.fragment = fragment;
    }

    private static boolean isServiceHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("voicecast.example") || host.endsWith(".voicecast.example");
    }

    @Override
    public void bind(final ItemViewHolder<?> holder, List<?> items, int position) {
        // The modulo lets the pager report positions past the list size: with 5 banners, position
        // 7 shows banner 2. The list must not be empty, or the modulo throws.
        int i = position % items.size();
        final TopBannerDto banner = (TopBannerDto) items.get(i);
        BannerItemBinding b = (BannerItemBinding) holder.binding;

        // Holders are recycled, so the content panel is hidden first. A kind other than "content"
        // or "banner" keeps it hidden and leaves the cover image untouched.
        b.contentInfo.setVisibility(View.GONE);
        if (banner.getKind().equals("content")) {
            b.contentInfo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of the mike icon and label, so the layout
            // does not shift between banners.
            if (banner.getTarget().getBlaHost().isMike()) {
                b.mikeIcon.setVisibility(View.VISIBLE);
                b.mikeLabel.setVisibility(View.VISIBLE);
            } else {
                b.mikeIcon.setVisibility(View.INVISIBLE);
                b.mikeLabel.setVisibility(View.INVISIBLE);
            }

            // Content covers are darkened by multiplying with grey. The banner branch clears this
            // filter because the same recycled ImageView may have shown a content item.
            b.coverImage.setColorFilter(Color.parseColor("#BDBDBD"), PorterDuff.Mode.MULTIPLY);

            // Covers are cropped to fill and given 10dp rounded corners, converted to pixels for
            // the screen. The fragment's placeholder shows while loading and on error.
            com.bumptech.glide.Glide.with(fragment.getActivity())
                    .load(banner.getTarget().getCoverImg())
                    .placeholder(fragment.bannerPlaceholder)
                    .error(fragment.bannerPlaceholder)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(DimenUtil.dpToPx(fragment.getResources(), 10.0F))
                    )
                    .into(b.coverImage);
            com.bumptech.glide.Glide.with(fragment.getActivity())
                    .load(banner.getTarget().getBlaHost().getUser().getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(b.profileImage);
            b.titleText.setText(banner.getTarget().getTitle());
            b.nicknameText.setText(banner.getTarget().getBlaHost().getUser().getNickname());
            // Concatenating with an empty string turns the counts into text for setText.
            b.joinCountText.setText("" + banner.getTarget().getJoinCount());
            b.likeCountText.setText("" + banner.getTarget().getLikeCount());
        } else if (banner.getKind().equals("banner")) {
            b.contentInfo.setVisibility(View.GONE);
            b.coverImage.setColorFilter(null);

            com.bumptech.glide.Glide.with(fragment.getActivity())
                    .load(banner.getTarget().getImg())
                    .placeholder(fragment.bannerPlaceholder)
                    .error(fragment.bannerPlaceholder)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(DimenUtil.dpToPx(fragment.getResources(), 10.0F))
                    )
                    .into(b.coverImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, so a scheme containing voicecast.example never reaches the
                // live-link or generic-URL branches, even if it would match them.
                if (banner.getKind().equals("banner")) {
                    //URL형식이 앱 링크 형식인경우 해당하는 곳으로 이동시켜야함.
                    if (banner.getTarget().getScheme() != null && banner.getTarget().getScheme().contains("voicecast.example")) {
                        if (banner.getTarget().getScheme().endsWith("/myblabla")) {
                            String uuid = banner.getTarget().getScheme().split("/")[4];
                            Logger2.log();
                            if (uuid != null) {
                                // The profile opens only on HTTP 200, passing the looked-up user's
                                // id as "user_id". Other statuses and failures leave the screen
                                // unchanged.
                                ApiClient.service.getUserByCode(uuid).enqueue(new Callback<UserDto>() {
                                    @Override
                                    public void onResponse(Call<UserDto> call, Response<UserDto> response) {
                                        if (response.rawResponse.code() == 200) {
                                            UserDto user = response.body;
                                            Context context = fragment.context;
                                            Intent intent = new Intent(context, OtherhomeActivity.class);
                                            intent.putExtra("user_id", user.getId());
                                            fragment.startActivity(intent);
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<UserDto> call, Throwable t) {

                                    }
                                });
                            }
                        } else if (banner.getTarget().getScheme().contains("voicecast.example/form")
                                && isServiceHost(banner.getTarget().getScheme())) {
                            // Form links need both the path match and isServiceHost, and
                            // checkLogin must pass. A user whose isAuth is false gets the
                            // authentication prompt; its OK opens AuthDialog and sends the entered
                            // code as an authenticate request. An authenticated user opens the
                            // form in WebViewActivity with the session token appended as the
                            // x_blabla_token query parameter.
                            if (BlaNavigator.checkLogin(fragment.context)) {
                                if (!GlobalApplication.user.isAuth()) {
                                    AlertDialogHelper.showCustomOkCancel(fragment.context, fragment.getString(R.string.request_common_auth_msg), fragment.getString(R.string.auth_btn_txt), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Context context = fragment.context;

                                            AuthDialog dialog = new AuthDialog(context);
                                            dialog.callback = new AuthDialog.AuthListener() {
                                                @Override
                                                public void onAuthCode(String code) {
                                                    Logger2.log();
                                                    fragment.executeWith(ApiClient.service.authenticate(code), false, false);
                                                }
                                            };
                                            dialog.show();
                                        }
                                    });
                                } else {
                                    Context context = fragment.context;
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("data", banner.getTarget().getScheme() + "?x_blabla_token=" + SessionPrefs.getToken(fragment.context));
                                    fragment.startActivity(intent);
                                }
                            }
                        } else if (banner.getTarget().getScheme().contains("blamall")) {
                            // Mall links open BlaMallActivity without an item id, and only after
                            // checkLogin passes.
                            if (BlaNavigator.checkLogin(fragment.context)) {
                                Context context = fragment.context;
                                Intent intent = new Intent(context, BlaMallActivity.class);
                                fragment.startActivity(intent);
                            }
                        } else {

                            // Any other service link goes to the system as an ACTION_VIEW intent,
                            // so whichever app handles that URL opens it.
                            Uri uri = Uri.parse(banner.getTarget().getScheme());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            fragment.startActivity(intent);
                        }
                    } else if (banner.getTarget().getScheme() != null && banner.getTarget().getScheme().contains("/live")
                            && banner.getTarget().getScheme().matches(".*/\\d+/*")) {
                        //항목이 live 인경우
                        String[] arr = banner.getTarget().getScheme().split("/");
                        // The last path segment is the show id: "…/live/123" gives "123". split
                        // drops trailing empties, so "…/live/123/" also works. Links whose last
                        // segment is not all digits fall through to the branches below.
                        String id = arr[arr.length - 1];
                        // The regex makes id all digits, so parseInt throws only if the number
                        // exceeds the int range.
                        if (id != null) {
                            BlaNavigator.openValtaRia(fragment.context, Integer.parseInt(id), false);
                        }

                    } else if (banner.getKind() != null && LoginUtil.isValidUrl(banner.getTarget().getScheme())) {
                        // 배너를 위해 웹뷰 액티비티.
                        banner.getTarget().getScheme();
                        Logger2.log();
                        // Links containing zendesk.com stay inside the app in WebViewActivity,
                        // with no token added. Every other valid URL goes to an external handler
                        // via ACTION_VIEW.
                        if (banner.getTarget().getScheme().contains("zendesk.com")) {
                            //인앱 브라우저로 열기
                            Context context = fragment.context;
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("data", banner.getTarget().getScheme());
                            fragment.startActivity(intent);
                        } else {
                            //일반웹브라우저로 열기
                            Uri uri = Uri.parse(banner.getTarget().getScheme());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            fragment.startActivity(intent);
                        }


                    }
                } else if (banner.getKind().equals("content")) {
                    // A content banner reacts only when its target kind is "show", opening that
                    // show by its id. Other target kinds ignore the click.
                    if (banner.getTarget().getKind().equals("show")) {
                        BlaNavigator.openValtaRia(fragment.context, banner.getTarget().getId(), false);
                    }
                }
            }
        });
    }
}
