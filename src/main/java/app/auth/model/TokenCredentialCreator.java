package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import n7.b_2;

public final class TokenCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.u(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field 1 is kept; any other id is skipped.
            if (((char) header) != 1) {
                b_2.t(parcel, header);
            } else {
                token = b_2.f(parcel, header);
            }
        }
        b_2.k(parcel, end);
        // If field 1 never appears, token is null here.
        return new TokenCredential2(token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenCredential2[i];
    }
}
