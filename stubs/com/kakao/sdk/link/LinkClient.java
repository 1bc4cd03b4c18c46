// Stand-in for the Kakao SDK's LinkClient (com.kakao.sdk.link; not served: the real one has Kakao's
// servers check the message template and then opens KakaoTalk's share screen). customTemplate builds
// the intent that hands the template id and its arguments to KakaoTalk; KakaoTalk counts as
// installed only when its package is on the device, otherwise the callback gets a ClientError.
// Answers arrive on the main looper.
package com.kakao.sdk.link;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.link.model.LinkResult;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LinkClient {

    public static final String KAKAOTALK_PACKAGE = "com.kakao.talk";

    private static final LinkClient INSTANCE = new LinkClient();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static LinkClient getInstance() {
        return INSTANCE;
    }

    public void customTemplate(Context context, long templateId, Map<String, String> templateArgs,
            Map<String, String> serverCallbackArgs, Function2<? super LinkResult, ? super Throwable, Unit> callback) {
        try {
            context.getPackageManager().getPackageInfo(KAKAOTALK_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            answer(callback, null, new ClientError(ClientErrorCause.NotSupported, "KakaoTalk not installed"));
            return;
        }
        Uri.Builder uri = new Uri.Builder().scheme("kakaolink").authority("send")
                .appendQueryParameter("template_id", String.valueOf(templateId));
        if (templateArgs != null) {
            for (Map.Entry<String, String> arg : templateArgs.entrySet()) {
                uri.appendQueryParameter(arg.getKey(), arg.getValue());
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(KAKAOTALK_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Map<String, String> none = Collections.emptyMap();
        answer(callback, new LinkResult(intent, none, none), null);
    }

    private void answer(final Function2<? super LinkResult, ? super Throwable, Unit> callback,
            final LinkResult result, final Throwable error) {
        main.post(() -> callback.invoke(result, error));
    }
}
