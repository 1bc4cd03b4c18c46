package io.selvedex.sdk.inappmessage2;

import io.selvedex.sdk.component.EventQueue;
import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.component.module.TrackerSetup;
import io.selvedex.sdk.configuration.Configuration;
import io.selvedex.sdk.domain.payload.Event;

/**
 * For kind 0, target must be an Event and data an EventQueue. For any other kind, target must be a
 * Configuration and data a TrackerSetup.
 */
public final class ObserverRouter implements IObserver {
    public final int kind;
    public final Object target;

    public ObserverRouter(Object target,
                          int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void update(final Object data) {
        switch (this.kind) {
            case 0: {
                InAppMessageManager.dispatchEvent((Event) this.target, (EventQueue) data);
            }
            break;
            default: {
                Configuration.applyTrackerSetup((Configuration) this.target, (TrackerSetup) data);
            }
        }
    }
}
