/*
 * Fetches a user's badge list through ApiClient and, when the request succeeds, appends one 32x36
 * dp ImageView per badge to this row, loading each image with Glide. The view registers itself as
 * the request's listener, so the response arrives in onSuccess, and errors are ignored.
 */
package kr.zalbevio.blabla.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.api.ApiClient;
import app.http.Call;

import util.DimenUtil;

import com.bumptech.glide.Glide;

import kr.zalbevio.blabla.dto.BadgeDto;
import kr.zalbevio.blabla.dto.ErrorDto;

public class BadgeView extends LinearLayout implements ApiClient.ResultListener {

    public Context context;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void loadBadges(int userId) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.showProgress = false;
        apiClient.showErrors = false;
        apiClient.listener = this;
        // With showProgress and showErrors set to false, the request runs without any dialog, and
        // its result comes back to onSuccess or onError2 on this view.
        apiClient.enqueueWithDialog(ApiClient.service.getBlaBadge(userId));
    }

    @Override
    public void onSuccess(String api, Call call, Object result) {
        BadgeDto badgeDto = (BadgeDto) result;

        // Sizes are converted from dp once per response so every badge shares them, and a 1 dp
        // left margin separates neighbours.
        int badgeWidth = DimenUtil.dpToPx(context.getResources(), 32);
        int badgeHeight = DimenUtil.dpToPx(context.getResources(), 36);
        int badgeMargin = DimenUtil.dpToPx(context.getResources(), 1);

        if (!badgeDto.getResults().isEmpty()) {
            for (int i = 0; i < badgeDto.getResults().size(); i++) {
                BadgeDto.Results badgeItem = badgeDto.getResults().get(i);

                ImageView imageView = new ImageView(context);
                LayoutParams params = new LayoutParams(badgeWidth, badgeHeight);
                params.leftMargin = badgeMargin;
                imageView.setLayoutParams(params);

                // dontAnimate loads each badge straight into its view with no transition.
                Glide.with(context)
                        .load(badgeItem.getBadge_img())
                        .dontAnimate()
                        .into(imageView);

                // Views are appended without removing earlier ones, so each successful load adds
                // to whatever badges are already shown.
                addView(imageView);
            }
        }
    }

    /**
     * Failures are ignored and the row stays as it was.
     */
    @Override
    public void onError2(String api, Call call, ErrorDto error) {

    }
}
