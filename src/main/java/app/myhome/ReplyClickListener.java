/*
 * Submits the text typed into the draft reply row as a new comment on the post. The request
 * carries the post id from the binder's Results and the field's text, and ReplySubmitCallback
 * turns the draft into a saved comment or removes it, depending on the answer.
 */
package app.myhome;

import android.view.View;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.api.ApiClient;
import app.binding.CommentItemBindingBase;

public final class ReplyClickListener implements View.OnClickListener {
    public final FanBoardCommentBinder commentBinder;
    public final CommentItemBindingBase binding;
    /**
     * The draft comment with id -1 shown in this row; ReplySubmitCallback writes the server id
     * into it, and the later reply listeners act on it.
     */
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public ReplyClickListener(FanBoardCommentBinder commentBinder, CommentItemBindingBase binding, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.binding = binding;
        this.comment = comment;
    }

    @Override
    public final void onClick(final View v) {
        // The text is read at tap time; an empty field is sent as an empty string.
        final String content = binding.editText.getText().toString();
        ArrayList<MyhomeFanBoardCommentsDto.Comment> items = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) commentBinder.results.getComments();
        ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = new ArrayList<MyhomeFanBoardCommentsDto.Comment>();
        for (int i = 0; i < items.size(); i++) {
            MyhomeFanBoardCommentsDto.Comment c = items.get(i);
            if (c.getId() != -1)
                comments.add(c);
        }
        // The post id, not the draft's -1, tells the server which post the reply belongs to.
        ApiClient.service
            .replyMyhomeFanBoardComment(commentBinder.results.getId(), content)
            .enqueue(new ReplySubmitCallback(this));
    }
}
