package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import auth.rpc.wh_2;

import n7.b_2;

/**
 * Fields are decoded by id, not by position, so each may arrive in any order or not at all.
 */
public final class SevenFieldCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field absent from the parcel stays null when the credential is built.
        int end = b_2.u(parcel);
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        wh_2 nestedParcelable = null;
        String fifthValue = null;
        String sixthValue = null;
        String seventhValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so header 0x00100004 selects
            // case 4. A repeated id overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    firstValue = b_2.f(parcel, header);
                    break;
                case 2:
                    secondValue = b_2.f(parcel, header);
                    break;
                case 3:
                    thirdValue = b_2.f(parcel, header);
                    break;
                case 4:
                    nestedParcelable = b_2.e(parcel, header, wh_2.CREATOR);
                    break;
                case 5:
                    fifthValue = b_2.f(parcel, header);
                    break;
                case 6:
                    sixthValue = b_2.f(parcel, header);
                    break;
                case 7:
                    seventhValue = b_2.f(parcel, header);
                    break;
                default:
                    // Unknown ids go to b_2.t instead of stopping the loop.
                    b_2.t(parcel, header);
                    break;
            }
        }
        b_2.k(parcel, end);
        // Argument order must match the constructor; field 4 is the only non-string value.
        return new CompositeCredential(firstValue, secondValue, thirdValue, nestedParcelable, fifthValue, sixthValue, seventhValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CompositeCredential[i];
    }
}
