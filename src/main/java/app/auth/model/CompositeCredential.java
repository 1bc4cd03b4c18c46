/*
 * Carries one sign-in credential across a Parcel: writeToParcel frames the seven values between an
 * object header and its finished size, and CREATOR rebuilds them on the reading side.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import auth.rpc.TokenPairParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A credential of six strings and a nested token pair (field 4), parcelled as fields 1–7
 * (SevenFieldCredentialCreator reads them back).
 */
public final class CompositeCredential extends AuthCredential {
    /**
     * Any change to the ids or value types written below has to be matched in this reader.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<CompositeCredential> CREATOR = new SevenFieldCredentialCreator();
    public final String first;
    public final String second;
    public final String third;
    public final TokenPairParcel nested;
    public final String fifth;
    public final String sixth;
    public final String seventh;

    public CompositeCredential(String first, String second, String third, TokenPairParcel nested, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.nested = nested;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // beginObjectHeader returns the header's position and finishObjectHeader later fills in
        // the object's size, so every field write must stay between the two.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.writeString(parcel, 3, this.third);
        // The nested pair writes itself as its own parcelable, with the caller's flags passed on.
        SafeParcelWriter.writeParcelable(parcel, 4, this.nested, flags);
        SafeParcelWriter.writeString(parcel, 5, this.fifth);
        SafeParcelWriter.writeString(parcel, 6, this.sixth);
        SafeParcelWriter.writeString(parcel, 7, this.seventh);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    @RecentlyNonNull
    public AuthCredential copy() {
        // A shallow copy: the new credential shares the same nested TokenPairParcel object.
        return new CompositeCredential(this.first, this.second, this.third, this.nested, this.fifth, this.sixth, this.seventh);
    }
}
