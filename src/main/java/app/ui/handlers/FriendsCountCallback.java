/*
 * Fills a search-user row's fan and follower labels from a friends-count reply. Only an uncanceled
 * 200 reply with a body changes the labels; failures leave them as they were.
 */
package app.ui.handlers;

import util.CountFormat;

import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.binding.FollowCardBindingBase;

import kr.zalbevio.blabla.dto.FriendsCountDto;

public final class FriendsCountCallback implements Callback<FriendsCountDto> {
    public final FollowCardBindingBase holder;

    public FriendsCountCallback(FollowCardBindingBase holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<FriendsCountDto> call, Response<FriendsCountDto> response) {
        // SearchUserBinder cancels the call when the row is bound again; a reply already on its
        // way is dropped too.
        if (call.isCanceled()) {
            return;
        }
        if (response.rawResponse.code() == 200) {
            FriendsCountDto counts = response.body;
            // A 200 reply can still arrive without a body, in which case the labels keep their
            // previous text.
            if (counts != null) {
                holder.fansCount.setText(CountFormat.count(counts.getFans()));
                holder.followersCount.setText(CountFormat.count(counts.getFollowers()));
            }
        }
    }

    @Override
    public void onFailure(Call<FriendsCountDto> call, Throwable t) {}
}
