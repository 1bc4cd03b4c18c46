/*
 * Gives a ViewPager2 a practically endless run of announcement pages: getItemCount reports
 * Integer.MAX_VALUE for a non-empty list, and createFragment maps each position back onto items
 * with a modulo by loopSize.
 */
package app.pager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.otherhome.OtherhomeAnnouncementFragment;

import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaAnncmntDto;

public final class BlaPagerAdapter extends FragmentStateAdapter {
    public ArrayList<OtherhomeMyBlablaAnncmntDto> items;
    public int loopSize;

    public BlaPagerAdapter(FragmentActivity fragmentActivity, int loopSize, ArrayList<OtherhomeMyBlablaAnncmntDto> items) {
        super(fragmentActivity);
        this.items = items;
        this.loopSize = loopSize;
    }

    @Override
    public Fragment createFragment(int position) {
        // loopSize must be positive and no larger than items.size(); with loopSize 3, position 7
        // shows items.get(1).
        position %= loopSize;
        return new OtherhomeAnnouncementFragment(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The pages run on past the last item and createFragment folds them back.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
