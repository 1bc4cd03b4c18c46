/*
 * Lets the user pick background music. It first loads categories, builds a horizontal strip of
 * category chips with a bookmark chip and an all chip prepended, and then selects all, which
 * triggers the first page of the list. The category field holds "all", "bookmark" or a server
 * category id as text, and it decides whether pages come from the favorites endpoint or the
 * general one. Pages of 20 arrive in onSuccess, where page 1 replaces the adapter's rows and later
 * pages append; currentPage, totalPages and the loading flag gate the scroll listener's next-page
 * requests.
 */
package kr.zalbevio.blabla.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.RecyclerRefreshBinding;
import app.http.Call;
import app.ui.DividerDecoration;
import app.ui.handlers.BgmAdapter;
import app.ui.handlers.BgmFavoriteCallback;
import app.ui.handlers.BgmItemBinder;
import app.ui.handlers.BgmRefreshListener;

import util.DimenUtil;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.bgm.BgmListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

/**
 * 브금 선택 액티비티
 *
 *  page:현재페이지
 *  pages:전체페이지
 */
public class BgmSelectActivity extends BaseActivity {

    /**
     * Start index for building the category strip, so every chip is inflated, including the two
     * prepended ones.
     */
    public static final int DEFAULT_INDEX = 0;
    public RecyclerRefreshBinding binding;
    public BgmAdapter adapter;
    /**
     * Page numbers are 1-based, and both values are overwritten from the server's Page on each
     * list response.
     */
    public int currentPage = 1;
    public int totalPages;
    /**
     * Set by the category click listener to "all", "bookmark" or a numeric category id written as
     * a string.
     */
    public String category = "all";
    /**
     * True while a next-page request started by scrolling is in flight. onSuccess and onError2
     * both clear it, so a failure does not block further paging.
     */
    public boolean loading;
    /**
     * Preview player. stopPlayer releases it and sets it to null, so it is null whenever nothing
     * is playing.
     */
    public MediaPlayer mediaPlayer;
    public LinearLayoutManagerWrapper layoutManager;
    public int scrollOffset = 0;

    /**
     * 브금 즐겨찾기 API 요청
     */
    public static void toggleBookmark(final BgmSelectActivity bgmSelectActivity, final BgmListDto.Results results, final boolean like) {
        // The request and its outcome go to BgmFavoriteCallback, which receives the like flag and
        // the item.
        ApiClient.service.markBgmOff(results.getId())
                .enqueue(new BgmFavoriteCallback(bgmSelectActivity, like, results));
    }

    /**
     * 즐겨찾기 리스트 Request
     */
    public static void loadBookmarkPage(final BgmSelectActivity activity, final int page) {
        // Bookmarks are fetched 20 per page, and the response arrives in onSuccess under the
        // favorites path.
        activity.sendRequest(ApiClient.service.getFavoriteBgms(page, 20));
    }

    /**
     * 브금 리스트 Request
     */
    public static void loadBgmPage(final BgmSelectActivity activity, final int page) {
        // A first-page load starts a fresh list, so any preview still playing is stopped.
        if (page == 1) {
            activity.stopPlayer();
        }
        activity.sendRequest(ApiClient.service.getBgms(activity.category, page, 20));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bgm_select);

        binding.refreshLayout.setOnRefreshListener(new BgmRefreshListener(this));

        // The default artwork is decoded once and rounded with 30 dp corners, and the same
        // drawable is handed to the item binder for every row.
        Bitmap defaultImage = BitmapFactory.decodeResource(self.getResources(), R.drawable.default_640);
        RoundedBitmapDrawable defaultRoundImage = RoundedBitmapDrawableFactory.create(self.getResources(), defaultImage);
        defaultRoundImage.setCornerRadius(DimenUtil.dpToPx(self.getResources(), 30));
        defaultRoundImage.setAntiAlias(true);

        adapter = new BgmAdapter(0);
        adapter.binder = new BgmItemBinder(this, defaultRoundImage);

        // scrollListener reads layoutManager, so it is assigned before the listener is attached.
        layoutManager = new LinearLayoutManagerWrapper(self);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.addItemDecoration(new DividerDecoration(self));
        binding.recyclerList.addOnScrollListener(scrollListener);
        binding.recyclerList.setAdapter(adapter);

        //카테고리 로딩
        sendRequest(ApiClient.service.getBlaRecordCategories());
    }

    /**
     * 다음 페이지 로딩을 위한 스크롤리스너
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = binding.recyclerList.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // The end of the list is reached when the visible count plus the first visible
            // position reaches the total. For example, with 20 items loaded, the first visible at
            // 12 and 8 children visible, 12 + 8 >= 20 requests the next page.
            boolean shouldLoad = visibleItemCount + firstVisibleItem >= totalItemCount;

            // Paging stops once currentPage equals totalPages, and the loading flag keeps repeated
            // scroll events from requesting the same page twice.
            if (shouldLoad && !loading && currentPage < totalPages) {
                loading = true;
                // The current category picks the endpoint, so appended pages match the first one.
                if (category.equals("bookmark")) {
                    loadBookmarkPage(BgmSelectActivity.this, currentPage + 1);
                } else {
                    loadBgmPage(BgmSelectActivity.this, currentPage + 1);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onSuccess(String api, Call call, Object result) {
        // Responses are told apart by the end of the request path: the category list, the general
        // list and the favorites list each take their own branch.
        if (api.endsWith("bla_records_category")) {
            //카테고리 요청 성공시
            ArrayList<CategoryDto> categories = (ArrayList<CategoryDto>) result;

            // The strip is rebuilt from the left with the old chips removed, so a repeated
            // category response does not duplicate chips.
            binding.horizontalHost.setScrollX(0);
            binding.layoutTop.removeAllViews();

            // The two added chips use ids -1 for all and -2 for bookmark, which the click listener
            // maps back to those category strings.
            CategoryDto allCategory = new CategoryDto();
            allCategory.setId(-1);
            allCategory.setName(getString(R.string.all));
            categories.add(0, allCategory);

            CategoryDto favoriteCategory = new CategoryDto();
            favoriteCategory.setId(-2);
            favoriteCategory.setName(getString(R.string.bookmark));
            // Inserting at index 0 after the all chip gives the final order bookmark, all, then
            // the server categories.
            categories.add(0, favoriteCategory);


            int dividerSpace = DimenUtil.dpToPx(getResources(), 7);
            for (int i = DEFAULT_INDEX; i < categories.size(); i++) {
                CategoryDto category = categories.get(i);

                View rootView = View.inflate(self, R.layout.layout_bla_record_category, null);
                TextView tvName = rootView.findViewById(R.id.tv_category);
                tvName.setText(category.getName());
                //즐겨찾기 카테고리의 경우 icon 설정
                if (category.getId() == -2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_favorit_category, null);
                    tvName.setCompoundDrawablePadding(DimenUtil.dpToPx(this.getResources(), 2));
                    tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = dividerSpace;
                // The category id is stored as the tag, and the click listener casts it back to
                // int.
                rootView.setTag(category.getId());
                rootView.setLayoutParams(params);
                rootView.setOnClickListener(categoryClickListener);

                binding.layoutTop.addView(rootView);
            }
            // Child 1 is the all chip, so clicking it selects all and loads the first page of the
            // general list.
            binding.layoutTop.getChildAt(1).performClick();
        } else if (api.endsWith("bla_bgms") || api.endsWith("bla_bgms/favorite")) {

            //브금 목록 로딩 요청 성공시
            loading = false;
            BgmListDto bglDto = (BgmListDto) result;
            ArrayList<BgmListDto.Results> bgms = (ArrayList<BgmListDto.Results>) bglDto.getResults();
            Page page = bglDto.getPage();
            // Paging state is taken from the server rather than from the requested page, so the
            // next scroll asks for current + 1.
            currentPage = page.getCurrent();
            totalPages = page.getPages();

            // Only an empty first page shows the empty state, with a picture chosen by category.
            // An empty later page falls to the else branch and appends nothing.
            if (bgms.isEmpty() && currentPage == 1) {
                binding.layoutContent.setVisibility(View.VISIBLE);
                if (category.equals("bookmark"))
                    binding.imageMain.setBackgroundResource(R.drawable.img_no_bookmark_list);
                else
                    binding.imageMain.setBackgroundResource(R.drawable.img_no_bla_record_list);
                // Clearing the scroll flags keeps layoutBottom fixed while the empty state is
                // shown.
                AppBarLayout.LayoutParams params1 = (AppBarLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
                params1.setScrollFlags(0);    //disable scroll
                binding.layoutBottom.setLayoutParams(params1);
            } else {
                binding.layoutContent.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params2 = (AppBarLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
                // Scroll together with enter-always-collapsed lets layoutBottom scroll away with
                // the list and come back collapsed when the user scrolls back.
                params2.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);    //enable scroll
                binding.layoutBottom.setLayoutParams(params2);
                // Page 1 replaces the adapter's rows, so a refresh or a category change never
                // mixes in old items; later pages append.
                if (currentPage == 1) {
                    adapter.setItems(bgms);
                } else {
                    adapter.addItems(bgms);
                }

            }
        }
    }

    @Override
    public void onError2(String api, Call call, ErrorDto error) {
        // Clearing the flag lets the next scroll retry the page that failed.
        loading = false;
    }

    public void onCloseClick(View view) {
        finish();
    }

    public void onClearClick(View view) {
        showToast(getString(R.string.bgm_select_clear_msg));
        // After a toast, result code 800 is returned to the caller to signal that the selection
        // was cleared.
        setResult(800);
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preview player so playback does not outlive the screen.
        stopPlayer();
    }

    /**
     * BGM 미리듣기 Player 정지
     */
    public void stopPlayer() {
        // The null check makes repeated calls harmless, and nulling the field after release means
        // a released player is never reused.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 카테고리 클릭 리스너
     */
    public View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View clickedView) {
            // Walks every chip so that only the clicked one is selected and the bookmark icon
            // matches its selected state.
            int count = binding.layoutTop.getChildCount();
            for (int i = 0; i < count; i++) {
                View rootView = binding.layoutTop.getChildAt(i);
                if (rootView == clickedView) {
                    //클릭한 카테고리 선택으로
                    rootView.setSelected(true);
                    int cid = (int) clickedView.getTag();
                    // Server categories keep their id as text; the two added ids are replaced
                    // below.
                    category = cid + "";
                    if (cid == -1) {
                        category = "all";
                    } else if (cid == -2) {
                        category = "bookmark";
                        TextView textView = (TextView) rootView;
                        // The selected bookmark chip switches to the white favorite icon, and the
                        // else branch restores the normal icon when another chip is chosen.
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_favorit_wh, null);
                        textView.setCompoundDrawablePadding(DimenUtil.dpToPx(BgmSelectActivity.this.getResources(), 2));
                        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                    //처음부터 아이템 다시 로딩하도록 설정
                    adapter.clear();
                    // Clearing the rows and resetting the offset before loading page 1 makes the
                    // list start over for the new category.
                    scrollOffset = 0;
                    // Stopping here also covers the bookmark path, whose loader does not stop the
                    // player itself.
                    stopPlayer();
                    if (category.equals("bookmark")) {
                        loadBookmarkPage(BgmSelectActivity.this, 1);
                    } else {
                        loadBgmPage(BgmSelectActivity.this, 1);
                    }

                } else {
                    rootView.setSelected(false);
                    int cid = (int) rootView.getTag();
                    if (cid == -2) {
                        TextView textView = (TextView) rootView;
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_favorit_category, null);
                        textView.setCompoundDrawablePadding(DimenUtil.dpToPx(BgmSelectActivity.this.getResources(), 2));
                        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                }
            }
        }
    };
}
