/*
 * Routes each observed value to one of two receivers chosen by a kind fixed at construction. Kind
 * 0 hands an InAppMessageDialog to an InAppMessageManager target; any other kind applies an
 * EventPipeline to a Configuration target.
 */
package io.selvedex.sdk.inappmessage2;

import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.component.module.EventPipeline;
import io.selvedex.sdk.configuration.Configuration;
import io.selvedex.sdk.inappmessage.InAppMessageDialog;

public final class DataObserverAdapter implements IObserver {
    public final int kind;
    public final Object target;

    public DataObserverAdapter(Object target,
                               int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void update(final Object data) {
        switch (this.kind) {
            case 0: {
                ((InAppMessageManager) this.target).setDialog((InAppMessageDialog) data);
            }
            // Without this break, kind 0 would fall through into the Configuration branch as well.
            break;
            default: {
                Configuration.applyPipeline((Configuration) this.target, (EventPipeline) data);
            }
        }
    }
}
