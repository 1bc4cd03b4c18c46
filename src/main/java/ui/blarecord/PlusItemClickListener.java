/*
 * Opens the plus recording player for a tapped row, from the fragment's context. The record id
 * goes in as "data" and the row's category id as "category_id".
 */
package ui.blarecord;

import android.content.Context;
import android.content.Intent;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusListDto;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

import recordlist.PlusRecordListAdapter;

public final class PlusItemClickListener implements PlusRecordListAdapter.OnPlusRecordClickListener {
    public final PlusListFragment fragment;

    @Override
    public final void onRecordClick(int index, BlaRecordPlusListDto.Results results) {
        int defaultIndex = PlusListFragment.DEFAULT_INDEX;
        Context context = fragment.context;
        Intent intent = new Intent(context, BlaRecordPlusPlayActivity.class);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running player to the front and hands
        // it this intent, instead of starting a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("data", results.getId());
        intent.putExtra("category_id", results.getCategory().getId());
        fragment.startActivity(intent);
    }

    public PlusItemClickListener(PlusListFragment fragment) {
        this.fragment = fragment;
    }
}
