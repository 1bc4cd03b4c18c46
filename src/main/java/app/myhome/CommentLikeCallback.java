/*
 * Receives the answer to liking a comment and updates the row without reloading the list. On HTTP
 * 200 it marks the comment liked and adds one to its local count. Any other status has its error
 * body parsed with Gson into an ErrorDto and the message shown. A transport failure shows a
 * generic network message.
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

public final class CommentLikeCallback implements Callback<MyhomeFanBoardCommentDto> {
    public final CommentLikeClickListener commentLikeClickListener;

    public CommentLikeCallback(CommentLikeClickListener commentLikeClickListener) {
        this.commentLikeClickListener = commentLikeClickListener;
    }

    @Override
    public final void onResponse(
            final Call<MyhomeFanBoardCommentDto> call,
            final Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 counts as success, so other 2xx codes take the error branch. The count
        // comes from the local model, not the response body: a comment at 4 likes shows 5.
        if (response.rawResponse.code() == 200) {
            // Setting the flag makes CommentLikeClickListener answer a later tap with a refusal
            // message instead of a request.
            commentLikeClickListener.comment.setLike(true);
            commentLikeClickListener.comment.setLikeCount(commentLikeClickListener.comment.getLikeCount() + 1);
            commentLikeClickListener.binding.likeCountText.setText(Integer.toString(commentLikeClickListener.comment.getLikeCount()));
        } else {
            // The error body is read as JSON into ErrorDto, and its message is shown over the
            // fragment's activity; the flag and count stay as they were.
            ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
            AlertDialogHelper.showMessage(
                commentLikeClickListener.commentBinder.resultBinder.fragment.getActivity(),
                errorDto.getMessage(),
                null);
        }
    }

    @Override
    public final void onFailure(final Call<MyhomeFanBoardCommentDto> call,
            final Throwable err) {
        // On failure nothing in the model changes, so the like can be tried again.
        AlertDialogHelper.showMessage(
            commentLikeClickListener.commentBinder.resultBinder.fragment.getActivity(),
            commentLikeClickListener.commentBinder.resultBinder.fragment.context.getString(R.string.network_server_error_msg),
            null);
    }
}
