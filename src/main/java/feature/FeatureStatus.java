package feature;

/**
 * Whether an optional feature (such as the data store) is enabled, told to a callback.
 */
public final class FeatureStatus {

    private FeatureStatus() {
    }

    public interface Callback {
        void onResult(boolean enabled);
    }
}
