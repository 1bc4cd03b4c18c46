package locale;

/**
 * One-shot cancellation flag. Once set it never resets, so cancel() runs the listener at most
 * once.
 */
public final class CancellationSignal {
    public boolean mIsCanceled;
    public OnCancelListener mOnCancelListener;
    public boolean mCancelInProgress;

    /**
     * Cancels the operation and signals the cancellation listener.
     */
    public final void cancel() {
        final OnCancelListener listener;
        // State changes under the lock, but the listener runs outside it, so a callback that
        // touches this object cannot block on the monitor.
        synchronized (this) {
            if (mIsCanceled) {
                return;
            }
            mIsCanceled = true;
            mCancelInProgress = true;
            listener = mOnCancelListener;
        }

        try {
            if (listener != null) {
                listener.onCancel();
            }
        } finally {
            // Runs even if the listener throws. Otherwise mCancelInProgress would stay true and
            // setOnCancelListener would wait forever.
            synchronized (this) {
                mCancelInProgress = false;
                notifyAll();
            }
        }
    }


    /**
     * Sets the cancellation listener to be called when canceled.
     *
     * <p>If {@link CancellationSignal#cancel()} has already been called, then the provided
     * listener is invoked immediately.
     *
     * <p>Waits for a cancellation in progress, so that the listener will not be called after it
     * has been removed.
     *
     * @param listener The cancellation listener, or null to remove the current listener.
     */
    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // A loop rather than a single wait, so an early or spurious wakeup re-checks the flag.
            while (mCancelInProgress) {
                try {
                    wait();
                } catch (InterruptedException ex) {
                    // keep waiting until the cancellation has finished
                }
            }

            // Setting the same listener again, including null twice, changes nothing and does not
            // re-fire it.
            if (mOnCancelListener == listener) {
                return;
            }

            mOnCancelListener = listener;

            if (!mIsCanceled || listener == null) {
                return;
            }
        }

        // An already canceled signal fires a newly set listener right away, on the caller's thread
        // and outside the lock.
        listener.onCancel();
    }


    /**
     * An interface to implement for you to be notified when the signal is canceled.
     */
    public interface OnCancelListener {
        /**
         * Called when the operation is canceled.
         */
        void onCancel();
    }
}
