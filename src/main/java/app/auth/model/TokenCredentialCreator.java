/*
 * Reads a TokenCredential2 from a safe-parcel object, keeping the string under field id 1 and
 * passing it to the constructor, or null if that field is absent.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Any id other than 1 is skipped by the size in its header; a repeated id 1 keeps its
            // last value.
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                token = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenCredential2(token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenCredential2[i];
    }
}
