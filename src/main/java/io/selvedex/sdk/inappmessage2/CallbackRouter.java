/*
 * Wraps one target and an integer kind so the same object can serve as an activity-result callback
 * or as a component factory. The callback path expects an IamportSdk target and a String result.
 * The factory path expects a ComponentRegistry target, and a mismatched target fails with
 * ClassCastException only when invoked.
 */
package io.selvedex.sdk.inappmessage2;

import androidx.activity.result.ActivityResultCallback;

import com.iamport.sdk.presentation.activity.IamportSdk;

import io.selvedex.sdk.component.ComponentRegistry;
import io.selvedex.sdk.component.Factory;

public final class CallbackRouter implements Factory, ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target,
                          int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(final Object data) {
        IamportSdk.c((IamportSdk) this.target, (String) data);
    }

    @Override
    public final Object get() throws ComponentRegistry.ComponentException {
        // Kind 0 returns the event pipeline; any other value, negatives included, returns the
        // event queue.
        switch (this.kind) {
            case 0: {
                return ((ComponentRegistry) this.target).getEventPipeline();
            }
            default: {
                return ((ComponentRegistry) this.target).getEventQueue();
            }
        }
    }
}
