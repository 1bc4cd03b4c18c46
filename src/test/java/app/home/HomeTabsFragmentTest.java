package app.home;

import static kr.zalbevio.blabla.ui.MainActivityTest.openMain;
import static kr.zalbevio.blabla.ui.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.seltano.SeltaNoFragment;
import app.valtaria.callbacks.ValtaRiaListFragment;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import org.junit.Test;

import support.AppTest;
import ui.blarecord.BlaRecordListFragment;
import ui.blarecord.PlusListFragment;
import vn.blablaenm.blabla.R;

/** The live lists under the home tabs: shows, parties, records and record-plus. */
public class HomeTabsFragmentTest extends AppTest {

    static <T extends Fragment> T page(MainActivity main, View tab, Class<T> type) {
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        tab.performClick();
        waitFor(() -> type.isInstance(tabs.getChildFragmentManager().findFragmentById(R.id.layout_content)));
        return type.cast(tabs.getChildFragmentManager().findFragmentById(R.id.layout_content));
    }

    static Intent started(MainActivity main) {
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsSortAndOpenARoom() {
        MainActivity main = openMain("token-alice", false);
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        waitFor(() -> tabs.binding != null);
        ValtaRiaListFragment shows = page(main, tabs.binding.showTab, ValtaRiaListFragment.class);
        waitFor(() -> texts(shows.binding.recyclerView).contains("Bob's evening talk")
                && texts(shows.binding.recyclerView).contains("Alice plays piano"));
        assertTrue(!texts(shows.binding.recyclerView).contains("ended"));

        // the latest order asks again and shows the same live rooms
        long asked = backend.requests().stream().filter("GET blas/shows"::equals).count();
        shows.binding.layoutOrderLast.performClick();
        waitFor(() -> backend.requests().stream().filter("GET blas/shows"::equals).count() > asked
                && texts(shows.binding.recyclerView).contains("Bob's evening talk"));

        // tapping bob's show opens it for alice
        int bob = texts(shows.binding.recyclerView).indexOf("Bob's evening talk") < texts(shows.binding.recyclerView).indexOf("Alice plays piano") ? 0 : 1;
        shows.adapter.notifyDataSetChanged();
        ((chat.message.ShowListAdapter.ShowViewHolder) shows.binding.recyclerView.findViewHolderForAdapterPosition(bob)).binding.coverImage.performClick();
        Intent open = started(main);
        assertEquals(ValtaRiaPlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("bla_id", -1));
    }

    @Test
    public void partiesRecordsAndPlusListAndOpen() {
        MainActivity main = openMain("token-alice", false);
        HomeTabsFragment tabs = (HomeTabsFragment) main.currentFragment;
        waitFor(() -> tabs.binding != null);

        SeltaNoFragment parties = page(main, tabs.binding.partyTab, SeltaNoFragment.class);
        waitFor(() -> texts(parties.binding.recyclerView).contains("Chloe's game party"));
        parties.binding.recyclerView.getChildAt(0).performClick();
        waitFor(() -> backend.requests().contains("GET blas/info/4"));

        BlaRecordListFragment records = page(main, tabs.binding.recordTab, BlaRecordListFragment.class);
        waitFor(() -> texts(records.binding.recyclerView).contains("A short piano piece")
                && texts(records.binding.recyclerView).contains("Best of the morning"));
        PlusListFragment plus = page(main, tabs.binding.plusTab, PlusListFragment.class);
        waitFor(() -> texts(plus.binding.getRoot()).contains("Sleep") && texts(plus.binding.recyclerView).contains("Rain at night"));
    }
}
