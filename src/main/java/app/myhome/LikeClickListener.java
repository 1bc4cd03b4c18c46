/*
 * Handles a tap on a post's like button. A post already flagged liked gets a message and no
 * request; otherwise a like request for the post id is queued and LikeCallback updates the post's
 * model and its count text.
 */
package app.myhome;

import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.api.ApiClient;
import app.binding.MyCommentBinding;
import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class LikeClickListener implements View.OnClickListener {
    public final FanBoardResultBinder resultBinder;
    public final MyhomeFanBoardCommentsDto.Results results;
    /**
     * The post row's views; LikeCallback writes the new count into its likeCountText.
     */
    public final MyCommentBinding binding;

    public LikeClickListener(FanBoardResultBinder resultBinder,
            MyhomeFanBoardCommentsDto.Results results,
            MyCommentBinding binding) {
        this.resultBinder = resultBinder;
        this.results = results;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View v) {
        // isLike is set by LikeCallback after a 200 answer, so a tap after a successful like shows
        // the refusal message.
        if (results.isLike()) {
            AlertDialogHelper.showMessage(
                resultBinder.fragment.context,
                resultBinder.fragment
                    .getString(R.string.like_not_possible_msg),
                null);
        } else {
            // The post id from Results goes to the same like endpoint that comment likes use.
            ApiClient.service
                .likeMyhomeFanBoardComment(results.getId())
                .enqueue(new LikeCallback(this));
        }
    }
}
