/*
 * Finishes a comment edit when the server answers. On HTTP 200 it stores the returned content in
 * the comment model, puts it in the row's text, hides the editor and shows the nickname and the
 * modify, reply and delete buttons again. Any other status is reported from the error body parsed
 * with Gson, and a transport failure with a generic network message.
 */
package app.myhome;

import android.view.View;

import com.google.gson.Gson;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentDto;

import app.dialog.AlertDialogHelper;
import app.http.Call;
import app.http.Callback;
import app.http.Response;

import vn.blablaenm.blabla.R;

public final class CommentModifySubmitCallback implements Callback<MyhomeFanBoardCommentDto> {
    public final CommentModifySubmitClickListener commentModifySubmitClickListener;

    public CommentModifySubmitCallback(CommentModifySubmitClickListener commentModifySubmitClickListener) {
        this.commentModifySubmitClickListener = commentModifySubmitClickListener;
    }

    @Override
    public final void onResponse(
            final Call<MyhomeFanBoardCommentDto> call,
            final Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 counts as success; other 2xx codes take the error branch.
        if (response.rawResponse.code() == 200) {
            // The text shown comes from the response body, not from what was typed, so the row
            // shows the content as the server returned it.
            MyhomeFanBoardCommentDto body = response.body;
            // Writing the model matters: CommentModifyDialogListener fills the editor from
            // comment.getContent(), so without this a second edit would open with the text from
            // before the first.
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.comment.setContent(body.getContent());
            // Editor views are hidden before the text view is refilled and shown, the reverse of
            // the steps in CommentModifyDialogListener.
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.editText.setVisibility(View.GONE);
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.submitButton.setVisibility(View.GONE);
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.contentText.setText(body.getContent());
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.contentText.setVisibility(View.VISIBLE);
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
            // The buttons come back with the listeners they already had, so the comment can be
            // edited or deleted again. FanBoardCommentBinder attaches the modify listener on rows
            // whose writer id matches the session user id, so this path starts from such a row.
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.replyButton.setVisibility(View.VISIBLE);
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            // The error body is expected as JSON that maps to ErrorDto. The row keeps its editor
            // and typed text, so submit can be tapped again.
            ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
            AlertDialogHelper.showMessage(
                commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.commentBinder.resultBinder.fragment.getActivity(),
                errorDto.getMessage(),
                null);
        }
    }

    @Override
    public final void onFailure(final Call<MyhomeFanBoardCommentDto> call,
            final Throwable err) {
        // The editor stays open with the typed text, and the failure message is shown.
        AlertDialogHelper.showMessage(
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.commentBinder.resultBinder.fragment.getActivity(),
            commentModifySubmitClickListener.commentModifyDialogListener.commentModifyClickListener.commentBinder.resultBinder.fragment.context.getString(R.string.network_server_error_msg),
            null);
    }
}
