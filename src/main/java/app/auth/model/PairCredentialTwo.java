/*
 * Defines a final credential holding two strings, passed unchanged to StringPairCredential's
 * constructor.
 */
package app.auth.model;

import androidx.annotation.RecentlyNonNull;

public final class PairCredentialTwo extends StringPairCredential {
    public PairCredentialTwo(@RecentlyNonNull String first, @RecentlyNonNull String second) {
        super(first, second);
    }
}
