/*
 * Handles taps on mall items from the home screen, opening BlaMallActivity with the item id as
 * "data". Adult items are first gated on authentication and then on age. A user whose isAuth is
 * false gets an OK/Cancel prompt whose OK goes to AuthDialogClickListener, which reaches the
 * fragment through this listener's fragment field.
 */
package app.home;

import android.content.Context;
import android.content.Intent;

import logging.Logger2;

import app.mall.BlaMallAdapter;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallListDto;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

import app.dialog.AlertDialogHelper;
import app.signing.ClientUtils;

import vn.blablaenm.blabla.R;

public final class BlaMallClickListener implements BlaMallAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public BlaMallClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMallItemClick(BlaMallListDto.Results model) {
        model.getId();
        Logger2.log();
        if (model.is_adult()) {
            // 성인용인 경우
            UserDto user = GlobalApplication.user;
            if (!user.isAuth()) {
                // 미인증인 경우
                AlertDialogHelper.showCustomOkCancel(
                        fragment.context,
                        fragment.getString(R.string.request_common_auth_msg),
                        fragment.getString(R.string.auth_btn_txt),
                        new AuthDialogClickListener(this)
                );
                return;
            } else {
                // 인증된 경우
                String[] birthSplit = user.getBirth().split("-");
                // The birth date is split on dashes and its three parts are parsed in order:
                // "2001-04-09" gives 2001, 4 and 9. A value without three numeric parts makes this
                // throw. Each early return keeps the launch below from running.
                if (!ClientUtils.isAdult(Integer.parseInt(birthSplit[0]),
                        Integer.parseInt(birthSplit[1]),
                        Integer.parseInt(birthSplit[2]))) {
                    Context context = fragment.context;
                    AlertDialogHelper.showMessage(
                            context,
                            context.getString(R.string.adult_alert_msg),
                            null
                    );
                    return;
                }
            }
        }

        Context context = fragment.context;
        Intent intent = new Intent(context, BlaMallActivity.class);
        intent.putExtra("data", model.getId());
        fragment.startActivity(intent);
    }
}
