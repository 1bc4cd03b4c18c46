/*
 * Binds one comment row of a post's comment list, choosing between two forms of the same row. A
 * comment with id -1 is the draft inserted by FanBoardResultBinder and is shown as an edit field
 * whose submit is wired to ReplyClickListener. Any other comment is shown as text with a like
 * listener and, when the session user wrote it, modify and delete listeners. The binder holds the
 * post's Results so reply code can reach the post id and its comment list, and the result binder
 * for the fragment.
 */
package app.myhome;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.binding.CommentItemBindingBase;
import session.SessionPrefs;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;

import vn.blablaenm.blabla.R;

public final class FanBoardCommentBinder implements BaseRecyclerAdapter.Binder {
    public final FanBoardResultBinder resultBinder;
    /**
     * The parent post; ReplyClickListener and ReplySubmitCallback read its id and its comment
     * list, which is the list this adapter shows.
     */
    public final MyhomeFanBoardCommentsDto.Results results;

    public FanBoardCommentBinder(FanBoardResultBinder resultBinder, MyhomeFanBoardCommentsDto.Results results) {
        this.resultBinder = resultBinder;
        this.results = results;
    }

    @Override
    public final void bind(BaseViewHolder<?> viewHolder, List<?> items, int position) {
        // items is the list last passed to setItems and position indexes it; the cast assumes the
        // adapter holds Comment objects.
        final MyhomeFanBoardCommentsDto.Comment comment = (MyhomeFanBoardCommentsDto.Comment) items.get(position);

        final CommentItemBindingBase binding = (CommentItemBindingBase) viewHolder.binding;

        // id -1 marks the reply the user is still writing: show the input instead of the text
        if (comment.getId() == -1) {
            // Nickname and code are joined as nickname(code): a writer with nickname nick and code
            // A1 reads nick(A1).
            binding.nicknameText.setText(comment.getWriteUser().getNickname() + "(" + comment.getWriteUser().getCode() + ")");
            binding.contentText.setText(comment.getContent());
            binding.agoText.setText(comment.getAgo());
            Glide.with(resultBinder.fragment.context).load(comment.getWriteUser().getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);
            binding.profileImage.setOnClickListener(new WriteUserProfileClickListener(this, comment));
            // Draft rows hide modify, reply and delete; ReplySubmitCallback shows and wires them
            // after a successful submit.
            binding.modifyButton.setVisibility(View.GONE);
            binding.replyButton.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.GONE);
            // The draft has no server id to like, so a like listener left on this recycled view
            // from an earlier row is removed.
            binding.likeButton.setOnClickListener(null);
            binding.likeCountText.setText(Integer.toString(comment.getLikeCount()));

            binding.contentText.setVisibility(View.GONE);
            binding.nicknameText.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.VISIBLE);
            // The draft's content starts empty, so the field opens blank; setText also clears text
            // left in a recycled view.
            binding.editText.setText(comment.getContent());
            binding.editText.setVisibility(View.VISIBLE);
            // Focus and keyboard are requested in a posted runnable so they run after this bind
            // has returned and the field is visible.
            binding.editText.post(new ShowKeyboardRunnable(this, binding));
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.setOnClickListener(new ReplyClickListener(this, binding, comment));
        } else {
            // Visibility is reset first because views are recycled: a view last used for a draft
            // or an edit would otherwise keep its editor shown and its buttons hidden.
            binding.modifyButton.setVisibility(View.VISIBLE);
            binding.replyButton.setVisibility(View.VISIBLE);
            binding.deleteButton.setVisibility(View.VISIBLE);
            // This placeholder is replaced at the end of this branch by the comment's real like
            // count.
            binding.likeCountText.setText("0");

            binding.contentText.setVisibility(View.VISIBLE);
            binding.nicknameText.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);
            // Clearing the field drops text typed into another row that used this view.
            binding.editText.setText("");
            binding.editText.setVisibility(View.GONE);
            binding.nicknameText.setText(comment.getWriteUser().getNickname() + "(" + comment.getWriteUser().getCode() + ")");
            binding.contentText.setText(comment.getContent());
            binding.agoText.setText(comment.getAgo());

            Glide.with(resultBinder.fragment.context).load(comment.getWriteUser().getImg()).circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);

            binding.profileImage.setOnClickListener(new CommentProfileClickListener(this, comment));

            // A session with no user code, null or empty, is treated as signed out, and modify,
            // reply and delete are hidden. The like button is still wired below.
            if (SessionPrefs.getUserCode(resultBinder.fragment.context) == null || SessionPrefs.getUserCode(resultBinder.fragment.context).isEmpty()) {
                binding.modifyButton.setVisibility(View.GONE);
                binding.replyButton.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.GONE);
            } else {
                // Only the comment's writer, matched by session user id, sees the buttons; modify
                // and delete get listeners bound to this comment.
                if (SessionPrefs.getUserId(resultBinder.fragment.context) == comment.getWriteUser().getId()) {
                    binding.modifyButton.setVisibility(View.VISIBLE);
                    binding.replyButton.setVisibility(View.VISIBLE);
                    binding.deleteButton.setVisibility(View.VISIBLE);

                    binding.modifyButton.setOnClickListener(new CommentModifyClickListener(this, binding, comment));

                    binding.deleteButton.setOnClickListener(new CommentDeleteClickListener(this, comment));
                } else {
                    binding.modifyButton.setVisibility(View.GONE);
                    binding.replyButton.setVisibility(View.GONE);
                    binding.deleteButton.setVisibility(View.GONE);
                }
            }
            // Every non-draft row gets a like listener whatever the session state;
            // CommentLikeClickListener refuses a second like of a comment already flagged liked.
            binding.likeButton.setOnClickListener(new CommentLikeClickListener(this, comment, binding));
            binding.likeCountText.setText(Integer.toString(comment.getLikeCount()));
        }
    }
}
