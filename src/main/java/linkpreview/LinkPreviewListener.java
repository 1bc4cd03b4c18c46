package linkpreview;

/** Hears how a chat link's preview load ended; both are optional. */
public interface LinkPreviewListener {

    /** The page's title, description and image address (each may be null), on the main thread. */
    default void onPreviewLoaded(String title, String description, String imageUrl) {
    }

    default void onPreviewFailed() {
    }
}
