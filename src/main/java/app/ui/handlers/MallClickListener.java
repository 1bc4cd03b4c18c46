/*
 * Decides whether a tapped mall item may open. For an adult item, a missing or unverified user
 * gets an auth prompt, and an underage user gets an alert; in both cases the method returns before
 * any navigation. Items not marked adult skip all checks and open the mall page at once.
 */
package app.ui.handlers;

import android.content.Intent;

import app.dialog.AlertDialogHelper;
import app.mall.BlaMallAdapter;
import app.signing.ClientUtils;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallListDto;
import kr.zalbevio.blabla.ui.SearchActivity;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

import vn.blablaenm.blabla.R;

/**
 * Tap on a mall item in the search results: an adult item needs a verified adult account, then
 * the mall page opens with the item id.
 */
public final class MallClickListener implements BlaMallAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public MallClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMallItemClick(BlaMallListDto.Results model) {
        if (model.is_adult()) {
            UserDto user = GlobalApplication.user;
            // A null user is handled like an unverified one: both get the OK/Cancel prompt, and
            // its click handler is given this listener.
            if (user == null || !user.isAuth()) {
                AlertDialogHelper.showCustomOkCancel(activity, activity.getString(R.string.request_common_auth_msg),
                        activity.getString(R.string.auth_btn_txt), new SearchDialogClickListener(this));
                return;
            }
            // The birth value must be three dash-separated numbers in year, month, day order.
            // Fewer parts throw ArrayIndexOutOfBoundsException, and non-numeric parts throw
            // NumberFormatException.
            String[] birthSplit = user.getBirth().split("-");
            if (!ClientUtils.isAdult(Integer.parseInt(birthSplit[0]),
                    Integer.parseInt(birthSplit[1]),
                    Integer.parseInt(birthSplit[2]))) {
                AlertDialogHelper.showMessage(activity, activity.getString(R.string.adult_alert_msg), null);
                return;
            }
        }
        Intent intent = new Intent(activity, BlaMallActivity.class);
        // The mall activity reads the item id from the "data" extra.
        intent.putExtra("data", model.getId());
        activity.startActivity(intent);
    }
}
