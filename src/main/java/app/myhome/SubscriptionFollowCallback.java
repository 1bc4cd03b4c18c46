/*
 * Handles the reply to a follow request sent from a subscription row, reaching the row binding,
 * binder, fragment and adapter through the FollowClickListener that made the call. When the user
 * is now followed, the row's button becomes an inert "following" label and matching list entries
 * are marked as followed. A transport failure shows a server-error toast.
 */
package app.myhome;

import android.graphics.Color;

import java.util.ArrayList;

import app.http.Call;
import app.http.Callback;
import app.http.Response;
import kr.zalbevio.blabla.dto.UserShotDto;
import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;
import vn.blablaenm.blabla.R;

public final class SubscriptionFollowCallback implements Callback<UserShotDto> {
    public final FollowClickListener followClickListener;

    public SubscriptionFollowCallback(FollowClickListener followClickListener) {

        this.followClickListener = followClickListener;
    }

    @Override
    public final void onResponse(Call<UserShotDto> call, Response<UserShotDto> response) {
        // Non-200 replies, and 200 replies whose user is not followed, leave the row unchanged.
        if (response.rawResponse.code() == 200) {
            UserShotDto entity = response.body;
            if(entity.isFollowing()){
                followClickListener.subscriptionBinding.actionButton.setText(followClickListener.subscriptionBinder.fragment.context.getString(R.string.following));
                followClickListener.subscriptionBinding.actionButton.setTextColor(Color.parseColor("#13c5bf"));
                followClickListener.subscriptionBinding.actionButton.setBackground(null);
                // With no listener, the button no longer sends follow requests.
                followClickListener.subscriptionBinding.actionButton.setOnClickListener(null);

                ArrayList<?> items = followClickListener.subscriptionBinder.fragment.adapter.items;
                int size = items.size();
                // Every entry with the same user id is marked, so duplicate rows for one user
                // agree after notifyDataSetChanged.
                for (int i=0; i < size; i++) {
                    SubscriptionListDto.Results item = (SubscriptionListDto.Results)items.get(i);
                    if( item.getUser().getId() == entity.getId()){
                        item.getUser().setFollowing(true);
                    }
                }
                followClickListener.subscriptionBinder.fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFailure(Call<UserShotDto> call, Throwable t) {
        followClickListener.subscriptionBinder.fragment.showToast(followClickListener.subscriptionBinder.fragment.context.getString(R.string.network_server_error_msg));
    }
}
