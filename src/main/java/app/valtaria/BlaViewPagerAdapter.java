/*
 * Supplies ViewPager2 with one fragment per entry of blaViews. The entry's kind decides the
 * fragment class, and the entry's id and position are passed as the bla_id and pos arguments,
 * which BlaRecordPlayFragment2 reads in onCreate. The page count equals the list size.
 */
package app.valtaria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.ui.NetworkFragment;

import kr.zalbevio.blabla.dto.BlaViewDto;

import logging.Logger2;

public final class BlaViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Kept by reference, so the list's entries and size at each call decide the pages.
     */
    public ArrayList<BlaViewDto.Results> blaViews;

    public BlaViewPagerAdapter(FragmentActivity fa, ArrayList<BlaViewDto.Results> blaViews) {
        super(fa);
        this.blaViews = blaViews;
    }

    @Override
    public final Fragment createFragment(int position) {
        Logger2.e();
        Fragment fragment = null;
        Bundle args = new Bundle();
        args.putInt("bla_id", blaViews.get(position).getId());
        args.putInt("pos", position);

        // Only the kinds "show", "bla_record" and "bla_record_add" produce a content fragment.
        // Any other kind, or null, gets an empty page.
        String kind = blaViews.get(position).getKind();
        if ("show".equals(kind))
            fragment = new ValtaRiaFragment();

        else if ("bla_record".equals(kind))
            fragment = new BlaRecordPlayFragment();

        else if ("bla_record_add".equals(kind))
            fragment = new BlaRecordPlayFragment2();

        else
            fragment = new NetworkFragment();


        // Example: an entry of kind "bla_record_add" with id 7 at position 3 yields a
        // BlaRecordPlayFragment2 with bla_id 7 and pos 3.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return blaViews.size();
    }
}
