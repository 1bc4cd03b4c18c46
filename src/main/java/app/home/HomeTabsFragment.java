/*
 * Hosts five tabs, each a button paired with an indicator, and swaps the matching child fragment
 * into R.id.layout_content when a tab is chosen. The starting tab comes from the "move_tab"
 * argument read in onCreate and falls back to 0. onViewCreated opens it by simulating a click, so
 * every tab change, the first one included, goes through TabClickListener. The listener tracks
 * selectedTab to ignore repeat taps and passes this fragment's own arguments on to each child it
 * creates.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.HomeRootBinding;
import app.valtaria.callbacks.ValtaRiaListFragment;
import app.seltano.SeltaNoFragment;
import app.ui.NetworkFragment;
import ui.blarecord.BlaRecordListFragment;
import ui.blarecord.PlusListFragment;

import vn.blablaenm.blabla.R;

public class HomeTabsFragment extends NetworkFragment {
    // 바인딩
    public HomeRootBinding binding;

    // 최초 진입 인덱스
    public int initialTab;

    // 선택된 탭 설정
    public int selectedTab;

    // 탭 버튼 & 인디케이터
    public LinearLayout[] tabButtons = new LinearLayout[5];
    public View[] tabIndicators = new View[5];

    // 탭 버튼 클릭 리스너
    public TabClickListener tabClickListener;

    // Default Constructor
    public HomeTabsFragment() {
        // -1 means no tab yet. initialTab -1 later becomes 0, and selectedTab -1 matches no index,
        // so the first click always goes through.
        initialTab = -1;
        selectedTab = -1;
        tabClickListener = new TabClickListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 초기 진입 시 탭 인덱스 참조
        if(getArguments() != null) {
            // A missing key leaves -1, which onViewCreated turns into tab 0.
            initialTab = getArguments().getInt("move_tab", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 바인딩 생성, 뷰 구성
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_root, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 버튼 & 인디케이터 등록
        tabButtons[0] = binding.homeTab;
        // Each array index must match the numeric tag of the same button, because the click
        // listener parses that tag and compares it with these indexes.
        tabButtons[1] = binding.showTab;
        tabButtons[2] = binding.partyTab;
        tabButtons[3] = binding.recordTab;
        tabButtons[4] = binding.plusTab;
        tabIndicators[0] = binding.homeTabIndicator;
        tabIndicators[1] = binding.showTabIndicator;
        tabIndicators[2] = binding.partyTabIndicator;
        tabIndicators[3] = binding.recordTabIndicator;
        tabIndicators[4] = binding.plusTabIndicator;

        // 이벤트 바인드
        for (int i = 0; i < tabButtons.length; i++) {
            // The listeners must be attached before the performClick below, or the first tab would
            // not open.
            tabButtons[i].setOnClickListener(tabClickListener);
        }

        // 초기 인덱스가 기본 값이면 첫 번째 탭으로 이동
        if(initialTab == -1) {
            initialTab = 0;
        }

        // 초기 탭 이동
        switch(initialTab) {
            // A move_tab outside 0 to 4, such as 7, matches no case, so no child fragment is shown
            // at start.
            case 0: binding.homeTab.performClick(); break;
            case 1: binding.showTab.performClick(); break;
            case 2: binding.partyTab.performClick(); break;
            case 3: binding.recordTab.performClick(); break;
            case 4: binding.plusTab.performClick(); break;
        }
    }

    class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // 이동할 경로 참조
            int next = Integer.parseInt((String) view.getTag());
            // The tag must be a numeric string such as "2". A null or non-numeric tag throws here.
            // Returning early on the current tab avoids rebuilding its fragment.
            if(selectedTab == next) return;

            // 전달받은 인자 참조
            Bundle param = getArguments();

            // 인디케이터 색 변경
            selectedTab = next;
            // Only index next is shown. The others become INVISIBLE rather than GONE, so the tab
            // row keeps its spacing.
            for (int i = 0; i < tabButtons.length; i++) {
                if (next == i) {
                    tabIndicators[i].setVisibility(View.VISIBLE);
                } else {
                    tabIndicators[i].setVisibility(View.INVISIBLE);
                }
            }

            // 페이지 이동
            Fragment next_page = null;
            // A new child fragment is built on every change rather than reused.
            switch (next) {
                case 0:
                    next_page = new HomeFragment();
                    break;
                case 1:
                    next_page = new ValtaRiaListFragment();
                    break;
                case 2:
                    next_page = new SeltaNoFragment();
                    break;
                case 3:
                    next_page = new BlaRecordListFragment();
                    break;
                case 4:
                    next_page = new PlusListFragment();
                    break;
            }

            // next_page stays null only for an index outside 0 to 4. In that case the content is
            // left as it was.
            if (next_page != null) {
                // 전달받은 인자를 다음 페이지에 전달
                next_page.setArguments(param);

                // 페이지 전환
                FragmentManager fm = getChildFragmentManager();
                // The child fragment manager ties the content to this fragment. The child receives
                // the same arguments, possibly null, that this fragment was opened with.
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.layout_content, next_page);
                // commit() schedules the replace instead of running it immediately.
                transaction.commit();
            }
        }
    }
}
