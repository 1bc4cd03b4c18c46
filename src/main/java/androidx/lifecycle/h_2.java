/*
 * Declares lifecycle events (b_2) and states (c_2), with mappings between them, plus abstract
 * members for adding and removing observers and reading the current state. States are ordered by
 * ordinal, so comparing ordinals answers whether one state is at least another.
 */
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public abstract class h_2 {

    public AtomicReference<Object> a_5 = new AtomicReference<>();

    public enum b_2 {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;

        /**
         * Gives the event that moves up out of a state: INITIALIZED (1) gives ON_CREATE, CREATED
         * (2) gives ON_START, and STARTED (3) gives ON_RESUME. DESTROYED and RESUMED have no
         * upward event and return null.
         */
        public static b_2 d(c_2 state) {
            int ordinal = state.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return null;
                    }
                    return ON_RESUME;
                }
                return ON_START;
            }
            return ON_CREATE;
        }

        /**
         * Gives the state an event leads to. ON_CREATE and ON_STOP both lead to CREATED, and
         * ON_START and ON_PAUSE both lead to STARTED. ON_ANY (ordinal 6) falls to the default
         * branch and throws.
         */
        public final c_2 a() {
            switch (ordinal()) {
                case 0:
                case 4:
                    return c_2.CREATED;
                case 1:
                case 3:
                    return c_2.STARTED;
                case 2:
                    return c_2.RESUMED;
                case 5:
                    return c_2.DESTROYED;
                default:
                    StringBuilder message = new StringBuilder().append(this);
                    message.append(" has no target state");
                    throw new IllegalArgumentException(message.toString());
            }
        }
    }

    public enum c_2 {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public final boolean a(c_2 state) {
            // Compares by declaration order, so RESUMED is at least STARTED, and STARTED is not at
            // least RESUMED.
            return compareTo(state) >= 0;
        }
    }

    public abstract void a(LifecycleObserver observer);

    public abstract c_2 b();

    public abstract void c(LifecycleObserver observer);
}
