/*
 * Receives the answer to liking a post, a Results entry, rather than a single comment, and works
 * like CommentLikeCallback. On HTTP 200 the post is flagged liked and its local count grows by
 * one; otherwise the server's error message or a network message is shown.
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

public final class LikeCallback implements Callback<MyhomeFanBoardCommentDto> {
    public final LikeClickListener likeClickListener;

    public LikeCallback(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    public final void onResponse(
            final Call<MyhomeFanBoardCommentDto> call,
            final Response<MyhomeFanBoardCommentDto> response) {
        // Only 200 counts as success. The new count is the old local count plus one, so 9 becomes
        // 10 whatever the response body carries.
        if (response.rawResponse.code() == 200) {
            // Setting the flag makes LikeClickListener answer a further tap with a message instead
            // of a request.
            likeClickListener.results.setLike(true);
            likeClickListener.results.setLikeCount(
                likeClickListener.results.getLikeCount() + 1);
            likeClickListener.binding.likeCountText.setText(
                Integer.toString(likeClickListener.results.getLikeCount()));
        } else {
            // The error body is read as JSON into ErrorDto and its message shown over the
            // fragment's activity; flag and count stay unchanged.
            ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
            AlertDialogHelper.showMessage(
                likeClickListener.resultBinder.fragment.getActivity(),
                errorDto.getMessage(),
                null);
        }
    }

    @Override
    public final void onFailure(final Call<MyhomeFanBoardCommentDto> call,
            final Throwable err) {
        // A transport failure leaves the flag and count as they were, so like can be tapped again.
        AlertDialogHelper.showMessage(
            likeClickListener.resultBinder.fragment.getActivity(),
            likeClickListener.resultBinder.fragment.context.getString(R.string.network_server_error_msg),
            null);
    }
}
