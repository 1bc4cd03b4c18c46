/*
 * Reads a ProviderCredential back from a safe-parcel object, collecting four strings and one
 * boolean by field id before calling the constructor once. Fields may arrive in any order, absent
 * fields leave null or false, and a repeated id keeps its last value.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        String fourthValue = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which are compared as the field
            // id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                secondValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                thirdValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                fourthValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProviderCredential(firstValue, secondValue, thirdValue, fourthValue, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProviderCredential[i];
    }
}
