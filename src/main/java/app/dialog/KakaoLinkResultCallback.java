/*
 * Result callback for a link share, in the form of a two-argument function taking the result and
 * the error. With an error it only logs; with a result it starts the result's intent from the
 * dialog's context and logs around that. It always returns null.
 */
package app.dialog;

import com.kakao.sdk.link.model.LinkResult;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import logging.Logger2;

public final class KakaoLinkResultCallback implements Function2 {

    public final InviteDialog dialog;

    public KakaoLinkResultCallback(InviteDialog dialog) {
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
            Objects.toString(result.getIntent());
            Logger2.log();
            dialog.context.startActivity(result.getIntent());
            Objects.toString(result.getWarningMsg());
            Logger2.log();
            Objects.toString(result.getArgumentMsg());
            Logger2.log();
        }
        return null;
    }
}
