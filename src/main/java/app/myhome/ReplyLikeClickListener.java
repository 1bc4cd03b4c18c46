/*
 * Handles a like tap on a reply posted in this session. ReplySubmitCallback sets it after a
 * successful submit, replacing the row's earlier like listener, which for the draft was none.
 */
package app.myhome;

import android.view.View;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class ReplyLikeClickListener implements View.OnClickListener {
    public final ReplySubmitCallback replySubmitCallback;

    public ReplyLikeClickListener(ReplySubmitCallback replySubmitCallback) {
        this.replySubmitCallback = replySubmitCallback;
    }

    @Override
    public final void onClick(final View v) {
        // A reply already flagged liked gets a refusal message and no request; otherwise the like
        // is sent with the reply's server id and ReplyLikeCallback handles the answer.
        if (replySubmitCallback.replyClickListener.comment.isLike()) {
            AlertDialogHelper.showMessage(
                replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.context,
                replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment
                    .getString(R.string.like_not_possible_msg),
                null);
        } else {
            ApiClient.service
                .likeMyhomeFanBoardComment(replySubmitCallback.replyClickListener.comment.getId())
                .enqueue(new ReplyLikeCallback(this));
        }
    }
}
