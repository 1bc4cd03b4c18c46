/*
 * Holds one string credential value, checked to be non-empty on construction. It writes that value
 * as field 1 of a safe-parcel object, and CREATOR reads it back.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SingleStringCredential extends AuthCredential {
    @RecentlyNonNull
    public static final Parcelable.Creator<SingleStringCredential> CREATOR = new SingleStringCredentialCreator();
    public String phoneNumber;

    public SingleStringCredential(String phoneNumber) {
        // checkNotEmpty throws on null or an empty string, so no instance ever holds either.
        Preconditions.checkNotEmpty(phoneNumber);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // The single value goes under field id 1, which SingleStringCredentialCreator reads back.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.phoneNumber);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override // app.auth.model.AuthCredential
    @RecentlyNonNull
    public final AuthCredential copy() {
        // This builds a new instance through the constructor, so the checkNotEmpty check runs again.
        return new SingleStringCredential(this.phoneNumber);
    }
}
