/*
 * Shows the host ranking list. onCreate sets up the list with RankingAdapter and dividers and
 * requests the ranking. onSuccess then fills the title with the user's own rank in color, toggles
 * emptyLayout and listLayout, and loads the rank list. onRankingInfoClick opens an info popup near
 * the tapped view, closed by its icon or by tapping outside.
 */
package kr.zalbevio.blabla.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import util.ScreenSize;
import androidx.databinding.DataBindingUtil;

import app.ui.handlers.RankingAdapter;
import app.ui.handlers.RankingItemBinder;
import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.ListScreenBinding;
import app.http.Call;
import util.DimenUtil;
import app.ui.DividerDecoration;

import java.util.List;

import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.RankingDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public class RankingActivity extends BaseActivity {
    public static final int rankingType = 0;
    public ListScreenBinding binding;
    public RankingAdapter adapter;

    public void onCloseClick(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ListScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        // The binder, given this activity, is set before the adapter is attached to the list.
        this.adapter = new RankingAdapter(0);
        this.adapter.binder = new RankingItemBinder(this);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this.self);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.addItemDecoration(new DividerDecoration(this.self));
        this.binding.recyclerView.setAdapter(this.adapter);
        sendRequest(ApiClient.service.getHostRanking());
    }

    @Override
    public final void onError2(String requestId, Call call, ErrorDto error) {
    }

    @Override
    public final void onSuccess(String requestId, Call call, Object data) {
        if (requestId.endsWith("bla_rankings/host")) {
            RankingDto rankingDto = (RankingDto) data;
            // A rank of 0 or below shows no title and hides emptyLayout; only a positive rank
            // fills the title and shows it.
            if (rankingDto.getMy_rank_num() > 0) {
                String rankText = String.valueOf(rankingDto.getMy_rank_num());
                String text = String.format(this.self.getString(R.string.my_ranking), rankText);
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                // The span covers the rank digits, assuming the formatted text ends with the
                // number plus exactly one character. For a 20-character text and rank "12", start
                // = 20 - 3 = 17 and end = 19, so characters 17 and 18 are colored.
                int rankSpanStartIndex = text.length() - (rankText.length() + 1);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), rankSpanStartIndex, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.binding.titleText.setText(ssb);
                this.binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.emptyLayout.setVisibility(View.GONE);
            }
            // When a list exists, listLayout is hidden and the rows load; with no list, listLayout
            // is shown and the adapter keeps its old items.
            if (rankingDto.is_exist_rank_list()) {
                this.binding.listLayout.setVisibility(View.GONE);
                // The cast through a raw List is unchecked and only makes the list fit setItems'
                // parameter type.
                this.adapter.setItems((List<? extends CategoryDto>) (List) rankingDto.getRank_list());
                // Replays the list's layout animation so the newly set rows animate in.
                this.binding.recyclerView.startLayoutAnimation();
                return;
            }
            this.binding.listLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onRankingInfoClick(View view) {
        View popupView = View.inflate(this.self, R.layout.layout_ranking_info, null);
        // Zero specs are UNSPECIFIED in both directions, so the measured width is the content's
        // natural width, which becomes the popup width.
        popupView.measure(0, 0);
        // A height of -2 is WRAP_CONTENT.
        PopupWindow popupWindow = new PopupWindow(popupView, popupView.getMeasuredWidth(), -2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        // A transparent background drawable goes with setOutsideTouchable so that a tap outside
        // the window dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        ((ImageView) popupView.findViewById(R.id.iv_close)).setOnClickListener(new PopupDismissListener(popupWindow));
        // Centered horizontally, just below the clicked view
        int x = (ScreenSize.inPixels(this.self)[0] / 2) - (popupView.getMeasuredWidth() / 2);
        // If element 0 of the screen size is 1080 and the popup is 600 wide, x = 540 - 300 = 240.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Gravity 0 makes x and y absolute offsets from the screen's top-left. For a view whose
        // top is at 400 px, with dpToPx giving 105, y = 505.
        popupWindow.showAtLocation(view, 0, x, DimenUtil.dpToPx(getResources(), 35.0f) + location[1]);
    }
}
