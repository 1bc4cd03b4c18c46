// Stand-in for androidx.lifecycle.ViewModel (androidx lifecycle-viewmodel AAR, not served):
// a holder whose store clears it once when the store is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    private boolean cleared;

    /** Called once when the owning store is cleared. */
    protected void onCleared() {
    }

    public final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
