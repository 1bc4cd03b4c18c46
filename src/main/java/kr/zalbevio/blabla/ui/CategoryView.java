/*
 * Fetches categories and lays them out as vertically stacked rows of up to three centered
 * TextViews, marking the one whose id equals the preselected id. Each click selects only that view
 * through the categoryViews array and, if a listener is set, reports the clicked CategoryDto.
 * categoryViews is filled only when the response arrives, so loadCategories must run before any
 * selection can happen.
 */
package kr.zalbevio.blabla.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.dialog.CategorySelectListener;
import app.http.Call;

import util.DimenUtil;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.ErrorDto;

import vn.blablaenm.blabla.R;

public class CategoryView extends LinearLayout implements ApiClient.ResultListener {

    public Context context;
    /**
     * 카테고리 선택 리스너
     */
    public CategorySelectListener onCategorySelectListener;
    /**
     * Kept in the same order as the server list, so index i holds the view for category i.
     */
    public View[] categoryViews;
    public int selectedCategoryId;

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Selects the view at position and deselects all others; with 5 views and position 2, only
     * index 2 ends up selected.
     */
    private void setCategorySelect(int position) {
        for (int i = 0; i < categoryViews.length; i++) {
            if (i == position)
                categoryViews[i].setSelected(true);
            else
                categoryViews[i].setSelected(false);
         }
    }

    public void loadCategories(int categoryId) {
        // Saved before the request so onSuccess can mark the matching category.
        this.selectedCategoryId = categoryId;

        ApiClient apiClient = new ApiClient(context);
        apiClient.showProgress = false;
        apiClient.showErrors = false;
        apiClient.listener = this;
        apiClient.enqueueWithDialog(ApiClient.service.getCategories());
    }

    @Override
    public void onSuccess(String api, Call call, Object result) {
        ArrayList<CategoryDto> categories = (ArrayList<CategoryDto>) result;

        int dividerSpace = DimenUtil.dpToPx(context.getResources(), 6);
        int position = 0;

        LinearLayout horizontal = null;
        categoryViews = new View[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            // A new row starts at every third item. With 7 categories, rows start at 0, 3 and 6,
            // giving rows of 3, 3 and 1.
            if (i % 3 == 0) {
                horizontal = new LinearLayout(context);
                horizontal.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                LayoutParams params = (LayoutParams) horizontal.getLayoutParams();
                // Only rows after the first get a 6 dp top margin, so the first row sits flush
                // with the top.
                if (i != 0) {
                    params.topMargin = dividerSpace;
                }
                horizontal.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            CategoryDto category = categories.get(i);
            TextView rooView = (TextView) View.inflate(context, R.layout.layout_category_select, null);
            rooView.setText(category.getName());
            if (category.getId() == selectedCategoryId)
                rooView.setSelected(true);

            // Every item except the first in its row gets a 6 dp left margin.
            if (i % 3 != 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = dividerSpace;
                rooView.setLayoutParams(params);
            }

            // position always equals i. Copying it into a final local lets the click listener
            // capture this item's value.
            final int adapterPosition = position;
            rooView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCategorySelect(adapterPosition);
                    if (onCategorySelectListener != null)
                        onCategorySelectListener.onCategorySelected(category);
                }
            });


            categoryViews[i] = rooView;

            horizontal.addView(rooView);

            // A row is attached when it holds its third item or when the list ends, so a short
            // final row is still shown.
            if (i % 3 == 2 || i == categories.size() - 1) {
                addView(horizontal);
            }

            position++;
        }
    }

    /**
     * Errors are ignored and showErrors is off, so a failed load leaves the view unchanged.
     */
    @Override
    public void onError2(String api, Call call, ErrorDto error) {

    }

    public void setOnCategorySelectListener(CategorySelectListener onCategorySelectListener) {
        this.onCategorySelectListener = onCategorySelectListener;
    }
}
