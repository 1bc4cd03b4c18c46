package app.auth.model;

import androidx.annotation.RecentlyNonNull;

/**
 * Two strings given together, kept as they came.
 */
public abstract class StringPairCredential {
    public final String first;
    public final String second;

    public StringPairCredential(@RecentlyNonNull String first, @RecentlyNonNull String second) {
        this.first = first;
        this.second = second;
    }
}
