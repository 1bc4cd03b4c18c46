package linkpreview;

/** The work a preview load runs: the loader's fetch and parse. The second argument is unused. */
public final class LoadPreviewBlock implements Runnable {

    private final LinkPreviewLoader loader;

    public LoadPreviewBlock(LinkPreviewLoader loader, Object unused) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.loadNow();
    }
}
