/*
 * Binds one post of the fan board list and builds that post's nested comment list. It fills the
 * writer's image, nickname and content, and wires profile, like and reply taps. It creates a
 * FanBoardCommentAdapter and registers it in fragment.adapter.subAdapters under the post id, where
 * later reply code looks it up to refresh the list. The reply button adds or removes a local draft
 * comment with id -1 at the top of the post's own comment list, which FanBoardCommentBinder shows
 * as an editor.
 */
package app.myhome;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.MyCommentBinding;
import app.dialog.UserProfileDialog;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import session.SessionPrefs;

import vn.blablaenm.blabla.R;

public final class FanBoardResultBinder implements BaseRecyclerAdapter.Binder {
    /**
     * Supplies the context, the signed-in user copied into drafts, and the adapter whose
     * subAdapters map holds each post's comment adapter.
     */
    public final MyhomeFanBoardFragment fragment;

    public FanBoardResultBinder(MyhomeFanBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(BaseViewHolder<?> viewHolder, List<?> items, int position) {
        // The cast assumes the outer adapter holds Results objects; one Results is one post with
        // its comments.
        final MyhomeFanBoardCommentsDto.Results results = (MyhomeFanBoardCommentsDto.Results) items.get(position);

        final MyCommentBinding binding = (MyCommentBinding) viewHolder.binding;

        binding.commentView.setVisibility(View.VISIBLE);

        Glide.with(fragment.context).load(results.getWriteUser().getImg()).circleCrop()
            .placeholder(R.drawable.img_profile_default)
            .error(R.drawable.img_profile_default)
            .into(binding.profileImage);
        // A new anonymous listener per bind captures this post's Results, so the dialog shows the
        // writer of the post now bound to this view.
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                new UserProfileDialog(fragment.context,
                    results.getWriteUser().getId(),
                    results.getWriteUser().getNickname()).show();
            }
        });

        binding.nicknameText.setText(results.getWriteUser().getNickname() + "(" + results.getWriteUser().getCode() + ")");
        binding.contentText.setText(results.getContent());
        binding.agoText.setText(results.getAgo());

        // Like and reply listeners are attached when the session has a non-empty user code;
        // without one, neither is set here.
        if (SessionPrefs.getUserCode(fragment.context) != null && !SessionPrefs.getUserCode(fragment.context).isEmpty()) {
            binding.likeButton.setOnClickListener(new LikeClickListener(this,
                results,
                binding));
            binding.replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The lookup returns the adapter from the latest bind of this post, since each
                    // bind puts a new one under the same id.
                    BaseRecyclerAdapter commentAdapter = fragment.adapter.subAdapters.get(results.getId());
                    // The cast assumes getComments returns an ArrayList; the list is changed in
                    // place so the post's model and the adapter show the same items.
                    ArrayList<MyhomeFanBoardCommentsDto.Comment> items = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) results.getComments();
                    // A comment with id -1 is the reply still being written; a second tap removes it
                    boolean isEmptyComment = false;
                    // A tap with a draft present removes it; a tap without one adds it, so taps
                    // alternate between opening and closing the draft.
                    for (MyhomeFanBoardCommentsDto.Comment comment : items) {
                        if (comment.getId() == -1) {
                            isEmptyComment = true;
                            // The break follows the removal at once, so the for-each iterator is
                            // not advanced after the change and no ConcurrentModificationException
                            // is thrown.
                            items.remove(comment);
                            commentAdapter.setItems(items);
                            break;
                        }
                    }
                    if (isEmptyComment) {
                        return;
                    }
                    // The draft copies the signed-in user from fragment.user so the row shows
                    // their image; id -1 marks it, and the empty ago and content make the editor
                    // open blank.
                    final MyhomeFanBoardCommentsDto.Comment comment = new MyhomeFanBoardCommentsDto.Comment();
                    final MyhomeFanBoardCommentsDto.WriteUser writeUser = new MyhomeFanBoardCommentsDto.WriteUser();
                    writeUser.setId(fragment.user.getId());
                    writeUser.setCode(fragment.user.getCode());
                    writeUser.setNickname(fragment.user.getNickname());
                    writeUser.setImg(fragment.user.getImg());
                    writeUser.setCoverImg(fragment.user.getCoverImg());
                    comment.setId(-1);
                    comment.setAgo("");
                    comment.setContent("");
                    comment.setLikeCount(0);
                    comment.setWriteUser(writeUser);
                    // Index 0 puts the draft at the top: a post with comments [A, B] shows [draft,
                    // A, B].
                    items.add(0, comment);
                    commentAdapter.setItems(items);
                }
            });
        }
        // The count is taken from the list as it is at bind time; a draft added or removed by the
        // reply button does not change this number until the next bind.
        binding.commentCountText.setText(Integer.toString(results.getComments().size()));
        binding.likeCountText.setText(Integer.toString(results.getLikeCount()));

        // A new adapter and binder are made on every bind, and the put replaces the post's earlier
        // entry, so subAdapters maps each post id to the adapter now attached to its list.
        BaseRecyclerAdapter commentAdapter = new FanBoardCommentAdapter(0, fragment.context);
        fragment.adapter.subAdapters.put(results.getId(), commentAdapter);
        commentAdapter.binder = new FanBoardCommentBinder(this, results);
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(fragment.context);
        binding.commentList.setLayoutManager(linearLayoutManager);
        binding.commentList.setAdapter(commentAdapter);
        ArrayList<MyhomeFanBoardCommentsDto.Comment> comments = (ArrayList<MyhomeFanBoardCommentsDto.Comment>) results.getComments();
        // With no comments, setItems is not called on the new adapter.
        if (comments.size() > 0)
            commentAdapter.setItems(comments);
    }
}
