/*
 * Shows the shows, parties and records of one category passed in the starting intent. onCreate
 * reads the category, sets the title and sends three requests. onSuccess matches each response
 * against paths built from the category id and fills the matching section. Each branch sets its
 * own empty flag, and after every response the shared empty view is shown only when all three
 * flags are true.
 */
package kr.zalbevio.blabla.ui;

import android.os.Bundle;
import android.view.View;

import util.ScreenSize;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import app.base.BaseActivity;

import app.binding.AbstractHomeSectionsBinding;

import app.ui.BottomSpacingDecoration;
import app.ui.GridSpacingDecoration;

import handlers.SearchCategoryRecordClickListener;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.CategorySearchDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.util.ui.CustomGridLayoutManager;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import chat.message.PartyListAdapter;
import chat.message.ShowListAdapter;

import app.http.Call;

import recordlist.RecordListAdapter;

import util.DimenUtil;

import vn.blablaenm.blabla.R;

public class SearchCategoryActivity extends BaseActivity {

    public AbstractHomeSectionsBinding binding;

    /**
     * Read from the "data" extra in onCreate; onSuccess needs its id to build the paths it matches
     * against.
     */
    public CategoryDto category;

    /**
     * All three flags start false, so the combined empty view stays hidden until every section has
     * answered with no results.
     */
    public boolean showsEmpty;
    public boolean partiesEmpty;
    public boolean recordsEmpty;

    @Override
    public final void onSuccess(String method, Call call, Object responseData) {
        // For example, a category with id 7 gives "categories/7/bla_shows", which the response
        // path must end with.
        String showsUrl = "categories/{id}/bla_shows".replace("{id}", "" + category.getId());
        String partiesUrl = "categories/{id}/bla_parties".replace("{id}", "" + category.getId());
        String recordsUrl = "categories/{id}/bla_records".replace("{id}", "" + category.getId());
        if (method.endsWith(showsUrl)) {
            CategorySearchDto searchDto = (CategorySearchDto) responseData;
            // An empty section sets its flag and hides its empty text instead of building a list.
            if (searchDto.getResults().isEmpty()) {
                showsEmpty = true;
                binding.showsEmptyText.setVisibility(View.GONE);
            } else {
                showsEmpty = false;
                ArrayList<BlaDetailDto> data = searchDto.getResults();
                ShowListAdapter adapter = new ShowListAdapter(self);
                float spacingPercent = 0.027777778f;
                float screenWidth = ScreenSize.inPixels(self)[0];
                float spacingPx = screenWidth * spacingPercent;
                int xy = (int) spacingPx;
                CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(self, 2);
                binding.showsList.setLayoutManager(gridLayoutManager);
                if (binding.showsList.getItemDecorationCount() > 0) {
                    binding.showsList.removeItemDecorationAt(0);
                }
                // The horizontal gap scales with screen width as in the other grids, while the
                // vertical gap is a fixed 28 dp.
                binding.showsList.addItemDecoration(new GridSpacingDecoration(2, xy, DimenUtil.dpToPx(getResources(), 28.0f)));
                binding.showsList.setAdapter(adapter);
                adapter.replaceItems(data);
            }
        } else if (method.endsWith(partiesUrl)) {
            CategorySearchDto searchDto = (CategorySearchDto) responseData;
            if (searchDto.getResults().isEmpty()) {
                partiesEmpty = true;
                binding.partiesEmptyText.setVisibility(View.GONE);
            } else {
                partiesEmpty = false;
                ArrayList<BlaDetailDto> data = searchDto.getResults();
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
                binding.partiesList.addItemDecoration(new GridSpacingDecoration(2, xy, DimenUtil.dpToPx(getResources(), 28.0f)));
                binding.partiesList.setAdapter(adapter);
                adapter.replaceItems(data);
            }
        } else if (method.endsWith(recordsUrl)) {
            BlaRecordListDto listDto = (BlaRecordListDto) responseData;
            if (listDto.getResults().isEmpty()) {
                recordsEmpty = true;
                binding.recordsEmptyText.setVisibility(View.GONE);
            } else {
                recordsEmpty = false;
                ArrayList<BlaRecordListDto.Results> data = (ArrayList<BlaRecordListDto.Results>) listDto.getResults();
                RecordListAdapter adapter = new RecordListAdapter(self, false);
                // Record taps go to a SearchCategoryRecordClickListener bound to this activity.
                adapter.listener = new SearchCategoryRecordClickListener(this);
                LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(self);
                binding.recordsList.setLayoutManager(llm);
                RecyclerView.ItemDecoration idec = new BottomSpacingDecoration(DimenUtil.dpToPx(self.getResources(), 20.0f));
                binding.recordsList.addItemDecoration(idec);
                binding.recordsList.setAdapter(adapter);
                adapter.replaceItems(data);
            }
        }
        // The empty view is shown only when all three sections came back empty
        if (showsEmpty && partiesEmpty && recordsEmpty) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // One non-empty section is enough to hide it; for example, empty shows and parties
            // with two records.
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError2(String method, Call call, ErrorDto errorDto) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a CategoryDto under "data"; without it, getName below throws a
        // NullPointerException.
        category = (CategoryDto) getIntent().getSerializableExtra("data");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_category);
        binding.titleText.setText(category.getName());
        // The three requests are independent, and their responses may come back in any order; each
        // response is handled by its own branch in onSuccess.
        sendRequest(ApiClient.service.getCategoryBlaShows(category.getId(), 1, 100));
        sendRequest(ApiClient.service.getCategoryBlaParties(category.getId(), 1, 100));
        sendRequest(ApiClient.service.getCategoryBlaRecords(category.getId(), 1, 100));
    }
}
