/*
 * Reads a SingleStringCredential from a safe-parcel object, keeping the string under field id 1
 * and skipping every other field by its header size.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleStringCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String phoneNumber = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                phoneNumber = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appeared, phoneNumber is still null here and the constructor's
        // checkNotEmpty throws instead of returning an object.
        return new SingleStringCredential(phoneNumber);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleStringCredential[i];
    }
}
