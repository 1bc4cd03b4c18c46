/*
 * Dialog for creating, editing and deleting a vote. onCreate inflates LiveRoomBinding2 and calls
 * setupViews, which wires the buttons and, when voteDetail is set, fills the form and chooses
 * create-mode or modify-mode buttons. The save and start buttons run validateInput, which fills
 * the shared params map and isTempSave; submitNew or submitModify then sends params through
 * request. onSuccess matches the request URL, shows a toast, broadcasts android.vote_refresh over
 * LocalBroadcastManager (plus android.vote_delete after a deletion), and dismisses.
 */
package app.vote;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.ApiClient;
import app.binding.LiveRoomBinding2;
import app.dialog.AlertDialogHelper;
import app.dialog.BaseDialog;
import util.EditTextUtil;
import util.DimenUtil;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

import app.http.Call;

import vn.blablaenm.blabla.R;

public final class VoteCreateDialog extends BaseDialog {
    /**
     * Room id sent as bla_id in each create or update body.
     */
    public int blaId;
    public LiveRoomBinding2 binding;
    /**
     * Vote loaded for editing, or null for a blank form; when non-null, setupViews expects at
     * least two items and reads its status and result_open_way.
     */
    public VoteDetailDto voteDetail;
    /**
     * True selects modify mode, with delete and update buttons in place of draft save and start.
     */
    public boolean isModify;
    /**
     * Request body built by validateInput; submitNew and submitModify send whatever it last holds.
     */
    public HashMap<String, Object> params = new HashMap<>();
    /**
     * Set by validateInput and read by onSuccess to pick the toast: a storage save gets the
     * temporary-save message.
     */
    public boolean isTempSave;

    /**
     * Routes a finished request by URL suffix. The detail URL is built from voteDetail's id, e.g.
     * id 42 gives votes/42, and the slash keeps votes/142 from matching it.
     */
    @Override
    public final void onError2(String requestUrl, Call call, ErrorDto response) {

    }

    @Override
    public final void onSuccess(String requestUrl, Call call, Object response) {
        String detailRequestUrl = null;

        if (voteDetail != null) {
            detailRequestUrl = "votes/{bla_vote_id}".replace("{bla_vote_id}", "" + voteDetail.getId());
        }

        // Create call finished: a draft save also gets a toast, then other screens are told to
        // reload and the dialog closes.
        if (requestUrl.endsWith("votes")) {
            if (isTempSave) {
                showToast(context.getString(R.string.vote_temp_save_msg));
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("android.vote_refresh"));
            dismiss();
        } else if (requestUrl.endsWith("votes/delete")) {
            showToast(context.getString(R.string.vote_delete_success_msg));
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("android.vote_refresh"));
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("android.vote_delete"));
            dismiss();
        } else if (requestUrl.endsWith(detailRequestUrl)) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("android.vote_refresh"));
            if (isTempSave) {
                showToast(context.getString(R.string.vote_temp_save_msg));
            } else {
                showToast(context.getString(R.string.modify_complete_msg));
            }
            dismiss();
        }
    }

    /**
     * Keeps the arguments only; binding stays null until onCreate, so setupViews cannot run before
     * the dialog is created.
     */
    public VoteCreateDialog(Context context, int blaId, VoteDetailDto voteDetail, boolean isModify) {
        super(context);

        this.blaId = blaId;
        this.voteDetail = voteDetail;
        this.isModify = isModify;
    }

    /**
     * Wires the controls and, for a loaded vote, fills the form. It dereferences binding, so it
     * runs from onCreate after inflation; VoteDetailCallback also calls it again after swapping in
     * a new voteDetail.
     */
    public final void setupViews() {
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });

        binding.titleText.setOnClickListener(new ShowHelpClickListener(this));

        binding.badgeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Two fixed inputs plus at most eight extra rows caps a vote at ten options; once
                // eight rows exist, the add is refused with a toast.
                if (binding.controlsLayout.getChildCount() >= 8) {
                    showToast(context.getString(R.string.vote_items_add_10_limit_msg));
                    return;
                }

                View v = View.inflate(context, R.layout.layout_vote_item, null);
                ImageView ivDel = v.findViewById(R.id.iv_del);
                // Each delete icon captures its own row, so tapping it removes only that row
                // wherever it now sits.
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        binding.controlsLayout.removeView(v);
                    }
                });

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = DimenUtil.dpToPx(context.getResources(), 4f);
                v.setLayoutParams(lp);

                binding.controlsLayout.addView(v);
            }
        });

        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Draft save: validates with status storage, then updates only when the loaded
                // vote is a stored draft; with no vote, or a vote in any other status, a new one
                // is created.
                if (validateInput(VoteCreateDialog.this, true)) {
                    if (voteDetail == null) {
                        submitNew(VoteCreateDialog.this);
                    } else {
                        if (voteDetail.getStatus().equals("storage")) {
                            submitModify(VoteCreateDialog.this);
                        } else {
                            submitNew(VoteCreateDialog.this);
                        }
                    }
                }
            }
        });

        binding.muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Start: validates with status progress and asks for confirmation first; the
                // create-or-update routing matches the draft-save button.
                if (validateInput(VoteCreateDialog.this, false)) {
                    AlertDialogHelper.showConfirm(context, context.getString(R.string.vote_start_confirm_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            if (voteDetail == null) {
                                submitNew(VoteCreateDialog.this);
                            } else {
                                if (voteDetail.getStatus().equals("storage")) {
                                    submitModify(VoteCreateDialog.this);
                                } else {
                                    submitNew(VoteCreateDialog.this);
                                }
                            }
                        }
                    });
                }
            }
        });


        binding.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
                    public final void onClick(View v) {

                AlertDialogHelper.showConfirm(context,context.getString(R.string.vote_delete_confirm_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                            // Deletes the loaded vote by id, so this needs voteDetail set;
                            // setupViews makes the button visible only inside its voteDetail
                            // branch.
                            request(ApiClient.service.deleteVote(voteDetail.getId()));
                    }
                });
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Modify-mode save: sends params with status progress to updateVote, whatever the
                // loaded vote's status.
                if (validateInput(VoteCreateDialog.this, false)) {
                    submitModify(VoteCreateDialog.this);
                }
            }
        });

        // Keeps the character counter in step with the vote title input.
        binding.answerInput.addTextChangedListener(counterWatcher);

        if (voteDetail != null) {
            binding.answerInput.setText(voteDetail.getTitle());
            // Options 0 and 1 fill the two fixed inputs, so a loaded vote must have at least two
            // items; index 2 onward becomes removable rows.
            binding.titleInput.setText(voteDetail.getBla_vote_items().get(0).getItem_name());
            binding.searchInput.setText(voteDetail.getBla_vote_items().get(1).getItem_name());

            // Clearing first keeps a repeated setupViews from stacking duplicate rows.
            binding.controlsLayout.removeAllViews();
            for (int j = 2; j < voteDetail.getBla_vote_items().size(); j++) {
                View v = View.inflate(context, R.layout.layout_vote_item, null);
                EditText etTitle = v.findViewById(R.id.et_title);
                ImageView ivDel = v.findViewById(R.id.iv_del);

                etTitle.setText(voteDetail.getBla_vote_items().get(j).getItem_name());

                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        binding.controlsLayout.removeView(v);
                    }
                });

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = DimenUtil.dpToPx(context.getResources(), 4f);
                v.setLayoutParams(lp);

                binding.controlsLayout.addView(v);
            }

            // Only ever checks the radio; any other value leaves it as the layout or an earlier
            // call left it.
            if (voteDetail.getResult_open_way().equals("progress_open")) {
                binding.autoPlayRadio.setChecked(true);
            }

            // Modify mode offers delete and update; create mode offers draft save and start.
            if (isModify) {
                binding.likeCountText.setText(R.string.vote_modify);

                binding.titleText.setVisibility(View.INVISIBLE);
                binding.primaryButton.setVisibility(View.INVISIBLE);
                binding.joinButton.setVisibility(View.VISIBLE);

                binding.shareButton.setVisibility(View.INVISIBLE);
                binding.muteButton.setVisibility(View.INVISIBLE);
                binding.closeButton.setVisibility(View.VISIBLE);
                binding.categoryText.setVisibility(View.VISIBLE);
            } else {
                binding.likeCountText.setText(R.string.vote_make);

                binding.titleText.setVisibility(View.VISIBLE);

                // A stored draft can be deleted, so its delete button replaces the primary button.
                if (voteDetail.getStatus().equals("storage")) {
                    binding.primaryButton.setVisibility(View.INVISIBLE);
                    binding.joinButton.setVisibility(View.VISIBLE);
                } else {
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.joinButton.setVisibility(View.INVISIBLE);
                }

                binding.shareButton.setVisibility(View.VISIBLE);
                binding.muteButton.setVisibility(View.VISIBLE);
                binding.closeButton.setVisibility(View.INVISIBLE);
                binding.categoryText.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Shows the title length out of 100, e.g. 37 characters gives 37/100.
     */
    public TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.playCountText.setText(s.length() + "/100");
        }

        @Override
        public final void afterTextChanged(Editable s) {

        }
    };

    /**
     * Checks the form and, only if it passes, refills dialog.params and isTempSave. It returns
     * false after a toast at the first empty field, checking the title, then the two fixed
     * options, then each added row, and leaves params unchanged. Example: title Lunch, options A
     * and B, one row C, draft save gives status storage, bla_vote_items [A, B, C], and
     * result_open_way after_open unless the radio is checked.
     */
    public static boolean validateInput(VoteCreateDialog dialog, boolean isTempSave) {
        String answerTxt = EditTextUtil.getText(dialog.binding.answerInput);
        if (answerTxt.length() == 0) {
            dialog.showToast(dialog.context.getString(R.string.vote_title_input_hint));
            return false;
        }

        String titleTxt = EditTextUtil.getText(dialog.binding.titleInput);
        String searchTxt = EditTextUtil.getText(dialog.binding.searchInput);

        if (titleTxt.length() == 0
                || searchTxt.length() == 0) {
            dialog.showToast(dialog.context.getString(R.string.vote_input_check_msg));
            return false;
        }

        StringBuilder items = new StringBuilder();
        ArrayList<String> itemsArray = new ArrayList<>();
        items.append(titleTxt + ",");
        items.append(searchTxt + ",");
        itemsArray.add(titleTxt);
        itemsArray.add(searchTxt);

        // Extra rows are read in on-screen order, so option order follows the layout.
        for (int i = 0; i < dialog.binding.controlsLayout.getChildCount(); i++) {
            View v = dialog.binding.controlsLayout.getChildAt(i);
            EditText etTitle = v.findViewById(R.id.et_title);
            String txt = EditTextUtil.getText(etTitle);

            if (!txt.isEmpty()) {
                items.append(txt + ",");
                itemsArray.add(txt);
            } else {
                dialog.showToast(dialog.context.getString(R.string.vote_input_check_msg));
                return false;
            }
        }

        items.deleteCharAt(items.length() - 1);

        // after_open is the default; a checked radio switches it to progress_open.
        String resultOpenWay = "after_open";
        if (dialog.binding.autoPlayRadio.isChecked()) {
            resultOpenWay = "progress_open";
        }

        // Cleared before refilling so the map holds only this submission's keys.
        dialog.params.clear();
        dialog.params.put("bla_id", dialog.blaId);
        dialog.params.put("title", answerTxt);

        if(isTempSave) {
            dialog.isTempSave = true;
            dialog.params.put("status", "storage");
        } else{
            dialog.isTempSave = false;
            dialog.params.put("status", "progress");
        }

        dialog.params.put("result_open_way", resultOpenWay);
        dialog.params.put("bla_vote_items", itemsArray);
        return true;
    }

    /**
     * Posts params as a new vote; validateInput must run first, since it builds params.
     */
    public static void submitNew(VoteCreateDialog dialog) {
        dialog.request(ApiClient.service.createVote(dialog.params));
    }

    /**
     * Updates the loaded vote with params; needs voteDetail non-null and params built by
     * validateInput.
     */
    public static void submitModify(VoteCreateDialog dialog) {
        dialog.request(ApiClient.service.updateVote(dialog.voteDetail.getId(), dialog.params));
    }

    /**
     * The binding must exist before setupViews, which reads it throughout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LiveRoomBinding2.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupViews();
    }
}
