package app.auth.model;

import androidx.annotation.RecentlyNonNull;

/**
 * The second family of two-string values, apart from StringPairCredential's subclasses.
 */
public abstract class AlternatePairCredential extends StringPairCredential {
    public AlternatePairCredential(@RecentlyNonNull String first, @RecentlyNonNull String second) {
        super(first, second);
    }
}
