// Stand-in for the Kakao SDK's LinkResult (com.kakao.sdk.link.model; not served): the intent that
// opens KakaoTalk's share screen, with the messages about the template's arguments.
package com.kakao.sdk.link.model;

import android.content.Intent;

import java.util.Map;

public class LinkResult {

    private final Intent intent;
    private final Map<String, String> warningMsg;
    private final Map<String, String> argumentMsg;

    public LinkResult(Intent intent, Map<String, String> warningMsg, Map<String, String> argumentMsg) {
        this.intent = intent;
        this.warningMsg = warningMsg;
        this.argumentMsg = argumentMsg;
    }

    public Intent getIntent() {
        return intent;
    }

    public Map<String, String> getWarningMsg() {
        return warningMsg;
    }

    public Map<String, String> getArgumentMsg() {
        return argumentMsg;
    }
}
