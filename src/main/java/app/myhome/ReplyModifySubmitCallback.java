/*
 * Completes an edit of a reply posted in this session. On HTTP 200 it saves the returned content
 * into the reply comment and returns the row to display mode, showing the text, nickname and the
 * modify, reply and delete buttons. Any other status shows the server's error message, and a
 * transport failure a network message; in both cases the editor stays open.
 */
package app.myhome;

import com.google.gson.Gson;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentDto;

import android.view.View;

import app.dialog.AlertDialogHelper;
import app.http.Call;
import app.http.Callback;
import app.http.Response;

import vn.blablaenm.blabla.R;

public final class ReplyModifySubmitCallback implements Callback<MyhomeFanBoardCommentDto> {
    public final ReplyModifySubmitClickListener replyModifySubmitClickListener;

    public ReplyModifySubmitCallback(ReplyModifySubmitClickListener replyModifySubmitClickListener) {
        this.replyModifySubmitClickListener = replyModifySubmitClickListener;
    }

    @Override
    public final void onResponse(
            final Call<MyhomeFanBoardCommentDto> call,
            final Response<MyhomeFanBoardCommentDto> response) {
        // Only status 200 counts as success; other 2xx codes take the error branch.
        if (response.rawResponse.code() == 200) {
            // The text shown is the content in the response body, not what was typed into the
            // field.
            MyhomeFanBoardCommentDto body = response.body;
            // Writing the model keeps the next edit in step, because ReplyModifyDialogListener
            // fills the field from comment.getContent().
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.comment.setContent(body.getContent());
            // Editor views are hidden before the text view is refilled and shown, the reverse of
            // the steps in ReplyModifyDialogListener.
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.setVisibility(View.GONE);
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.submitButton.setVisibility(View.GONE);
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.contentText.setText(body.getContent());
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.contentText.setVisibility(View.VISIBLE);
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
            // The buttons come back with the listeners they already had, so the reply can be
            // edited or deleted again.
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.replyButton.setVisibility(View.VISIBLE);
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            // The error body is parsed as JSON into ErrorDto. The row keeps its editor and typed
            // text, so submit can be tapped again.
            ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
            AlertDialogHelper.showMessage(
                replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getActivity(),
                errorDto.getMessage(),
                null);
        }
    }

    @Override
    public final void onFailure(final Call<MyhomeFanBoardCommentDto> call,
            final Throwable err) {
        // Nothing in the row or the model changes here; the editor stays open with the typed text.
        AlertDialogHelper.showMessage(
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getActivity(),
            replyModifySubmitClickListener.replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.context.getString(R.string.network_server_error_msg),
            null);
    }
}
