// Stand-in for the Naver login SDK's CustomTabDialogFragment (not served): the browser chooser;
// only its listener type is used.
package com.nhn.android.naverlogin.ui.view;

import android.content.pm.PackageInfo;

public class CustomTabDialogFragment {
    /** Told the browser the user picked, or null when the chooser was cancelled. */
    public interface OnPackageSelectListener {
        void onPackageSelect(PackageInfo packageInfo);
    }
}
