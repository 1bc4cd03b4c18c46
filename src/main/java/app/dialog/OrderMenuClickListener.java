/*
 * Shows a drop-down menu under the clicked view with two sort options. Choosing an option shows
 * its text, stores its tag as the owner's sort field, closes the menu and reloads the users.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import vn.blablaenm.blabla.R;

public final class OrderMenuClickListener implements View.OnClickListener {

    public final UsersDialog owner;

    public OrderMenuClickListener(UsersDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        View view = View.inflate(owner.context, R.layout.layout_chats_users_list_order_menu, null);
        // Zero measure specs are UNSPECIFIED, so the measured width is the menu's natural width.
        // The -2 passed for the height is WRAP_CONTENT.
        view.measure(0, 0);
        final PopupWindow popup = new PopupWindow(view, view.getMeasuredWidth(), -2);
        popup.setOutsideTouchable(true);
        popup.setFocusable(false);
        // Touches outside close the popup, and the transparent background lets the menu layout
        // show as it is.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.tv_cookie).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                owner.binding.sortText.setText(((TextView)v).getText().toString());
                // Each option's tag must be a String, because it is cast and stored as the sort
                // field.
                owner.sortField = (String) v.getTag();
                owner.adapter.notifyDataSetChanged();
                popup.dismiss();
                owner.reloadUsers();
            }
        });
        view.findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                owner.binding.sortText.setText(((TextView)v).getText().toString());
                owner.sortField = (String) v.getTag();
                owner.adapter.notifyDataSetChanged();
                popup.dismiss();
                owner.reloadUsers();
            }
        });
        popup.showAsDropDown(v);
    }
}
