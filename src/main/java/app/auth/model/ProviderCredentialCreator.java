package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import n7.b_2;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.u(parcel);
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        String fourthValue = null;
        boolean flag = false;
        // Fields 1–4 are strings and 5 is the boolean. Absent strings stay null and an absent flag
        // stays false.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = b_2.f(parcel, header);
            } else if (fieldId == 2) {
                secondValue = b_2.f(parcel, header);
            } else if (fieldId == 3) {
                thirdValue = b_2.f(parcel, header);
            } else if (fieldId == 4) {
                fourthValue = b_2.f(parcel, header);
            } else if (fieldId != 5) {
                b_2.t(parcel, header);
            } else {
                flag = b_2.l(parcel, header);
            }
        }
        b_2.k(parcel, end);
        // A repeated id keeps the last value read.
        return new ProviderCredential(firstValue, secondValue, thirdValue, fourthValue, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProviderCredential[i];
    }
}
