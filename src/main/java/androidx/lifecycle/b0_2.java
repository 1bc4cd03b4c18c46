/*
 * Sends lifecycle events to a LifecycleRegistry through a Handler, posting each one at the front
 * of the queue. If an earlier event is still pending when a new one arrives, the earlier one is
 * applied at once. This keeps events in their original order.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class b0_2 {
    public final LifecycleRegistry a;
    public final Handler b;
    public a_2 c;

    public static final class a_2 implements Runnable {
        public final LifecycleRegistry a;
        public final Lifecycle.Event b;
        /**
         * This flag lets the event be applied at most once, whether the runnable is run early by
         * a() or later by the Handler.
         */
        public boolean c = false;

        public a_2(LifecycleRegistry registry, Lifecycle.Event event) {
            this.a = registry;
            this.b = event;
        }

        @Override
        public final void run() {
            if (!this.c) {
                this.a.handleLifecycleEvent(this.b);
                this.c = true;
            }
        }
    }

    public b0_2(LifecycleOwner owner) {
        this.a = new LifecycleRegistry(owner);
        // The no-argument Handler binds to the Looper of the constructing thread, so events are
        // applied on that thread.
        this.b = new Handler();
    }

    public final void a(Lifecycle.Event event) {
        a_2 pending = this.c;
        // Runs the pending event first so that it is not overtaken by the new one. Its flag then
        // makes the later queued run do nothing.
        if (pending != null) {
            pending.run();
        }
        a_2 dispatch = new a_2(this.a, event);
        this.c = dispatch;
        this.b.postAtFrontOfQueue(dispatch);
    }
}
