/*
 * Reorders a VoteEndDetailDialog's items from a toggle, then redraws them with renderItems.
 */
package app.vote;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Collections;

import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

public final class ItemSortCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VoteEndDetailDialog dialog;

    public ItemSortCheckedListener(VoteEndDetailDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checked sorts voteItems in place with VoteItemComparator.
        if (b) {
            Collections.sort(dialog.voteItems, new VoteEndDetailDialog.VoteItemComparator());

            dialog.renderItems();
        } else {
            // Unchecked restores server order from a copy of the detail's list, so later in-place
            // sorts leave the detail's own list order untouched.
            dialog.voteItems = (ArrayList<VoteDetailDto.BlaVoteItems>) dialog.voteDetail.getBla_vote_items().clone();
            dialog.renderItems();
        }
    }
}
