/*
 * Writes its single token into a Parcel inside one object header, and copy makes a new instance
 * holding the same token.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A credential made of one token, parcelled as field 1 (TokenCredentialCreator reads it back).
 */
public final class TokenCredential2 extends AuthCredential {
    @RecentlyNonNull
    public static final Parcelable.Creator<TokenCredential2> CREATOR = new TokenCredentialCreator();
    public final String token;

    public TokenCredential2(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Field 1 must sit between the header's start and finishObjectHeader, which records the
        // object's size.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.token);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    @RecentlyNonNull
    public AuthCredential copy() {
        // The token string is immutable, so the copy can share it.
        return new TokenCredential2(this.token);
    }
}
