/*
 * Handles a tap on a card built by PartyListAdapter, doing nothing unless BlaNavigator.checkLogin
 * passes. Items flagged is_blago do not open here: a dialog instead offers to install or run a
 * separate app, and both its wording and its confirm action depend on whether that app's package
 * has a launch intent. Every other item opens its detail screen by id.
 */
package chat.message;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.navigation.BlaNavigator;

import logging.Logger2;

import kr.zalbevio.blabla.dto.BlaDetailDto;

import vn.blablaenm.blabla.R;

public final class PartyItemClickListener implements View.OnClickListener {
    public final PartyListAdapter adapter;
    public final BlaDetailDto detail;

    public PartyItemClickListener(PartyListAdapter adapter, BlaDetailDto detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // When checkLogin returns false, the tap is ignored in this listener.
        if (BlaNavigator.checkLogin(adapter.context)) {
            if (detail.is_blago()) {
                PackageManager packageManager = adapter.context.getPackageManager();
                Intent launchIntent = packageManager.getLaunchIntentForPackage("kr.blablaenm.blablago");
                // The app counts as installed only if the package manager returns a launch intent
                // for it.
                boolean isInstalled = launchIntent != null;
                Logger2.e();

                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);

                View view1 = View.inflate(adapter.context, R.layout.dialog_blago_msg, null);
                builder.setView(view1);
                final AlertDialog dialog = builder.create();
                // Clears the default dialog window background so only the inflated layout is
                // drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Taps outside the dialog do not close it.
                dialog.setCanceledOnTouchOutside(false);

                TextView tv_msg = view1.findViewById(R.id.tv_msg);
                TextView tv_install = view1.findViewById(R.id.tv_install);

                tv_msg.setText(Html.fromHtml(adapter.context.getString(R.string.popup_blago_txt2)));
                String html = adapter.context.getString(R.string.popup_blago_app_install_msg);
                if (isInstalled) {
                    html = adapter.context.getString(R.string.popup_blago_app_run_msg);
                }
                tv_install.setText(Html.fromHtml(html));
                view1.findViewById(R.id.btn_cancel).setOnClickListener(new DismissOnClickListener(dialog));

                // Copied into a final local so the anonymous listener below can capture it.
                final boolean installed = isInstalled;
                view1.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When not installed, a VIEW intent for the market: URI opens the app's
                        // store page. When installed, the launch intent is fetched again and
                        // started only if it is still non-null.
                        if (!installed) {
                            adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=kr.blablaenm.blablago")));
                        } else {
                            PackageManager pm = adapter.context.getPackageManager();
                            Intent intent = pm.getLaunchIntentForPackage("kr.blablaenm.blablago");
                            if (intent != null) {
                                adapter.context.startActivity(intent);
                            }
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();

                // Returns so the detail screen below is not also opened for is_blago items.
                return;
            }
            BlaNavigator.openBlaDetail(adapter.context, detail.getId());
        }
    }
}
