/*
 * Immutable record of nine public final fields describing one entry: text fields, a url, an
 * Endpoint type, a deeplink, a badge, a footer and an int sort order.
 */
package app.model;

import app.util.Endpoint;

public final class RequestInfo {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String url;
    public final Endpoint type;
    public final String deeplink;
    public final String badge;
    public final String footer;
    public final int sortOrder;


    /**
     * Stores each argument in the field of the same name, in declaration order; no argument is
     * checked for null.
     */
    public RequestInfo(String title, String subtitle, String description, String url, Endpoint type, String deeplink, String badge, String footer, int sortOrder) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.url = url;
        this.type = type;
        this.deeplink = deeplink;
        this.badge = badge;
        this.footer = footer;
        this.sortOrder = sortOrder;
    }
}
