/*
 * Rebuilds a PhoneAuthCredential from a SafeParcelable object by reading tagged fields in any
 * order until the object's end.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back fields 1–7 as PhoneAuthCredential.writeToParcel writes them; unknown ids are skipped.
 */
public final class PhoneAuthCredentialCreator implements Parcelable.Creator<PhoneAuthCredential> {
    @Override
    public PhoneAuthCredential createFromParcel(Parcel parcel) {
        // Checks the object header and returns the position where this object ends; reading stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps this default, null or false, in the new
        // credential.
        String verificationId = null;
        String smsCode = null;
        boolean hasTemporaryProof = false;
        String sessionInfo = null;
        boolean isEnrollment = false;
        String enrollmentId = null;
        String temporaryProof = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the header's low 16 bits, which the char cast keeps; a header
            // whose low half is 4 lands in case 4 whatever its upper half holds.
            switch ((char) header) {
                case 1:
                    verificationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    smsCode = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    hasTemporaryProof = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    sessionInfo = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    isEnrollment = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    enrollmentId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    temporaryProof = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Moves past a field with an id not listed here, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneAuthCredential(verificationId, smsCode, hasTemporaryProof, sessionInfo, isEnrollment, enrollmentId, temporaryProof);
    }

    @Override
    public PhoneAuthCredential[] newArray(int size) {
        return new PhoneAuthCredential[size];
    }
}
