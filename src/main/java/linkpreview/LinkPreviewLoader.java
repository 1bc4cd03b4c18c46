/*
 * Loads the preview for one chat link. The caller sets url, then runs a LoadPreviewBlock on a
 * background thread, which calls loadNow. loadNow fetches the page over one shared HTTP client and
 * cuts it to 200,000 characters. It then pulls the title, description and image from the page's
 * meta tags. Every path of loadNow ends by posting either onPreviewFailed or onPreviewLoaded to
 * the main thread.
 */
package linkpreview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a link's page and takes its preview from the Open Graph tags (og:title, og:description,
 * og:image; the page title when og:title is missing). Set url, then run a LoadPreviewBlock.
 */
public final class LinkPreviewLoader {

    /**
     * One client serves every loader, and its 5-second connect and read timeouts bound how long a
     * background thread waits.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    /**
     * Limits how much text the tag patterns have to scan.
     */
    private static final int MAX_PAGE_CHARS = 200_000;

    public final LinkPreviewListener listener;
    public final Context context;
    public String url;

    public LinkPreviewLoader(LinkPreviewListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /** Where a load runs: a background thread, answering on the main thread. */
    public final class LoadScope {
        public final LinkPreviewLoader loader = LinkPreviewLoader.this;
    }

    /** Fetches and parses the page; call it off the main thread. */
    final void loadNow() {
        // Reads the public url once, so the scheme check and the request always use the same value
        // even if url changes during the load.
        final String target = url;
        Handler main = new Handler(Looper.getMainLooper());
        // Only http and https addresses are fetched; null or any other scheme fails without
        // touching the network.
        if (target == null || !(target.startsWith("http://") || target.startsWith("https://"))) {
            main.post(listener::onPreviewFailed);
            return;
        }
        String page;
        // The response is closed by try-with-resources. An IllegalArgumentException from a
        // malformed address is treated like a network failure.
        try (Response response = CLIENT.newCall(new Request.Builder().url(target).get().build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                main.post(listener::onPreviewFailed);
                return;
            }
            page = body.string();
        } catch (IOException | IllegalArgumentException e) {
            main.post(listener::onPreviewFailed);
            return;
        }
        // For example, a page of 250,000 characters keeps only its first 200,000, so tags past
        // that point are never found.
        if (page.length() > MAX_PAGE_CHARS) {
            page = page.substring(0, MAX_PAGE_CHARS);
        }
        String title = meta(page, "og:title");
        if (title == null) {
            // Title fallback: the group stops at '<', so a title that contains markup is not
            // matched.
            Matcher m = Pattern.compile("<title[^>]*>([^<]*)</title>", Pattern.CASE_INSENSITIVE).matcher(page);
            if (m.find()) {
                title = m.group(1).trim();
            }
        }
        final String foundTitle = title;
        final String description = meta(page, "og:description");
        final String image = meta(page, "og:image");
        main.post(() -> listener.onPreviewLoaded(foundTitle, description, image));
    }

    /**
     * Scans meta tags in page order and checks whether a tag's property or name attribute equals
     * the quoted property. The first such tag that also has a content attribute wins, and its
     * value is returned trimmed. For example, <meta name='og:image' content=" a.png "> gives
     * "a.png". The method returns null when no tag qualifies.
     */
    private static String meta(String page, String property) {
        Matcher tag = Pattern.compile("<meta[^>]+>", Pattern.CASE_INSENSITIVE).matcher(page);
        while (tag.find()) {
            String t = tag.group();
            if (t.matches("(?is).*(property|name)\\s*=\\s*[\"']" + Pattern.quote(property) + "[\"'].*")) {
                Matcher content = Pattern.compile("content\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE).matcher(t);
                if (content.find()) {
                    return (content.group(1) != null ? content.group(1) : content.group(2)).trim();
                }
            }
        }
        return null;
    }
}
