package app.myhome;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import vn.blablaenm.blabla.R;

/**
 * Opens the sort menu under the sort label of the user's own record list. Picking an entry takes
 * its tag as the sort type and restarts the list at page 1.
 */
public final class ChatTabScreen implements View.OnClickListener {

    public final MyHomeRecordListFragment fragment;

    public ChatTabScreen(MyHomeRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View menuRootView = View.inflate(fragment.getActivity(), R.layout.layout_bla_record_list_order_menu, null);

        menuRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final PopupWindow popupWindow = new PopupWindow(menuRootView, menuRootView.getMeasuredWidth(),
                                                        ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View item) {
                fragment.binding.sortButton.setText(((TextView) item).getText().toString());
                fragment.sortType = (String) item.getTag();
                fragment.adapter.clear();
                // Hidden until page 1 answers, so load-more cannot ask for a page in the old order.
                fragment.binding.loadMoreButton.setVisibility(View.GONE);
                MyHomeRecordListFragment.loadPage(fragment, 1);
                popupWindow.dismiss();
            }
        };
        menuRootView.findViewById(R.id.tv_latest_popular).setOnClickListener(pick);
        menuRootView.findViewById(R.id.tv_accumulate_popular).setOnClickListener(pick);
        menuRootView.findViewById(R.id.tv_newest).setOnClickListener(pick);

        popupWindow.showAsDropDown(fragment.binding.sortButton);
    }
}
