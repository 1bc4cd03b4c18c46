/*
 * Defines a final credential holding two strings, passed unchanged to StringPairCredential's
 * constructor.
 */
package app.auth.model;

import androidx.annotation.RecentlyNonNull;

public final class PairCredentialOne extends StringPairCredential {
    public PairCredentialOne(@RecentlyNonNull String first, @RecentlyNonNull String second) {
        super(first, second);
    }
}
