/*
 * Opens a drop-down menu under the record list's order label and lets the user pick one of three
 * sort orders. Each pick shows the tapped item's label and stores an order key on the fragment. It
 * then empties the list, hides the load more button, requests page 1 and closes the menu. The
 * popup is built anew on every tap.
 */
package app.otherhome;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import vn.blablaenm.blabla.R;

public final class OrderMenuClickListener implements View.OnClickListener {
    
    public final OtherhomeRecordListFragment fragment;
    
    public OrderMenuClickListener(OtherhomeRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        
        View menuRootView = View.inflate(fragment.getActivity(), R.layout.layout_bla_record_list_order_menu, null);

        // Measuring with an unspecified spec gives the menu's natural width, which becomes the
        // popup width; the height wraps content.
        menuRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final PopupWindow popupWindow = new PopupWindow(menuRootView, menuRootView.getMeasuredWidth(),
                                                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches are allowed and a background is set, so a tap outside the menu dismisses
        // the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        menuRootView.findViewById(R.id.tv_latest_popular).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                String sortOrder = (String) v.getTag();
                fragment.binding.orderText.setText(((TextView) v).getText().toString());
                
                // The key ends up as the literal on the next line, and loadPage sends
                // fragment.sortOrder with each page request.
                fragment.sortOrder = sortOrder;
                fragment.sortOrder = "latest_popular";
                // 직전페이지 상태 초기화
                fragment.adapter.clear();
                // Clearing before the reload drops the rows of the old order at once; the button
                // comes back only if the reply reports more pages.
                fragment.binding.loadMoreButton.setVisibility(View.GONE);
                
                OtherhomeRecordListFragment.loadPage(fragment, 1);
                
                popupWindow.dismiss();
            }
        });
        
        menuRootView.findViewById(R.id.tv_accumulate_popular).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                String sortOrder = (String) v.getTag();
                fragment.binding.orderText.setText(((TextView) v).getText().toString());
                
                fragment.sortOrder = sortOrder;
                // Same flow as the first item, with the accumulated order key.
                fragment.sortOrder = "accumulate_popular";
                // 직전페이지 상태 초기화
                fragment.adapter.clear();
                fragment.binding.loadMoreButton.setVisibility(View.GONE);
                
                OtherhomeRecordListFragment.loadPage(fragment, 1);
                
                popupWindow.dismiss();
            }
        });
        
        menuRootView.findViewById(R.id.tv_newest).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                String sortOrder = (String) v.getTag();
                fragment.binding.orderText.setText(((TextView) v).getText().toString());
                
                fragment.sortOrder = sortOrder;
                // Same flow again, with the newest order key.
                fragment.sortOrder = "newest";
                // 직전페이지 상태 초기화
                fragment.adapter.clear();
                fragment.binding.loadMoreButton.setVisibility(View.GONE);
                
                OtherhomeRecordListFragment.loadPage(fragment, 1);
                
                popupWindow.dismiss();
            }
        });

        
        // The menu is anchored below the order label that opened it.
        popupWindow.showAsDropDown(fragment.binding.orderText);
    }

}
