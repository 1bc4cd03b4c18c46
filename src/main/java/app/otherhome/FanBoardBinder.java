/*
 * Binds each top-level fan-board post in a RecyclerView and gives each post a nested reply list
 * with its own sub-adapter and reply binder. bind() fills a post row from a Results item and shows
 * edit and delete only to the post's writer. It wires like and reply when a session user code is
 * stored, and registers the new sub-adapter under the post id in the fragment adapter's
 * subAdapters map. A reply whose id is -1 is a local input row: the reply button adds or removes
 * it at the head of the post's comment list, ReplyBinder renders it as an edit box, and a
 * successful save turns it into a real reply in place. Every edit, like or reply save is an
 * enqueued API call whose callback updates the same binding and DTO its listener captured when it
 * was created.
 */
package app.otherhome;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.binding.BaseCommentBinding;
import app.binding.OthersCommentBindingBase;
import app.dialog.AlertDialogHelper;
import app.dialog.UserProfileDialog;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import session.SessionPrefs;
import vn.blablaenm.blabla.R;

/**
 * Adapter Binder for post rows. Its only state is the owning fragment, which every nested listener
 * reaches through a chain of outer references for context, strings, the current user, userId and
 * adapter.subAdapters.
 */
public final class FanBoardBinder implements BaseRecyclerAdapter.Binder {
    /**
     * Shared by every listener below. Its adapter.subAdapters map links a post id to the reply
     * adapter currently showing that post's replies.
     */
    public final OtherhomeFanBoardFragment fragment;

    public FanBoardBinder(OtherhomeFanBoardFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void bind(BaseViewHolder<?> holder, List<?> items, int position) {
        // The list must hold Results objects at this position; any other type fails here with a
        // ClassCastException.
        final OtherhomeFanBoardCommentsDto.Results result = (OtherhomeFanBoardCommentsDto.Results) items.get(position);
        final BaseCommentBinding binding = (BaseCommentBinding) holder.binding;

        // Holders are recycled, so edit mode is reset first. A row left mid-edit by another post
        // would otherwise still show its edit box and a save button wired to that post.
        binding.profileLayout.setVisibility(View.VISIBLE);
        binding.nickname.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.VISIBLE);
        binding.editText.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
        binding.saveButton.setOnClickListener(null);

        // Glide loads the writer's avatar cropped to a circle and uses the default profile image
        // both while loading and when the load fails.
        Glide.with(fragment.context)
                .load(result.getWriteUser().getImg())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default)
                .into(binding.profileImage);

        // Tapping the avatar opens the writer's profile dialog, keyed by writer id, with the
        // nickname as shown data.
        binding.profileImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                new UserProfileDialog(fragment.context, result.getWriteUser().getId(), result.getWriteUser().getNickname()).show();
            }
        });

        // The label is the nickname followed by the code in parentheses; for example, nickname
        // "mina" and code "A12" display as "mina(A12)".
        binding.nickname.setText(result.getWriteUser().getNickname() + "(" + result.getWriteUser().getCode() + ")");
        binding.content.setText(result.getContent());
        binding.ago.setText(result.getAgo());

        // The controls count as the owner's only when a non-empty user code is stored and the
        // stored user id equals the writer id. For example, stored id 15 with code "X1" on a post
        // by writer 15 shows edit and delete, while the same ids with a null or empty code hide
        // them.
        if (SessionPrefs.getUserCode(fragment.context) != null && !SessionPrefs.getUserCode(fragment.context).isEmpty() && SessionPrefs.getUserId(fragment.context) == result.getWriteUser().getId())
        {

            binding.editButton.setVisibility(View.VISIBLE);
            binding.editDivider.setVisibility(View.VISIBLE);
            binding.deleteButton.setVisibility(View.VISIBLE);
            // Each listener captures this binding and this result, so it acts on the row as bound
            // at this moment.
            binding.editButton.setOnClickListener(new EditClickListener(this, binding, result));
            binding.deleteButton.setOnClickListener(new DeleteClickListener(this, result));

        }
        else
        {
            // The buttons are hidden, but listeners set by an earlier bind of this holder are not
            // cleared here.
            binding.editButton.setVisibility(View.GONE);
            binding.editDivider.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.GONE);
        }
        // Like and reply need only a stored, non-empty user code; unlike edit and delete, they do
        // not depend on who wrote the post.
        if (SessionPrefs.getUserCode(fragment.context) != null && !SessionPrefs.getUserCode(fragment.context).isEmpty())
        {
            binding.likeButton.setOnClickListener(new LikeClickListener(this, result, binding));
            binding.replyButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    // Reads the sub-adapter registered for this post id at the end of bind, so
                    // bind must have run for this post before the button can be tapped.
                    final BaseRecyclerAdapter subAdapter = fragment.adapter.subAdapters.get(result.getId());
                    // The cast requires getComments to return an ArrayList. This is the same list
                    // object the sub-adapter was given, so changes made here alter what it holds.
                    final ArrayList<OtherhomeFanBoardCommentsDto.Comment> items = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>)result.getComments();

                    final OtherhomeFanBoardCommentsDto.Comment userComment = new OtherhomeFanBoardCommentsDto.Comment();
                    //돌면서 -1 가 있으면
                    for (OtherhomeFanBoardCommentsDto.Comment item : items) {
                        // A second tap removes the existing input row, so the reply button works
                        // as a toggle.
                        if(item.getId() == -1){
                            // Returning right after remove matters: continuing the for-each over
                            // the list it just changed would throw
                            // ConcurrentModificationException.
                            items.remove(item);
                            subAdapter.setItems(items);
                            return;
                        }
                    }

                    // The input row carries a copy of the fragment's current user, so it shows
                    // that user's avatar, nickname and code.
                    final OtherhomeFanBoardCommentsDto.WriteUser user = new OtherhomeFanBoardCommentsDto.WriteUser();
                    user.setId(fragment.user.getId());
                    user.setCode(fragment.user.getCode());
                    user.setNickname(fragment.user.getNickname());
                    user.setImg(fragment.user.getImg());
                    user.setCoverImg(fragment.user.getCoverImg());

                    // The id -1 is the marker ReplyBinder checks. Empty content and ago leave the
                    // edit box blank, and a like count of 0 fills the count label.
                    userComment.setId(-1);
                    userComment.setAgo("");
                    userComment.setContent("");
                    userComment.setLikeCount(0);
                    userComment.setWriteUser(user);
                    // Insertion at index 0 puts the input row first; for example, [r7, r9] becomes
                    // [-1, r7, r9] before the adapter is refreshed.
                    items.add(0, userComment);
                    subAdapter.setItems(items);

                }
            });
        }
        // Both counts are read when the row binds. The reply count includes an input row if one is
        // in the list at that moment; for example, [-1, r7] shows 2.
        binding.replyCount.setText(Integer.toString(result.getComments().size()));
        binding.likeCount.setText(Integer.toString(result.getLikeCount()));


        /*Handle reply comments here*/
        FanBoardSubAdapter subAdapter = new FanBoardSubAdapter(0, fragment.context);
        fragment.adapter.subAdapters.put(result.getId(),subAdapter);
        // The binder is set before the adapter is attached and filled, so reply rows bind through
        // ReplyBinder with this post as their parent.
        subAdapter.binder = new ReplyBinder(this, result);

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(fragment.context);
        binding.replyList.setLayoutManager(layoutManager);
        binding.replyList.setAdapter(subAdapter);

        // The cast needs an ArrayList here as well. An empty list skips setItems and leaves the
        // new adapter as it was constructed.
        final ArrayList<OtherhomeFanBoardCommentsDto.Comment> comments = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>) result.getComments();
        if(comments.size() > 0) {
            subAdapter.setItems(comments);
        }

    }
    /**
     * Edit flow for a post: a confirmation dialog, then edit mode on the captured row, then a save
     * through the API. It keeps the row binding and post DTO from the bind that created it.
     */
    private final class EditClickListener implements View.OnClickListener
    {
        final FanBoardBinder binder;
        final BaseCommentBinding binding;
        final OtherhomeFanBoardCommentsDto.Results result;

        public EditClickListener(FanBoardBinder binder, BaseCommentBinding binding, OtherhomeFanBoardCommentsDto.Results result) {
            this.binder = binder;
            this.binding = binding;
            this.result = result;
        }

        @Override
        public final void onClick(View v)
        {
            // Shows an OK/cancel dialog with the modify prompt and label, and passes
            // EditDialogListener as its click handler.
            AlertDialogHelper.showCustomOkCancel(fragment.context, fragment.getString(R.string.fan_board_modify), fragment.getString(R.string.modify), new EditDialogListener(this));
        }
        /**
         * Switches the captured row into edit mode. It hides the nickname and content, fills the
         * edit box with the post's current content and shows a save button bound to this edit.
         */
        private final class EditDialogListener implements DialogInterface.OnClickListener {
            final EditClickListener editClickListener;

            public EditDialogListener(EditClickListener editClickListener) {
                this.editClickListener = editClickListener;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which)
            {
                editClickListener.binding.nickname.setVisibility(View.GONE);
                editClickListener.binding.content.setVisibility(View.GONE);
                editClickListener.binding.editText.setText(editClickListener.result.getContent());
                editClickListener.binding.editText.setVisibility(View.VISIBLE);

                // The focus and keyboard request is queued on the view, so it runs after this
                // handler returns and the edit box has been made visible.
                editClickListener.binding.editText.post(new EditFocusRunnable(this));
                // The save listener is attached here, on each entry into edit mode, and bind
                // clears it again when the holder is reused.
                editClickListener.binding.saveButton.setVisibility(View.VISIBLE);
                editClickListener.binding.saveButton.setOnClickListener(new EditSaveClickListener(this));
            }
            /**
             * Runs on the UI thread after the edit box appears. It makes the box focusable in
             * touch mode, moves focus to it and asks the input method to show the keyboard.
             */
            private final class EditFocusRunnable implements Runnable {
                final EditDialogListener editDialogListener;

                public EditFocusRunnable(EditDialogListener editDialogListener) {
                    this.editDialogListener = editDialogListener;
                }

                @Override
                public final void run() {
                    editDialogListener.editClickListener.binding.editText.setFocusableInTouchMode(true);
                    editDialogListener.editClickListener.binding.editText.requestFocus();

                    // 키보드 보임
                    InputMethodManager imm = (InputMethodManager) editDialogListener.editClickListener.binder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Flag 0 asks for the soft keyboard with no extra show options.
                    imm.showSoftInput(editDialogListener.editClickListener.binding.editText, 0);
                }
            }

            /**
             * Sends the edited text as the post's new content, together with the post id and the
             * fragment's userId.
             */
            private final class EditSaveClickListener implements View.OnClickListener {
                final EditDialogListener editDialogListener;

                public EditSaveClickListener(EditDialogListener editDialogListener) {
                    this.editDialogListener = editDialogListener;
                }

                @Override
                public final void onClick(View v) {
                    // Reads the text at tap time, so anything typed after the tap is not part of
                    // this request.
                    final String comment = editDialogListener.editClickListener.binding.editText.getText().toString();
                    ApiClient.service.updateOtherhomeFanBoardComment(editDialogListener.editClickListener.result.getId(), editDialogListener.editClickListener.binder.fragment.userId, comment).enqueue(new EditSaveCallback(this));
                }

                /**
                 * Handles the update response for the captured post row.
                 */
                private final class EditSaveCallback implements Callback<OtherhomeFanBoardCommentDto> {
                    final EditSaveClickListener editSaveClickListener;

                    public EditSaveCallback(EditSaveClickListener editSaveClickListener) {
                        this.editSaveClickListener = editSaveClickListener;
                    }

                    @Override
                    public final void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {

                        // Only status 200 counts as success; any other code, including other 2xx
                        // codes such as 201, takes the error branch.
                        if (response.rawResponse.code() == 200) {
                            // The row is refilled from the server's returned content rather than
                            // the typed text, so any change the server makes to the text is shown.
                            final OtherhomeFanBoardCommentDto result = response.body;

                            // Leaves edit mode by hiding the edit box and save button and showing
                            // the updated content and nickname again.
                            editSaveClickListener.editDialogListener.editClickListener.binding.editText.setVisibility(View.GONE);
                            editSaveClickListener.editDialogListener.editClickListener.binding.saveButton.setVisibility(View.GONE);
                            editSaveClickListener.editDialogListener.editClickListener.binding.content.setText(result.getContent());
                            editSaveClickListener.editDialogListener.editClickListener.binding.content.setVisibility(View.VISIBLE);
                            editSaveClickListener.editDialogListener.editClickListener.binding.nickname.setVisibility(View.VISIBLE);
                        } else {
                            //error
                            ErrorDto errorDto = null;
                            try {
                                errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
                            } catch (JsonParseException e) {
                                // The error body was not JSON.
                            }
                            if (errorDto != null) {
                                // The message dialog is shown on the fragment's activity with the
                                // server's error message.
                                AlertDialogHelper.showMessage(editSaveClickListener.editDialogListener.editClickListener.binder.fragment.getActivity(), errorDto.getMessage(), null);
                            }
                        }
                    }




                    @Override
                    public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

                    }
                }

            }
        }
    }

    /**
     * Delete flow for a post: a confirmation dialog whose positive action goes to the fragment.
     */
    private final class DeleteClickListener implements View.OnClickListener
    {
        final FanBoardBinder binder;
        final OtherhomeFanBoardCommentsDto.Results result;

        public DeleteClickListener(FanBoardBinder binder, OtherhomeFanBoardCommentsDto.Results result) {
            this.binder = binder;
            this.result = result;
        }

        @Override
        public final void onClick(View v)
        {
            // Shows an OK/cancel dialog with the delete confirmation text, reaching the fragment
            // through the captured binder.
            AlertDialogHelper.showCustomOkCancel(binder.fragment.context, binder.fragment.getString(R.string.fan_board_delete_confirm), binder.fragment.getString(R.string.delete), new DeleteDialogListener(this));
        }

        /**
         * Acts on the dialog click by handing the captured post to the fragment.
         */
        private final class DeleteDialogListener implements DialogInterface.OnClickListener {
            final DeleteClickListener deleteClickListener;

            public DeleteDialogListener(DeleteClickListener deleteClickListener) {
                this.deleteClickListener = deleteClickListener;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Passes the fragment and this post's id to
                // OtherhomeFanBoardFragment.loadBoardComments; what is done with that id is
                // decided there.
                OtherhomeFanBoardFragment.loadBoardComments(deleteClickListener.binder.fragment, deleteClickListener.result.getId());
            }
        }
    }

    /**
     * Like flow for a post. The captured result keeps the like flag and count, and the captured
     * binding shows the count.
     */
    private final class LikeClickListener implements View.OnClickListener
    {
        final FanBoardBinder binder;
        final OtherhomeFanBoardCommentsDto.Results result;
        final BaseCommentBinding binding;

        public LikeClickListener(FanBoardBinder binder, OtherhomeFanBoardCommentsDto.Results result, BaseCommentBinding binding) {
            this.binder = binder;
            this.result = result;
            this.binding = binding;
        }

        @Override
        public final void onClick(View v)
        {

            // A post already marked as liked gets only a message and no request, so one row sends
            // at most one like for as long as the flag stays set.
            if (result.isLike())
            {
                AlertDialogHelper.showMessage(binder.fragment.context, binder.fragment.getString(R.string.like_not_possible_msg), null);
                return;
            }

            // Sends the like request for this post id; the count changes only when the response
            // arrives.
            ApiClient.service.likeOtherhomeFanBoardComment(result.getId()).enqueue(new LikeCallback(this));

        }
        /**
         * Applies the like result to the captured post and row.
         */
        private final class LikeCallback implements Callback<OtherhomeFanBoardCommentDto> {
            final LikeClickListener likeClickListener;

            public LikeCallback(LikeClickListener likeClickListener) {
                this.likeClickListener = likeClickListener;
            }

            @Override
            public final void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {

                if (response.rawResponse.code() == 200) {
                    // On success the local flag is set and the count goes up by exactly one; for
                    // example, 4 becomes 5. The count in the response body is not read.
                    likeClickListener.result.setLike(true);
                    likeClickListener.result.setLikeCount(likeClickListener.result.getLikeCount() + 1);
                    // Only the count label is refreshed; the rest of the row keeps its current
                    // state.
                    likeClickListener.binding.likeCount.setText(Integer.toString(likeClickListener.result.getLikeCount()));
                } else {
                    // The error body is parsed as JSON, and its message is shown on the fragment's
                    // activity.
                    ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
                    AlertDialogHelper.showMessage(likeClickListener.binder.fragment.getActivity(), errorDto.getMessage(), null);
                }
            }

            @Override
            public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

            }
        }
    }

    /**
     * Adapter for one post's reply list, using the reply sub-item layout. bind passes 0 as the
     * second constructor argument.
     */
    private final class FanBoardSubAdapter extends BaseRecyclerAdapter {

        public FanBoardSubAdapter(Integer resId, Context context) {
            // The reply item layout is fixed here, and the other two arguments are passed through
            // to BaseRecyclerAdapter.
            super(R.layout.recycler_otherhome_fan_board_sub_item, resId, context);
        }
        @Override
        public final BaseViewHolder<OthersCommentBindingBase> createBaseViewHolder(ViewGroup parent, int viewType) {

            // The item view is given full-width, wrap-content layout params, so each reply row
            // spans the list whatever params the inflated view carried.
            final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The base holder creation is used, and only the item view's layout params are changed
            // afterwards.
            BaseViewHolder<OthersCommentBindingBase> viewHolder = super.createBaseViewHolder(parent, viewType);

            viewHolder.itemView.setLayoutParams(params);

            return viewHolder;
        }
        /**
         * RecyclerView's own factory method calls the base createBaseViewHolder directly and then
         * applies the same full-width, wrap-content params.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The call goes to the superclass version, so the override above is not run from here;
            // the params are applied again on the next line.
            RecyclerView.ViewHolder viewHolder = super.createBaseViewHolder(parent, viewType);
            viewHolder.itemView.setLayoutParams(params);

            return viewHolder;
        }
    }
    /**
     * Binds the reply rows of one post. It keeps the parent post so its listeners can reach the
     * post's comment list and use the post id as the key into subAdapters.
     */
    private final class ReplyBinder implements BaseRecyclerAdapter.Binder {
        final FanBoardBinder binder;
        final OtherhomeFanBoardCommentsDto.Results result;

        public ReplyBinder(FanBoardBinder binder, OtherhomeFanBoardCommentsDto.Results result) {
            this.binder = binder;
            this.result = result;
        }

        @Override
        public final void bind(BaseViewHolder<?> holder, List<?> items, int position) {
            // The list must hold Comment objects; the holder's binding must be the reply row
            // binding type.
            final OtherhomeFanBoardCommentsDto.Comment comment = (OtherhomeFanBoardCommentsDto.Comment) items.get(position);
            final OthersCommentBindingBase binding = (OthersCommentBindingBase) holder.binding;

            // id -1 은 새 댓글 입력용 항목
            if (comment.getId() == -1)
            {
                // Input row: the label and avatar come from the current-user copy made by the
                // reply button. The id -1 cannot be sent to the server, so modify, delete and like
                // are switched off for this row.
                binding.nickname.setText(comment.getWriteUser().getNickname() + "(" + comment.getWriteUser().getCode() + ")");
                binding.content.setText(comment.getContent());
                binding.ago.setText(comment.getAgo());

                Glide.with(binder.fragment.context)
                        .load(comment.getWriteUser().getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .error(R.drawable.img_profile_default)
                        .into(binding.profileImage);

                binding.profileImage.setOnClickListener(new ReplyProfileClickListener(this, comment));
                // The action controls are hidden and like is made inert by removing its listener,
                // not by disabling the button.
                binding.modifyButton.setVisibility(View.GONE);
                binding.actionDivider.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.GONE);
                binding.likeButton.setOnClickListener(null);
                // Shows the placeholder's like count, which the reply button set to 0.
                binding.likeCount.setText(Integer.toString(comment.getLikeCount()));
                // Nickname and content give way to the edit box, which starts with the
                // placeholder's empty content.
                binding.nickname.setVisibility(View.GONE);
                binding.content.setVisibility(View.GONE);
                binding.replyEdit.setText(comment.getContent());

                // Focus and keyboard are queued on the edit box, so they run after this bind and
                // after it is set visible two lines below.
                binding.replyEdit.post(new ReplyFocusRunnable(this, binding));

                binding.replyEdit.setVisibility(View.VISIBLE);
                binding.saveButton.setVisibility(View.VISIBLE);
                // Saving sends the typed text as a new reply and converts this same Comment object
                // when the server accepts it.
                binding.saveButton.setOnClickListener(new ReplyEditClickListener(this, binding, comment));

            }
            else
            {
                // Real reply: edit mode is reset first because this holder may last have shown an
                // input row or a reply mid-edit.
                binding.nickname.setVisibility(View.VISIBLE);
                binding.content.setVisibility(View.VISIBLE);
                binding.replyEdit.setVisibility(View.GONE);
                binding.saveButton.setVisibility(View.GONE);
                // The save listener is removed so a leftover save from an input row cannot fire on
                // a normal reply.
                binding.saveButton.setOnClickListener(null);
                binding.nickname.setText(comment.getWriteUser().getNickname() + "(" + comment.getWriteUser().getCode() + ")");
                binding.content.setText(comment.getContent());
                binding.ago.setText(comment.getAgo());

                Glide.with(binder.fragment.context)
                        .load(comment.getWriteUser().getImg())
                        .circleCrop()
                        .placeholder(R.drawable.img_profile_default)
                        .error(R.drawable.img_profile_default)
                        .into(binding.profileImage);
                // Opens the same profile dialog as the input row, for this reply's writer.
                binding.profileImage.setOnClickListener(new ReplyProfileClickListener2(this, comment));


                // The ownership test matches the post row's: a non-empty stored user code and the
                // stored user id equal to the reply writer's id.
                if (SessionPrefs.getUserCode(binder.fragment.context) != null && !SessionPrefs.getUserCode(binder.fragment.context).isEmpty() && SessionPrefs.getUserId(binder.fragment.context) == comment.getWriteUser().getId())
                {
                    binding.modifyButton.setVisibility(View.VISIBLE);
                    binding.actionDivider.setVisibility(View.VISIBLE);
                    binding.deleteButton.setVisibility(View.VISIBLE);

                    // The modify and delete listeners capture this binding and comment, so they
                    // act on this reply as it is bound now.
                    binding.modifyButton.setOnClickListener(new ReplyModifyClickListener(this, binding, comment));
                    binding.deleteButton.setOnClickListener(new ReplyDeleteClickListener2(this, comment));
                }
                else
                {
                    // Non-owners get the controls hidden; listeners from an earlier bind stay
                    // attached to the hidden buttons.
                    binding.modifyButton.setVisibility(View.GONE);
                    binding.actionDivider.setVisibility(View.GONE);
                    binding.deleteButton.setVisibility(View.GONE);
                }

                // Unlike the post row, the like listener on a reply is set without checking for a
                // stored user code.
                binding.likeButton.setOnClickListener(new ReplyLikeClickListener2(this, comment, binding));
                binding.likeCount.setText(Integer.toString(comment.getLikeCount()));
            }


        }

        /**
         * Profile opener used for the input row; it shows the writer stored on the placeholder,
         * which is the current user.
         */
        private final class ReplyProfileClickListener implements View.OnClickListener {
            final ReplyBinder replyBinder;
            final OtherhomeFanBoardCommentsDto.Comment comment;

            public ReplyProfileClickListener(ReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment) {
                this.replyBinder = replyBinder;
                this.comment = comment;
            }

            @Override
            public final void onClick(View v) {
                new UserProfileDialog(replyBinder.binder.fragment.context, comment.getWriteUser().getId(), comment.getWriteUser().getNickname()).show();
            }
        }

        /**
         * Queued from bind for the input row. It focuses the reply edit box and asks for the
         * keyboard once the box is visible.
         */
        private final class ReplyFocusRunnable implements Runnable {
            final ReplyBinder replyBinder;
            final OthersCommentBindingBase binding;

            public ReplyFocusRunnable(ReplyBinder replyBinder, OthersCommentBindingBase binding) {
                this.replyBinder = replyBinder;
                this.binding = binding;
            }

            @Override
            public final void run() {
                binding.replyEdit.setFocusableInTouchMode(true);
                binding.replyEdit.requestFocus();

                // 키보드 보임
                InputMethodManager imm = (InputMethodManager) replyBinder.binder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 asks for the keyboard with no extra show options.
                imm.showSoftInput(binding.replyEdit, 0);

            }
        }

        /**
         * Save handler for the input row. It posts the typed text as a new reply to the parent
         * post and, on success, updates the captured placeholder Comment in place.
         */
        private final class ReplyEditClickListener implements View.OnClickListener
        {
            final ReplyBinder replyBinder;
            final OthersCommentBindingBase binding;
            final OtherhomeFanBoardCommentsDto.Comment comment;

            public ReplyEditClickListener(ReplyBinder replyBinder, OthersCommentBindingBase binding, OtherhomeFanBoardCommentsDto.Comment comment) {
                this.replyBinder = replyBinder;
                this.binding = binding;
                this.comment = comment;
            }
            @Override
            public final void onClick(View v)
            {
                // Inside this method, the local String named comment hides the field of the same
                // name.
                final String comment = binding.replyEdit.getText().toString();

                // Builds items2 from the post's comments without input rows; for example, [-1, r7,
                // r9] gives [r7, r9].
                final ArrayList<OtherhomeFanBoardCommentsDto.Comment> items1 = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>)replyBinder.result.getComments();
                final ArrayList<OtherhomeFanBoardCommentsDto.Comment> items2 = new ArrayList<>();

                for (int i = 0; i < items1.size(); i++)
                {
                    OtherhomeFanBoardCommentsDto.Comment item2 = items1.get(i);
                    if(item2.getId() != -1){
                        items2.add(item2);
                    }
                }

                // Sends a reply request with the parent post's id and the typed text.
                ApiClient.service.replyOtherhomeFanBoardComment(replyBinder.result.getId(), comment).enqueue(new ReplyEditDialogListener(this));
            }

            /**
             * Callback for the new-reply request. It closes edit mode on any response, then either
             * turns the placeholder into a real reply or drops it from the list.
             */
            public final class ReplyEditDialogListener implements Callback<OtherhomeFanBoardCommentDto>
            {
                final ReplyEditClickListener replyEditClickListener;

                public ReplyEditDialogListener(ReplyEditClickListener replyEditClickListener) {
                    this.replyEditClickListener = replyEditClickListener;
                }
                @Override
                public final void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response)
                {
                    // Display mode is restored before the status is checked, so the edit box
                    // closes whether the save succeeds or fails.
                    replyEditClickListener.binding.nickname.setVisibility(View.VISIBLE);
                    replyEditClickListener.binding.content.setVisibility(View.VISIBLE);
                    replyEditClickListener.binding.replyEdit.setVisibility(View.GONE);
                    replyEditClickListener.binding.saveButton.setVisibility(View.GONE);

                    if (response.rawResponse.code() == 200) {
                        final OtherhomeFanBoardCommentDto result = response.body;

                        // The placeholder takes the server's id, so later binds of this Comment
                        // take the normal reply branch instead of the input branch.
                        replyEditClickListener.comment.setId(result.getId());
                        // Content is copied from the edit box, not the response, while ago,
                        // likeCount, createdAt and parentId come from the server reply.
                        replyEditClickListener.comment.setContent(replyEditClickListener.binding.replyEdit.getText().toString());
                        replyEditClickListener.comment.setAgo(result.getAgo());
                        replyEditClickListener.comment.setLikeCount(result.getLikeCount());
                        replyEditClickListener.comment.setCreatedAt(result.getCreatedAt());
                        replyEditClickListener.comment.setParentId(result.getParentId());

                        // Reads the edit box, which still holds the typed text although it is now
                        // hidden.
                        replyEditClickListener.binding.content.setText(replyEditClickListener.binding.replyEdit.getText().toString());

                        replyEditClickListener.binding.replyEdit.setVisibility(View.GONE);
                        replyEditClickListener.binding.saveButton.setVisibility(View.GONE);
                        replyEditClickListener.binding.nickname.setVisibility(View.VISIBLE);
                        replyEditClickListener.binding.content.setVisibility(View.VISIBLE);

                        // The time label is a fixed string resource rather than the server's ago
                        // value stored on the comment just above.
                        replyEditClickListener.binding.ago.setText(replyEditClickListener.replyBinder.binder.fragment.getString(R.string.fanboard_reply_comment_time));

                        // Modify and delete are shown without a session check, since the row holds
                        // a reply the current user has just posted.
                        replyEditClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
                        replyEditClickListener.binding.actionDivider.setVisibility(View.VISIBLE);
                        replyEditClickListener.binding.deleteButton.setVisibility(View.VISIBLE);
                        // These listeners reach the converted comment through this callback, so
                        // they use the server id set above rather than -1.
                        replyEditClickListener.binding.modifyButton.setOnClickListener(new ReplyEditModifyClickListener(this));
                        replyEditClickListener.binding.deleteButton.setOnClickListener(new ReplyDeleteClickListener(this));
                        replyEditClickListener.binding.likeButton.setOnClickListener(new ReplyLikeClickListener(this));

                    }
                    else
                    {
                        // An error body that is not JSON leaves errorDto null, and no message is
                        // shown for it.
                        ErrorDto errorDto = null;
                        try {
                            errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
                        } catch (JsonParseException e) {
                            // The error body was not JSON.
                        }
                        if (errorDto != null) {
                            AlertDialogHelper.showMessage(replyEditClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
                        }


                        // A copy without the -1 row is handed to the adapter, and the post's own
                        // list is brought in line with it.
                        final ArrayList<OtherhomeFanBoardCommentsDto.Comment> items1 = (ArrayList<OtherhomeFanBoardCommentsDto.Comment>)replyEditClickListener.replyBinder.result.getComments();
                        final ArrayList<OtherhomeFanBoardCommentsDto.Comment> items2 = new ArrayList<>();

                        // 입력용 항목(-1)을 빼고 목록을 되돌린다
                        for (int i = 0; i < items1.size(); i++)
                        {
                            OtherhomeFanBoardCommentsDto.Comment item2 = items1.get(i);
                            if(item2.getId() != -1){
                                items2.add(item2);
                            }
                        }
                        // The post's own list is cleared and refilled in place, so the Results
                        // object drops the input row while keeping the same list instance.
                        items1.clear();
                        items1.addAll(items2);
                        // The adapter is looked up by post id at response time, so it belongs to
                        // the most recent bind of this post.
                        BaseRecyclerAdapter subAdapter = replyEditClickListener.replyBinder.binder.fragment.adapter.subAdapters.get(replyEditClickListener.replyBinder.result.getId());
                        subAdapter.setItems(items2);

                    }

                }

                /**
                 * A network failure shows a generic server error. The row stays in edit mode
                 * because display mode is restored only in onResponse.
                 */
                @Override
                public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t)
                {
                    AlertDialogHelper.showMessage(replyEditClickListener.replyBinder.binder.fragment.getActivity(), replyEditClickListener.replyBinder.binder.fragment.getString(R.string.network_server_error_msg), null);
                }

                /**
                 * Modify flow for a reply saved through the input row. It matches the flow for
                 * existing replies but reaches the binding and comment through the callback chain.
                 */
                private final class ReplyEditModifyClickListener implements View.OnClickListener
                {
                    final ReplyEditDialogListener replyEditDialogListener;

                    public ReplyEditModifyClickListener(ReplyEditDialogListener replyEditDialogListener) {
                        this.replyEditDialogListener = replyEditDialogListener;
                    }

                    @Override
                    public final void onClick(View v)
                    {
                        // Shows an OK/cancel dialog with the reply-modify prompt and the modify
                        // label.
                        AlertDialogHelper.showCustomOkCancel(replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.context, replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.getString(R.string.fan_board_reply_modify), replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.getString(R.string.modify), new ReplyEditModifyDialogListener(this));
                    }

                    /**
                     * Switches the just-posted reply into edit mode and wires its save button to
                     * an update request.
                     */
                    private final class ReplyEditModifyDialogListener implements DialogInterface.OnClickListener
                    {
                        final ReplyEditModifyClickListener replyEditModifyClickListener;

                        public ReplyEditModifyDialogListener(ReplyEditModifyClickListener replyEditModifyClickListener) {
                            this.replyEditModifyClickListener = replyEditModifyClickListener;
                        }

                        @Override
                        public final void onClick(DialogInterface dialog, int which)
                        {
                            // Modify and delete are hidden while editing and shown again only
                            // after a successful update.
                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.modifyButton.setVisibility(View.GONE);
                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.actionDivider.setVisibility(View.GONE);
                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.deleteButton.setVisibility(View.GONE);

                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.nickname.setVisibility(View.GONE);
                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.content.setVisibility(View.GONE);
                            // The edit box is filled from the comment's stored content, which the
                            // reply save set from the typed text.
                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit.setText(replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.comment.getContent());

                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit.setVisibility(View.VISIBLE);


                            // Focus and keyboard are queued so they run after the edit box becomes
                            // visible.
                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit.post(new ReplyEditModifyFocusRunnable(this));

                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.saveButton.setVisibility(View.VISIBLE);
                            replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.saveButton.setOnClickListener(new ReplyEditSaveClickListener(this));
                        }

                        /**
                         * Focuses the reply edit box and asks for the keyboard.
                         */
                        private final class ReplyEditModifyFocusRunnable implements Runnable {
                            final ReplyEditModifyDialogListener replyEditModifyDialogListener;

                            public ReplyEditModifyFocusRunnable(ReplyEditModifyDialogListener replyEditModifyDialogListener) {
                                this.replyEditModifyDialogListener = replyEditModifyDialogListener;
                            }

                            @Override
                            public final void run() {

                                replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit.setFocusableInTouchMode(true);
                                replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit.requestFocus();


                                // 키보드 보임
                                InputMethodManager imm = (InputMethodManager) replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit, 0);
                            }
                        }

                        /**
                         * Sends the edited text as an update to this reply.
                         */
                        private final class ReplyEditSaveClickListener implements View.OnClickListener
                        {
                            final ReplyEditModifyDialogListener replyEditModifyDialogListener;

                            public ReplyEditSaveClickListener(ReplyEditModifyDialogListener replyEditModifyDialogListener) {
                                this.replyEditModifyDialogListener = replyEditModifyDialogListener;
                            }

                            @Override
                            public final void onClick(View v)
                            {
                                final String comment = replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit.getText().toString();

                                // Uses the comment's id, which after a successful reply save holds
                                // the server id rather than -1, together with the fragment's
                                // userId.
                                ApiClient.service.updateOtherhomeFanBoardComment(replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.comment.getId(), replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.userId, comment).enqueue(new ReplyEditSaveCallback(this));
                            }

                            /**
                             * Applies the update response to the just-posted reply.
                             */
                            private final class ReplyEditSaveCallback implements Callback<OtherhomeFanBoardCommentDto>
                            {
                                final ReplyEditSaveClickListener replyEditSaveClickListener;

                                public ReplyEditSaveCallback(ReplyEditSaveClickListener replyEditSaveClickListener) {
                                    this.replyEditSaveClickListener = replyEditSaveClickListener;
                                }

                                @Override
                                public final void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response)
                                {

                                    // Only status 200 counts as success.
                                    if (response.rawResponse.code() == 200)
                                    {

                                        final OtherhomeFanBoardCommentDto result = response.body;

                                        // The stored content and the shown text both come from the
                                        // server response, so a later modify starts from the saved
                                        // text.
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.comment.setContent(result.getContent());
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.replyEdit.setVisibility(View.GONE);
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.saveButton.setVisibility(View.GONE);
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.content.setText(result.getContent());
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.content.setVisibility(View.VISIBLE);
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.nickname.setVisibility(View.VISIBLE);

                                        // Owner controls come back once the edit is saved.
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.actionDivider.setVisibility(View.VISIBLE);
                                        replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.binding.deleteButton.setVisibility(View.VISIBLE);


                                    }
                                    else
                                    {
                                        //error
                                        ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
                                        // The error body is parsed as JSON and its message is
                                        // shown on the fragment's activity.
                                        AlertDialogHelper.showMessage(replyEditSaveClickListener.replyEditModifyDialogListener.replyEditModifyClickListener.replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
                                    }

                                }


                                @Override
                                public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t)
                                {

                                }
                            }
                        }

                    }

                }

                /**
                 * Delete flow for a reply saved through the input row.
                 */
                private final class ReplyDeleteClickListener implements View.OnClickListener {
                    final ReplyEditDialogListener replyEditDialogListener;

                    public ReplyDeleteClickListener(ReplyEditDialogListener replyEditDialogListener) {
                        this.replyEditDialogListener = replyEditDialogListener;
                    }

                    @Override
                    public final void onClick(View v) {
                        // Shows an OK/cancel dialog with the reply-delete prompt and the delete
                        // label.
                        AlertDialogHelper.showCustomOkCancel(replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.context, replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.getString(R.string.fan_board_reply_delete), replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.getString(R.string.delete), new ReplyDeleteDialogListener(this));
                    }

                    /**
                     * Acts on the dialog click by handing the reply to the fragment.
                     */
                    private final class ReplyDeleteDialogListener implements DialogInterface.OnClickListener {
                        final ReplyDeleteClickListener replyDeleteClickListener;

                        public ReplyDeleteDialogListener(ReplyDeleteClickListener replyDeleteClickListener) {
                            this.replyDeleteClickListener = replyDeleteClickListener;
                        }

                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            final ReplyEditClickListener editClickListener = replyDeleteClickListener.replyEditDialogListener.replyEditClickListener;
                            // Passes the fragment and the reply's current id, the server id set
                            // after saving, to OtherhomeFanBoardFragment.loadBoardComments.
                            OtherhomeFanBoardFragment.loadBoardComments(editClickListener.replyBinder.binder.fragment, editClickListener.comment.getId());

                        }

                    }
                }

                /**
                 * Like flow for a reply saved through the input row, using the like flag on the
                 * converted comment.
                 */
                private final class ReplyLikeClickListener implements View.OnClickListener
                {
                    final ReplyEditDialogListener replyEditDialogListener;

                    public ReplyLikeClickListener(ReplyEditDialogListener replyEditDialogListener) {
                        this.replyEditDialogListener = replyEditDialogListener;
                    }

                    @Override
                    public final void onClick(View v)
                    {

                        // A reply already flagged as liked gets only a message and no request.
                        if (replyEditDialogListener.replyEditClickListener.comment.isLike())
                        {
                            AlertDialogHelper.showMessage(replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.context, replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.getString(R.string.like_not_possible_msg), null);

                        }
                        else
                        {
                            // Sends the like request with the reply's server id.
                            ApiClient.service.likeOtherhomeFanBoardComment(replyEditDialogListener.replyEditClickListener.comment.getId()).enqueue(new ReplyLikeCallback(this));
                        }

                    }
                    /**
                     * Applies the like result to the converted reply and its row.
                     */
                    private final class ReplyLikeCallback implements Callback<OtherhomeFanBoardCommentDto> {
                        final ReplyLikeClickListener replyLikeClickListener;

                        public ReplyLikeCallback(ReplyLikeClickListener replyLikeClickListener) {
                            this.replyLikeClickListener = replyLikeClickListener;
                        }

                        @Override
                        public final void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {

                            if (response.rawResponse.code() == 200) {

                                replyLikeClickListener.replyEditDialogListener.replyEditClickListener.comment.setLike(true);
                                // On success the count goes up by one from the local value; for
                                // example, a fresh reply at 0 shows 1.
                                replyLikeClickListener.replyEditDialogListener.replyEditClickListener.comment.setLikeCount(replyLikeClickListener.replyEditDialogListener.replyEditClickListener.comment.getLikeCount() + 1);
                                replyLikeClickListener.replyEditDialogListener.replyEditClickListener.binding.likeCount.setText(Integer.toString(replyLikeClickListener.replyEditDialogListener.replyEditClickListener.comment.getLikeCount()));
                            } else {
                                ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
                                // The error body is parsed as JSON and its message is shown on the
                                // fragment's activity.
                                AlertDialogHelper.showMessage(replyLikeClickListener.replyEditDialogListener.replyEditClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
                            }
                        }
                        @Override
                        public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

                        }
                    }
                }


            }
        }
        /**
         * Profile opener for existing replies; it shows the reply writer's profile dialog.
         */
        private final class ReplyProfileClickListener2 implements View.OnClickListener {
            final ReplyBinder replyBinder;
            final OtherhomeFanBoardCommentsDto.Comment comment;

            public ReplyProfileClickListener2(ReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment) {
                this.replyBinder = replyBinder;
                this.comment = comment;
            }

            @Override
            public final void onClick(View v) {
                new UserProfileDialog(replyBinder.binder.fragment.context, comment.getWriteUser().getId(), comment.getWriteUser().getNickname()).show();
            }
        }
        /**
         * Modify flow for an existing reply: a confirmation, then edit mode on the captured row,
         * then an update request.
         */
        private final class ReplyModifyClickListener implements View.OnClickListener
        {
            final ReplyBinder replyBinder;
            final OthersCommentBindingBase binding;
            final OtherhomeFanBoardCommentsDto.Comment comment;

            public ReplyModifyClickListener(ReplyBinder replyBinder, OthersCommentBindingBase binding, OtherhomeFanBoardCommentsDto.Comment comment) {
                this.replyBinder = replyBinder;
                this.binding = binding;
                this.comment = comment;
            }

            @Override
            public final void onClick(View v)
            {
                // Shows an OK/cancel dialog with the reply-modify prompt and the modify label.
                AlertDialogHelper.showCustomOkCancel(replyBinder.binder.fragment.context, replyBinder.binder.fragment.getString(R.string.fan_board_reply_modify), replyBinder.binder.fragment.getString(R.string.modify), new ReplyModifyDialogListener(this));
            }

            /**
             * Switches the captured reply row into edit mode.
             */
            private final class ReplyModifyDialogListener implements DialogInterface.OnClickListener
            {
                final ReplyModifyClickListener replyModifyClickListener;

                public ReplyModifyDialogListener(ReplyModifyClickListener replyModifyClickListener) {
                    this.replyModifyClickListener = replyModifyClickListener;
                }

                @Override
                public final void onClick(DialogInterface dialog, int which)
                {
                    // Modify and delete are hidden while editing and are shown again only after a
                    // 200 response.
                    replyModifyClickListener.binding.modifyButton.setVisibility(View.GONE);
                    replyModifyClickListener.binding.actionDivider.setVisibility(View.GONE);
                    replyModifyClickListener.binding.deleteButton.setVisibility(View.GONE);

                    replyModifyClickListener.binding.nickname.setVisibility(View.GONE);
                    replyModifyClickListener.binding.content.setVisibility(View.GONE);
                    // The edit box starts from the comment's stored content.
                    replyModifyClickListener.binding.replyEdit.setText(replyModifyClickListener.comment.getContent());

                    replyModifyClickListener.binding.replyEdit.setVisibility(View.VISIBLE);


                    // Focus and keyboard are queued on the edit box so they run after it is
                    // visible.
                    replyModifyClickListener.binding.replyEdit.post(new ReplyModifyFocusRunnable(this));

                    replyModifyClickListener.binding.saveButton.setVisibility(View.VISIBLE);
                    // The save listener set here is removed again by ReplyBinder when the holder
                    // is reused for another reply.
                    replyModifyClickListener.binding.saveButton.setOnClickListener(new ReplySaveClickListener(this));
                }

                /**
                 * Focuses the reply edit box and asks for the keyboard.
                 */
                private final class ReplyModifyFocusRunnable implements Runnable {
                    final ReplyModifyDialogListener replyModifyDialogListener;

                    public ReplyModifyFocusRunnable(ReplyModifyDialogListener replyModifyDialogListener) {
                        this.replyModifyDialogListener = replyModifyDialogListener;
                    }

                    @Override
                    public final void run() {

                        replyModifyDialogListener.replyModifyClickListener.binding.replyEdit.setFocusableInTouchMode(true);
                        replyModifyDialogListener.replyModifyClickListener.binding.replyEdit.requestFocus();

                        // 키보드 보임
                        InputMethodManager imm = (InputMethodManager) replyModifyDialogListener.replyModifyClickListener.replyBinder.binder.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(replyModifyDialogListener.replyModifyClickListener.binding.replyEdit, 0);

                    }
                }

                /**
                 * Sends the edited reply text with the reply id and the fragment's userId.
                 */
                private final class ReplySaveClickListener implements View.OnClickListener
                {
                    final ReplyModifyDialogListener replyModifyDialogListener;

                    public ReplySaveClickListener(ReplyModifyDialogListener replyModifyDialogListener) {
                        this.replyModifyDialogListener = replyModifyDialogListener;
                    }

                    @Override
                    public final void onClick(View v)
                    {
                        // Reads the text at tap time.
                        final String comment = replyModifyDialogListener.replyModifyClickListener.binding.replyEdit.getText().toString();

                        ApiClient.service.updateOtherhomeFanBoardComment(replyModifyDialogListener.replyModifyClickListener.comment.getId(), replyModifyDialogListener.replyModifyClickListener.replyBinder.binder.fragment.userId, comment).enqueue(new ReplySaveCallback(this));
                    }

                    /**
                     * Applies the update response to the captured reply row and comment.
                     */
                    private final class ReplySaveCallback implements Callback<OtherhomeFanBoardCommentDto> {
                        final ReplySaveClickListener replySaveClickListener;

                        public ReplySaveCallback(ReplySaveClickListener replySaveClickListener) {
                            this.replySaveClickListener = replySaveClickListener;
                        }

                        @Override
                        public final void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {

                            // Only status 200 counts as success; other codes show the server's
                            // error message.
                            if (response.rawResponse.code() == 200) {

                                final OtherhomeFanBoardCommentDto result = response.body;

                                // The stored content is updated along with the label, so a later
                                // rebind or another modify shows the saved text.
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.comment.setContent(result.getContent());
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.replyEdit.setVisibility(View.GONE);
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.saveButton.setVisibility(View.GONE);
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.content.setText(result.getContent());
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.content.setVisibility(View.VISIBLE);
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.nickname.setVisibility(View.VISIBLE);

                                // Owner controls are restored once the edit is saved.
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.modifyButton.setVisibility(View.VISIBLE);
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.actionDivider.setVisibility(View.VISIBLE);
                                replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.binding.deleteButton.setVisibility(View.VISIBLE);


                            } else {
                                //error
                                ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
                                // The error body is parsed as JSON and its message is shown on the
                                // fragment's activity.
                                AlertDialogHelper.showMessage(replySaveClickListener.replyModifyDialogListener.replyModifyClickListener.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
                            }
                        }

                        @Override
                        public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

                        }
                    }
                }

            }

        }

        /**
         * Delete flow for an existing reply: a confirmation, then a handoff to the fragment.
         */
        private final class ReplyDeleteClickListener2 implements View.OnClickListener {
            final ReplyBinder replyBinder;
            final OtherhomeFanBoardCommentsDto.Comment comment;

            public ReplyDeleteClickListener2(ReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment) {
                this.replyBinder = replyBinder;
                this.comment = comment;
            }

            @Override
            public final void onClick(View v) {
                // Shows an OK/cancel dialog with the reply-delete prompt and the delete label.
                AlertDialogHelper.showCustomOkCancel(replyBinder.binder.fragment.context, replyBinder.binder.fragment.getString(R.string.fan_board_reply_delete), replyBinder.binder.fragment.getString(R.string.delete), new ReplyDeleteDialogListener2(this));
            }

            /**
             * Acts on the dialog click by handing the reply to the fragment.
             */
            private final class ReplyDeleteDialogListener2 implements DialogInterface.OnClickListener {
                final ReplyDeleteClickListener2 replyDeleteClickListener2;

                public ReplyDeleteDialogListener2(ReplyDeleteClickListener2 replyDeleteClickListener2) {
                    this.replyDeleteClickListener2 = replyDeleteClickListener2;
                }

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Passes the fragment and this reply's id to
                    // OtherhomeFanBoardFragment.loadBoardComments.
                    OtherhomeFanBoardFragment.loadBoardComments(replyDeleteClickListener2.replyBinder.binder.fragment, replyDeleteClickListener2.comment.getId());

                }

            }
        }
        /**
         * Like flow for an existing reply. The flag and count live on the captured comment, and
         * the count is shown in the captured binding.
         */
        private final class ReplyLikeClickListener2 implements View.OnClickListener
        {
            final ReplyBinder replyBinder;
            final OtherhomeFanBoardCommentsDto.Comment comment;
            final OthersCommentBindingBase binding;

            public ReplyLikeClickListener2(ReplyBinder replyBinder, OtherhomeFanBoardCommentsDto.Comment comment, OthersCommentBindingBase binding) {
                this.replyBinder = replyBinder;
                this.comment = comment;
                this.binding = binding;
            }

            @Override
            public final void onClick(View v)
            {

                // A reply already flagged as liked gets only a message and no request.
                if (comment.isLike())
                {
                    AlertDialogHelper.showMessage(replyBinder.binder.fragment.context, replyBinder.binder.fragment.getString(R.string.like_not_possible_msg), null);

                }
                else
                {
                    // Sends the like request for this reply id.
                    ApiClient.service.likeOtherhomeFanBoardComment(comment.getId()).enqueue(new ReplyLikeCallback2(this));
                }

            }

            /**
             * Applies the like result to the captured reply.
             */
            private final class ReplyLikeCallback2 implements Callback<OtherhomeFanBoardCommentDto> {
                final ReplyLikeClickListener2 replyLikeClickListener2;

                public ReplyLikeCallback2(ReplyLikeClickListener2 replyLikeClickListener2) {
                    this.replyLikeClickListener2 = replyLikeClickListener2;
                }

                @Override
                public final void onResponse(Call<OtherhomeFanBoardCommentDto> call, Response<OtherhomeFanBoardCommentDto> response) {

                    if (response.rawResponse.code() == 200) {

                        // On success the flag is set and the count goes up by one locally; for
                        // example, 2 becomes 3. Nothing from the response body is used.
                        replyLikeClickListener2.comment.setLike(true);
                        replyLikeClickListener2.comment.setLikeCount(replyLikeClickListener2.comment.getLikeCount() + 1);
                        replyLikeClickListener2.binding.likeCount.setText(Integer.toString(replyLikeClickListener2.comment.getLikeCount()));
                    } else {
                        // The error body is parsed as JSON and its message is shown on the
                        // fragment's activity.
                        ErrorDto errorDto = new Gson().fromJson(response.errorString(), ErrorDto.class);
                        AlertDialogHelper.showMessage(replyLikeClickListener2.replyBinder.binder.fragment.getActivity(), errorDto.getMessage(), null);
                    }
                }
                @Override
                public void onFailure(Call<OtherhomeFanBoardCommentDto> call, Throwable t) {

                }
            }
        }
    }
}
