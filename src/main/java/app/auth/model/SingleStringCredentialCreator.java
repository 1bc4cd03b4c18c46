package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import n7.b_2;

public final class SingleStringCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.u(parcel);
        String phoneNumber = null;
        // Only field 1 is kept and other ids are skipped. A repeated id 1 overwrites the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                b_2.t(parcel, header);
            } else {
                phoneNumber = b_2.f(parcel, header);
            }
        }
        b_2.k(parcel, end);
        // If field 1 never appears, phoneNumber is null here.
        return new SingleStringCredential(phoneNumber);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SingleStringCredential[i];
    }
}
