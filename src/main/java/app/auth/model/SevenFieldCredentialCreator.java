/*
 * Reads a CompositeCredential back from a safe-parcel object: six string fields and, under id 4, a
 * nested TokenPairParcel. The loop consumes fields until the end position given by the header, in
 * any order, and a field that never appears stays null. All seven values go to the constructor in
 * id order.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import auth.rpc.TokenPairParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenFieldCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops in the parcel, so the loop stays inside this
        // object even when more data follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;
        TokenPairParcel nestedParcelable = null;
        String fifthValue = null;
        String sixthValue = null;
        String seventhValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The header's low 16 bits select the field, and the same header is passed on so each
            // reader can find the field's size.
            switch ((char) header) {
                case 1:
                    firstValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The nested value is built by TokenPairParcel.CREATOR from the same parcel,
                    // so that reader must consume exactly its own bytes for the outer loop to stay
                    // aligned.
                    nestedParcelable = SafeParcelReader.createParcelable(parcel, header, TokenPairParcel.CREATOR);
                    break;
                case 5:
                    fifthValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    sixthValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    seventhValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids go to skipUnknownField instead of stopping the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CompositeCredential(firstValue, secondValue, thirdValue, nestedParcelable, fifthValue, sixthValue, seventhValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CompositeCredential[i];
    }
}
