// Stand-in for the Naver login SDK's OAuthLoginDefine (not served): its switches.
package com.nhn.android.naverlogin;

public final class OAuthLoginDefine {
    /** Whether the in-app browser shows its bottom tab bar. */
    public static boolean BOTTOM_TAB_WORKING = true;

    private OAuthLoginDefine() {
    }
}
