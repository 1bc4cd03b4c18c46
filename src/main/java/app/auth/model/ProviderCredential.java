/*
 * Writes itself into a Parcel between an object header and its finished size, is rebuilt there by
 * CREATOR, and copy gives a new instance with the same values.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A credential of four strings and a flag, parcelled as fields 1–5 (ProviderCredentialCreator
 * reads them back).
 */
public final class ProviderCredential extends AuthCredential {
    /**
     * Must read back the ids and types written below; a change on one side needs the same change
     * on the other.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<ProviderCredential> CREATOR = new ProviderCredentialCreator();
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    public ProviderCredential(String first, String second, String third, String fourth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.writeString(parcel, 3, this.third);
        SafeParcelWriter.writeString(parcel, 4, this.fourth);
        // The flag is field 5 and goes out as a boolean, not a string.
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    @RecentlyNonNull
    public AuthCredential copy() {
        // Strings are immutable, so sharing them makes this copy independent of the original.
        return new ProviderCredential(this.first, this.second, this.third, this.fourth, this.flag);
    }
}
