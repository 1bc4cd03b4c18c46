/*
 * Either sorts the dialog's voteItems in place or replaces the list, then has the dialog redraw
 * its items. It does nothing until the vote detail has loaded.
 */
package app.vote;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Collections;

import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

/** Checked shows the items by vote count; unchecked puts them back in the server's order. */
public final class RankCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final VoteDetailDialog dialog;

    public RankCheckedListener(VoteDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (dialog.voteDetail == null) {
            return;
        }
        if (isChecked) {
            // Sorts the current list in place using the dialog's comparator.
            Collections.sort(dialog.voteItems, dialog.new VoteItemComparator());
        } else {
            // Takes a shallow clone of the server's list, so a later sort leaves that list's order
            // untouched; the item objects themselves are shared.
            dialog.voteItems = (ArrayList<VoteDetailDto.BlaVoteItems>) dialog.voteDetail.getBla_vote_items().clone();
        }
        dialog.renderItems();
    }
}
