// Stand-in for the Naver login SDK's OAuthErrorCode (not served): the error codes a login ends
// with, each with its code and description.
package com.nhn.android.naverlogin.data;

public enum OAuthErrorCode {
    NONE("", ""),
    CLIENT_USER_CANCEL("user_cancel", "User cancelled the login");

    private final String code;
    private final String desc;

    OAuthErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
