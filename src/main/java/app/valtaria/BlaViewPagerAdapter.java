package app.valtaria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlaViewDto;

import logging.Logger2;

/**
 * Builds one page fragment per item, chosen by the item's kind.
 */
public final class BlaViewPagerAdapter extends FragmentStateAdapter {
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
        // Each page reads "bla_id" and "pos" from these arguments in onCreate.
        args.putInt("bla_id", blaViews.get(position).getId());
        args.putInt("pos", position);

        // Only the kinds "show", "bla_record" and "bla_record_add" produce a fragment. getKind
        // must not return null.
        String kind = blaViews.get(position).getKind();
        if (kind.equals("show"))
            fragment = new ValtaRiaFragment();

        else if (kind.equals("bla_record"))
            fragment = new BlaRecordPlayFragment();

        else if (kind.equals("bla_record_add"))
            fragment = new BlaRecordPlayFragment2();


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return blaViews.size();
    }
}
