package app.dialog;

import com.kakao.sdk.link.model.LinkResult;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import logging.Logger2;

public final class KakaoLinkResultCallback implements Function2 {

    public final ChatTabScreen dialog;

    public KakaoLinkResultCallback(ChatTabScreen dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object resultObject, Object errorObject) {
        LinkResult result = (LinkResult) resultObject;
        Throwable error = (Throwable) errorObject;
        if (error != null) {
            error.toString();
            Logger2.log();
        } else if (result != null) {
            Objects.toString(result.b());
            Logger2.log();
            // The result's value is started as an activity from the dialog's context.
            dialog.context.startActivity(result.b());
            Objects.toString(result.c());
            Logger2.log();
            Objects.toString(result.a());
            Logger2.log();
        }
        return null;
    }
}
