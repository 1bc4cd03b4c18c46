/*
 * Opens a drop-down under the tapped view with two sort options for SponsorListDialog. Choosing an
 * option puts its label in orderView, sets the owner's orderBy key and empties the adapter. It
 * then reloads page 1 of either the user or the host sponsor list, as byUser decides.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import vn.blablaenm.blabla.R;

public final class SponsorOrderMenuClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            View menuView = View.inflate(owner.context, R.layout.layout_receive_sponsor_list_order_menu, null);
            // The menu is measured before the popup exists, so its natural width can size the
            // window.
            menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            PopupWindow popup = new PopupWindow(menuView, menuView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            // The popup is not focusable, so the dialog underneath keeps focus. Together with
            // outside-touchable and a background drawable, a touch outside closes the popup.
            popup.setFocusable(false);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            menuView.findViewById(R.id.tv_lastet).setOnClickListener((v2) -> {
                owner.binding.orderView.setText(((TextView) v2).getText().toString());
                owner.orderBy = "id";
                // Rows are cleared before the reload so that page 1 in the new order is not
                // appended after rows in the old order.
                owner.adapter.clear();
                popup.dismiss();
                if (owner.byUser)
                    owner.loadUserSponsorPage(1);
                else
                    owner.loadHostSponsorPage(1);
            });
            menuView.findViewById(R.id.tv_many).setOnClickListener((v2) -> {

                owner.binding.orderView.setText(((TextView) v2).getText().toString());
                // The same option maps to a different key for each list: cookie for the user list,
                // count for the host list.
                if (owner.byUser)
                    owner.orderBy = "cookie";
                else
                    owner.orderBy = "count";
                owner.adapter.clear();
                popup.dismiss();
                if (owner.byUser)
                    owner.loadUserSponsorPage(1);
                else
                    owner.loadHostSponsorPage(1);
            });
            popup.showAsDropDown(v);
        }

    public final SponsorListDialog owner;

    public SponsorOrderMenuClickListener(final SponsorListDialog owner) {
        this.owner = owner;
    }
}
