/*
 * Defines a final credential holding two strings, passed unchanged to AlternatePairCredential's
 * constructor.
 */
package app.auth.model;

import androidx.annotation.RecentlyNonNull;

public final class PairCredentialFour extends AlternatePairCredential {
    public PairCredentialFour(@RecentlyNonNull String first, @RecentlyNonNull String second) {
        super(first, second);
    }
}
