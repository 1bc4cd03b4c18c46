/*
 * Feeds a ViewPager2 with announcement detail pages and makes the list look endless. While
 * looping, the page count is very large and each page position is folded onto a record index with
 * LOOPSIZE. Every page gets the whole list, its folded index and the looping flag.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;

import app.myhome.AnnouncementDetailFragment;

public final class RecordPagerAdapter extends FragmentStateAdapter {

    public ArrayList<MyhomeMyBlablaAnncmntDto> records;

    public int LOOPSIZE;

    public boolean looping;

    public RecordPagerAdapter(FragmentActivity activity, int loopsize, ArrayList records) {
        super(activity);
        this.records = records;
        this.LOOPSIZE = loopsize;
        this.looping = true;

    }

    @Override
    public final Fragment createFragment(int position) {

        // LOOPSIZE must be above zero. For example, LOOPSIZE 5 maps position 12 to index 2.
        int virtualPosition = position % LOOPSIZE;

        return new AnnouncementDetailFragment(records, virtualPosition, looping);

    }

    @Override
    public final int getItemCount() {
        // While looping, the pages run on past the last record and createFragment folds them back.
        return looping && !records.isEmpty() ? Integer.MAX_VALUE : records.size();
    }

}
