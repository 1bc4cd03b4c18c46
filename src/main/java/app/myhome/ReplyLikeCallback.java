/*
 * Receives the answer to liking a reply posted in this session, reaching the comment through
 * ReplyLikeClickListener, ReplySubmitCallback and ReplyClickListener. On HTTP 200 it flags the
 * reply liked and adds one to the count shown on its row. Other statuses show the parsed server
 * message, and a transport failure a network message.
 */
package app.myhome;

import com.google.gson.Gson;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentDto;

import app.dialog.AlertDialogHelper;
import app.http.Call;
import app.http.Callback;
import app.http.Response;

import vn.blablaenm.blabla.R;

public final class ReplyLikeCallback implements Callback<MyhomeFanBoardCommentDto> {
    public final ReplyLikeClickListener replyLikeClickListener;

    public ReplyLikeCallback(ReplyLikeClickListener replyLikeClickListener) {
        this.replyLikeClickListener = replyLikeClickListener;
    }

    @Override
    public final void onResponse(
            final Call<MyhomeFanBoardCommentDto> call,
            final Response<MyhomeFanBoardCommentDto> response) {
        // Only 200 counts as success. The count is computed locally: a new reply whose server
        // count was 0 shows 1.
        if (response.rawResponse.code() == 200) {
            // The flag makes ReplyLikeClickListener refuse further taps with a message.
            replyLikeClickListener.replySubmitCallback.replyClickListener.comment.setLike(true);
            replyLikeClickListener.replySubmitCallback.replyClickListener.comment.setLikeCount(
                replyLikeClickListener.replySubmitCallback.replyClickListener.comment.getLikeCount() + 1);
            // The count goes to the row binding held by ReplyClickListener, the row the draft was
            // shown in.
            replyLikeClickListener.replySubmitCallback.replyClickListener.binding.likeCountText.setText(
                Integer.toString(replyLikeClickListener.replySubmitCallback.replyClickListener.comment.getLikeCount()));
        } else {
            // Non-200 answers leave flag and count as they were; the error body is expected as
            // JSON for ErrorDto.
            ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
            AlertDialogHelper.showMessage(
                replyLikeClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getActivity(),
                errorDto.getMessage(),
                null);
        }
    }

    @Override
    public final void onFailure(final Call<MyhomeFanBoardCommentDto> call,
            final Throwable err) {
        // On failure nothing changes, so like can be tried again.
        AlertDialogHelper.showMessage(
            replyLikeClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getActivity(),
            replyLikeClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.context.getString(R.string.network_server_error_msg),
            null);
    }
}
