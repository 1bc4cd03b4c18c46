/*
 * Runs a text search and lays out the results in up to four sections (shows, parties, records,
 * users), plus a bla mall section. onSearchClick resets the shared flags and counts, then sends
 * the search request. onSuccess routes each response by the end of its request path. The /search
 * and search/bla_mall responses can arrive in either order, so each branch records its own
 * completion and count. Whichever arrives second puts the combined total into the header and
 * chooses between the empty layout and the result scroll. An auth response copies the auth flag
 * and birth date onto the global user.
 */
package kr.zalbevio.blabla.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import util.ScreenSize;
import util.CountFormat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import app.base.BaseActivity;

import app.binding.SearchBindingBase;

import app.ui.BottomSpacingDecoration;
import app.ui.GridSpacingDecoration;

import app.ui.handlers.MallClickListener;
import app.ui.handlers.SearchClearClickListener;
import app.ui.handlers.SearchEditorActionListener;
import app.ui.handlers.SearchItemClickListener;
import app.ui.handlers.SearchUserAdapter;
import app.ui.handlers.SearchUserBinder;

import java.util.ArrayList;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.SearchDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallListDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.util.ui.CustomGridLayoutManager;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import chat.message.PartyListAdapter;
import chat.message.ShowListAdapter;

import util.LoginUtil;

import app.mall.BlaMallAdapter;

import app.http.Call;

import session.SessionPrefs;

import recordlist.RecordListAdapter;

import util.EditTextUtil;

import util.DimenUtil;
import logging.Logger2;

import vn.blablaenm.blabla.R;

public class SearchActivity extends BaseActivity {

    /**
     * Data-bound views of activity_search, assigned in onCreate; onSuccess and updateResultText
     * rely on onCreate having run first.
     */
    public SearchBindingBase binding;
    /**
     * True when the stored session token passes LoginUtil.isLoggedIn at creation time; it is not
     * checked again afterwards.
     */
    public boolean authorized;
    /**
     * Read from SessionPrefs only when logged in; otherwise it stays at the int default of 0.
     */
    public int currentUserId;
    /**
     * Sum of the four section sizes from the latest /search response; onSearchClick resets it to
     * 0.
     */
    public int totalCount;
    /**
     * searchDone and mallLoaded record which of the two responses has arrived. They are set to
     * true here and cleared when a new search is sent.
     */
    public boolean searchDone;
    public boolean mallLoaded;
    /**
     * Number of mall items in the latest bla mall response, added to totalCount for the combined
     * header count.
     */
    public int mallCount;

    @Override
    public final void onSuccess(String method, Call call, Object responseData) {
        Logger2.log();
        if (method.endsWith("/search")) {
            SearchDto searchDto = (SearchDto) responseData;
            int showCount = searchDto.getValtaRia().getResults().size();
            int partyCount = searchDto.getSeltaNo().getResults().size();
            int recordCount = searchDto.getBlaRecord().getResults().size();
            int userCount = searchDto.getUser().getResults().size();
            // For example, 3 shows, 0 parties, 2 records and 1 user give totalCount 6.
            totalCount = showCount + partyCount + recordCount + userCount;
            searchDone = true;
            Logger2.log();
            binding.resultLayout.setVisibility(View.VISIBLE);
            // The header first shows only the /search count; once both responses are in, it is
            // rewritten with the mall count added.
            updateResultText(totalCount);
            // With no search hits every search section is hidden; the mall layout keeps whatever
            // state its own response gave it.
            if (totalCount == 0) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.resultScroll.setVisibility(View.GONE);
                binding.showsLayout.setVisibility(View.GONE);
                binding.partiesLayout.setVisibility(View.GONE);
                binding.recordsLayout.setVisibility(View.GONE);
                binding.usersLayout.setVisibility(View.GONE);
            } else {
                // Scrolls back to the top so a new result set does not open at the previous scroll
                // offset.
                binding.resultScroll.scrollTo(0, 0);
                binding.emptyLayout.setVisibility(View.GONE);
                binding.resultScroll.setVisibility(View.VISIBLE);
                Logger2.log();
                if (showCount == 0) {
                    binding.showsLayout.setVisibility(View.GONE);
                } else {
                    binding.showsLayout.setVisibility(View.VISIBLE);
                    binding.showsCountText.setText(CountFormat.count(showCount) + getString(R.string.gun));
                    ArrayList<BlaDetailDto> data = searchDto.getValtaRia().getResults();
                    ShowListAdapter adapter = new ShowListAdapter(self);
                    // The gap is a fixed fraction of screen width, truncated to whole pixels: on a
                    // 1080-pixel-wide screen 1080 × 0.027777778 gives 30.
                    float spacingPercent = 0.027777778f;
                    float screenWidth = ScreenSize.inPixels(self)[0];
                    float spacingPx = screenWidth * spacingPercent;
                    int xy = (int) spacingPx;
                    CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(self, 2);
                    binding.showsList.setLayoutManager(gridLayoutManager);
                    // Each search creates a new decoration, so the old one at index 0 is removed
                    // first; otherwise spacing would pile up over repeated searches.
                    if (binding.showsList.getItemDecorationCount() > 0) {
                        binding.showsList.removeItemDecorationAt(0);
                    }
                    // The same pixel gap is passed for both spacing arguments of the two-column
                    // grid.
                    binding.showsList.addItemDecoration(new GridSpacingDecoration(2, xy, xy));
                    binding.showsList.setAdapter(adapter);
                    adapter.replaceItems(data);
                }
                // The parties section follows the shows section step for step, with the same
                // two-column grid and spacing.
                if (partyCount == 0) {
                    binding.partiesLayout.setVisibility(View.GONE);
                } else {
                    binding.partiesLayout.setVisibility(View.VISIBLE);
                    binding.partiesCountText.setText(CountFormat.count(partyCount) + getString(R.string.gun));
                    ArrayList<BlaDetailDto> data = searchDto.getSeltaNo().getResults();
                    PartyListAdapter adapter = new PartyListAdapter(self);
                    float spacingPercent = 0.027777778f;
                    float screenWidth = ScreenSize.inPixels(self)[0];
                    float spacingPx = screenWidth * spacingPercent;
                    int xy = (int) spacingPx;
                    CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(self, 2);
                    binding.partiesList.setLayoutManager(gridLayoutManager);
                    if (binding.partiesList.getItemDecorationCount() > 0) {
                        binding.partiesList.removeItemDecorationAt(0);
                    }
                    binding.partiesList.addItemDecoration(new GridSpacingDecoration(2, xy, xy));
                    binding.partiesList.setAdapter(adapter);
                    adapter.replaceItems(data);
                }
                if (recordCount == 0) {
                    binding.recordsLayout.setVisibility(View.GONE);
                } else {
                    binding.recordsLayout.setVisibility(View.VISIBLE);
                    binding.recordsCountText.setText(CountFormat.count(recordCount) + getString(R.string.gun));
                    ArrayList<BlaRecordListDto.Results> data = (ArrayList<BlaRecordListDto.Results>) searchDto.getBlaRecord().getResults();
                    RecordListAdapter adapter = new RecordListAdapter(self, false);
                    // Record taps go to a SearchItemClickListener bound to this activity.
                    adapter.listener = new SearchItemClickListener(this);
                    LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(self);
                    binding.recordsList.setLayoutManager(llm);
                    // A 20 dp bottom gap, converted to pixels for the current display density.
                    RecyclerView.ItemDecoration itemDecoration = new BottomSpacingDecoration(DimenUtil.dpToPx(self.getResources(), 20.0f));
                    if (binding.recordsList.getItemDecorationCount() > 0) {
                        binding.recordsList.removeItemDecorationAt(0);
                    }
                    binding.recordsList.addItemDecoration(itemDecoration);
                    binding.recordsList.setAdapter(adapter);
                    adapter.replaceItems(data);
                }
                if (userCount == 0) {
                    binding.usersLayout.setVisibility(View.GONE);
                } else {
                    binding.usersLayout.setVisibility(View.VISIBLE);
                    binding.usersCountText.setText(CountFormat.count(userCount) + getString(R.string.gun));
                    ArrayList<UserDto> data = (ArrayList<UserDto>) searchDto.getUser().getResults();
                    // User rows are filled through setItems rather than replaceItems, and the
                    // binder holds this activity.
                    SearchUserAdapter adapter = new SearchUserAdapter(0);
                    adapter.binder = new SearchUserBinder(this);
                    RecyclerView.LayoutManager llm = new LinearLayoutManagerWrapper(self);
                    binding.usersList.setLayoutManager(llm);
                    if (binding.usersList.getItemDecorationCount() > 0) {
                        binding.usersList.removeItemDecorationAt(0);
                    }
                    // User rows get a 10 dp gap, half the gap used for records.
                    RecyclerView.ItemDecoration idec = new BottomSpacingDecoration(DimenUtil.dpToPx(getResources(), 10.0f));
                    binding.usersList.addItemDecoration(idec);
                    binding.usersList.setAdapter(adapter);
                    adapter.setItems(data);
                }
            }
            // Combine with the bla mall result once both requests have returned
            if (mallLoaded) {
                // A zero total on both sides means nothing matched at all, so the empty layout
                // stays in place of the results.
                if (totalCount == 0 && mallCount == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.resultScroll.setVisibility(View.GONE);
                    return;
                }
                // Mall items alone are enough to bring back the result scroll that the zero-hit
                // branch above hid.
                binding.emptyLayout.setVisibility(View.GONE);
                binding.resultScroll.setVisibility(View.VISIBLE);
                // For example, 6 search hits and 4 mall items give a header count of 10.
                updateResultText(totalCount + mallCount);
                return;
            }
            // If the mall response has not come back yet, its branch does the combining when it
            // arrives.
            return;
        }
        if (method.endsWith("search/bla_mall")) {
            BlaMallListDto mallListDto = (BlaMallListDto) responseData;
            ArrayList data = (ArrayList) mallListDto.getResults();
            if (data.isEmpty()) {
                binding.mallLayout.setVisibility(View.GONE);
            } else {
                binding.mallLayout.setVisibility(View.VISIBLE);
                binding.mallCountText.setText(CountFormat.count(data.size()) + getString(R.string.gun));
                BlaMallAdapter adapter = new BlaMallAdapter(self);
                adapter.clickListener = new MallClickListener(this);
                // A smaller fraction of screen width for the three-column mall grid, truncated to
                // pixels in the same way.
                float spacingPercent = 0.011111111f;
                float screenWidth = ScreenSize.inPixels(self)[0];
                float spacingPx = screenWidth * spacingPercent;
                int xy = (int) spacingPx;
                CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(self, 3);
                binding.mallList.setLayoutManager(gridLayoutManager);
                if (binding.mallList.getItemDecorationCount() > 0) {
                    binding.mallList.removeItemDecorationAt(0);
                }
                binding.mallList.addItemDecoration(new GridSpacingDecoration(3, xy, xy));
                binding.mallList.setAdapter(adapter);
                // The adapter's list is refilled in place, and notifyDataSetChanged redraws the
                // whole grid.
                adapter.items.clear();
                adapter.items.addAll(data);
                adapter.notifyDataSetChanged();
            }
            // Set even for an empty list, so the combining check still treats the mall as
            // finished, with mallCount 0.
            mallLoaded = true;
            mallCount = data.size();
            Logger2.log();
            // Combine with the main search result once both requests have returned
            if (searchDone) {
                if (totalCount == 0 && mallCount == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.resultScroll.setVisibility(View.GONE);
                    return;
                }
                binding.emptyLayout.setVisibility(View.GONE);
                binding.resultScroll.setVisibility(View.VISIBLE);
                updateResultText(totalCount + mallCount);
                return;
            }
            return;
        }
        // Only auth and birth are copied onto the global user; no other field of the response is
        // used.
        if (method.endsWith("auth")) {
            UserDto userDto = (UserDto) responseData;
            GlobalApplication.user.setAuth(userDto.isAuth());
            GlobalApplication.user.setBirth(userDto.getBirth());
        }
    }

    @Override
    public final void onError2(String method, Call call, ErrorDto errorDto) {
    }

    public final void updateResultText(int count) {
        String countText = CountFormat.count(count) + getString(R.string.gun);
        // The query is HTML-escaped because the formatted text goes through Html.fromHtml; without
        // this, a typed < or & would be parsed as markup.
        String searchText = TextUtils.htmlEncode(EditTextUtil.getText(binding.searchInput));
        // search_result_text takes the count text and the escaped query as its two format
        // arguments, in that order.
        String formatResult = String.format(self.getString(R.string.search_result_text), countText, searchText);
        binding.resultText.setText(Html.fromHtml(formatResult));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to exist before the listeners below are attached to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        if (LoginUtil.isLoggedIn(SessionPrefs.getToken(self))) {
            authorized = true;
            currentUserId = SessionPrefs.getUserId(self);
        } else {
            authorized = false;
        }
        // Both listeners are built around this activity.
        binding.ivDel.setOnClickListener(new SearchClearClickListener(this));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    public void onSearchClick(View v) {
        String query = EditTextUtil.getText(binding.searchInput);
        // An empty query shows an alert toast and sends nothing, so the previous results stay on
        // screen.
        if (query.length() == 0) {
            showToast(getString(R.string.search_text_input_alert));
            return;
        }
        // Flags and counts are cleared before sending, so the combined header only uses counts
        // reported after this point.
        searchDone = false;
        mallLoaded = false;
        mallCount = 0;
        totalCount = 0;
        sendRequest(ApiClient.service.search(query));
    }
}
