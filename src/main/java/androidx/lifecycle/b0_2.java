package androidx.lifecycle;

import android.os.Handler;

public final class b0_2 {
    public final o_2 a;
    public final Handler b;
    public a_2 c;

    /**
     * Dispatches its event at most once, so running it directly and running it from the queue
     * cannot both deliver it.
     */
    public static final class a_2 implements Runnable {
        public final o_2 a;
        public final h_2.b_2 b;
        public boolean c = false;

        public a_2(o_2 registry, h_2.b_2 event) {
            this.a = registry;
            this.b = event;
        }

        @Override
        public final void run() {
            if (!this.c) {
                this.a.f(this.b);
                this.c = true;
            }
        }
    }

    public b0_2(n_2 owner) {
        this.a = new o_2(owner);
        this.b = new Handler();
    }

    public final void a(h_2.b_2 event) {
        // An event still waiting is delivered now, so events arrive in order ahead of the new one.
        a_2 pending = this.c;
        if (pending != null) {
            pending.run();
        }
        a_2 dispatch = new a_2(this.a, event);
        this.c = dispatch;
        this.b.postAtFrontOfQueue(dispatch);
    }
}
