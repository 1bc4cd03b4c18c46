// Stand-in for the Facebook SDK's FeatureManager (renamed g5.n_2; not served): only the callback
// type told whether a feature is enabled.
package g5;

public final class n_2 {
    private n_2() {
    }

    public interface a_2 {
        void b(boolean enabled);
    }
}
