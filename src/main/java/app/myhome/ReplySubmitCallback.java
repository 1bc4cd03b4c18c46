/*
 * Handles the server's answer to posting the draft reply. Before branching, it leaves edit mode by
 * showing nickname and text and hiding the field and submit button. On HTTP 200 it turns the -1
 * draft into the saved comment, copying id, time, likes and parent from the response and the text
 * from the field. It then wires modify, delete and like to reply listeners that reach the comment
 * through this object. Otherwise the draft is dropped from the post's comment list and the post's
 * adapter is refreshed.
 */
package app.myhome;

import com.google.gson.Gson;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import android.view.View;

import app.dialog.AlertDialogHelper;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.ui.BaseRecyclerAdapter;

import vn.blablaenm.blabla.R;

public final class ReplySubmitCallback implements Callback<MyhomeFanBoardCommentDto> {
    public final ReplyClickListener replyClickListener;

    public ReplySubmitCallback(ReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    @Override
    public final void onResponse(
            final Call<MyhomeFanBoardCommentDto> call,
            final Response<MyhomeFanBoardCommentDto> response) {
        // These four lines run for success and error alike, so the row leaves edit mode before the
        // branch decides whether it stays.
        replyClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
        replyClickListener.binding.contentText.setVisibility(View.VISIBLE);
        replyClickListener.binding.editText.setVisibility(View.GONE);
        replyClickListener.binding.submitButton.setVisibility(View.GONE);
        // Only status 200 counts as success; other 2xx codes take the error branch.
        if (response.rawResponse.code() == 200) {
            MyhomeFanBoardCommentDto body = response.body;
            // Replacing -1 with the server id makes the row an ordinary comment: a later bind
            // takes the non-draft path, and the reply listeners send this id.
            replyClickListener.comment.setId(body.getId());
            // The content comes from the edit field, which still holds the typed text though
            // hidden, not from the response body.
            replyClickListener.comment.setContent(replyClickListener.binding.editText.getText().toString());
            replyClickListener.comment.setAgo(body.getAgo());
            replyClickListener.comment.setLikeCount(body.getLikeCount());
            replyClickListener.comment.setCreatedAt(body.getCreatedAt());
            replyClickListener.comment.setParentId(body.getParentId());

            replyClickListener.binding.contentText.setText(replyClickListener.binding.editText.getText().toString());
            replyClickListener.binding.editText.setVisibility(View.GONE);
            replyClickListener.binding.submitButton.setVisibility(View.GONE);

            replyClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
            replyClickListener.binding.contentText.setVisibility(View.VISIBLE);
            // agoText gets a fixed string resource; the body's ago value is kept in the model
            // above.
            replyClickListener.binding.agoText.setText(replyClickListener.commentBinder.resultBinder.fragment.getString(R.string.fanboard_reply_comment_time));
            replyClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
            replyClickListener.binding.replyButton.setVisibility(View.VISIBLE);
            replyClickListener.binding.deleteButton.setVisibility(View.VISIBLE);

            // Each new listener takes this callback so it can reach the row binding, the comment
            // and the fragment through replyClickListener; it replaces whatever the row's button
            // had before.
            replyClickListener.binding.modifyButton.setOnClickListener(new ReplyModifyClickListener(this));

            replyClickListener.binding.deleteButton.setOnClickListener(new ReplyDeleteClickListener(this));

            replyClickListener.binding.likeButton.setOnClickListener(new ReplyLikeClickListener(this));
        } else {
            // The error body is parsed as JSON into ErrorDto, and its message is shown before the
            // draft is removed.
            ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
            AlertDialogHelper.showMessage(
                replyClickListener.commentBinder.resultBinder.fragment.getActivity(),
                errorDto.getMessage(),
                null);

            // The -1 draft leaves the post's own list, and the adapter gets a copy without it.
            ArrayList<MyhomeFanBoardCommentsDto.Comment> items = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) replyClickListener.commentBinder.results.getComments();
            // remove takes out the first element equal to the draft comment object.
            items.remove(replyClickListener.comment);
            // The copy leaves out any element still holding -1: a list [draft, A, B] ends as [A,
            // B] in both the model and the adapter.
            ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = new ArrayList<MyhomeFanBoardCommentsDto.Comment>();
            for (int i = 0; i < items.size(); i++) {
                MyhomeFanBoardCommentsDto.Comment c = items.get(i);
                if (c.getId() != -1)
                    comments.add(c);
            }
            // The adapter is looked up by post id in subAdapters, where the latest
            // FanBoardResultBinder bind of this post registered it.
            BaseRecyclerAdapter commentAdapter = replyClickListener.commentBinder.resultBinder.fragment.adapter.subAdapters.get(replyClickListener.commentBinder.results.getId());
            commentAdapter.setItems(comments);
        }
    }

    @Override
    public final void onFailure(final Call<MyhomeFanBoardCommentDto> call,
            final Throwable err) {
        // The same exit from edit mode as in onResponse, done before the message is shown.
        replyClickListener.binding.nicknameText.setVisibility(View.VISIBLE);
        replyClickListener.binding.contentText.setVisibility(View.VISIBLE);
        replyClickListener.binding.editText.setVisibility(View.GONE);
        replyClickListener.binding.submitButton.setVisibility(View.GONE);
        AlertDialogHelper.showMessage(
            replyClickListener.commentBinder.resultBinder.fragment.getActivity(),
            replyClickListener.commentBinder.resultBinder.fragment.context.getString(R.string.network_server_error_msg),
            null);

        // The draft leaves the post's own list too, so a rebind does not bring it back.
        ArrayList<MyhomeFanBoardCommentsDto.Comment> items = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) replyClickListener.commentBinder.results.getComments();
        // Here the post's own list goes to setItems without a filtered copy, so the adapter and
        // the model hold the same list afterwards.
        items.remove(replyClickListener.comment);
        BaseRecyclerAdapter commentAdapter = replyClickListener.commentBinder.resultBinder.fragment.adapter.subAdapters.get(replyClickListener.commentBinder.results.getId());
        commentAdapter.setItems(items);
    }
}
