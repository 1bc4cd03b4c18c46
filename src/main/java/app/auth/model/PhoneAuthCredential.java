/*
 * Holds the values of a phone credential in seven public fields and checks on construction that at
 * least one usable combination is present. Both clone and copy rebuild the object through the
 * constructor, so every copy passes the same check. writeToParcel writes the fields as a
 * safe-parcel object, and CREATOR supplies the matching reader for Parcelable.
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    @RecentlyNonNull
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();
    public String enrollmentId;
    public boolean hasTemporaryProof;
    public boolean isEnrollment;
    public String sessionInfo;
    public String smsCode;
    public String temporaryProof;
    public String verificationId;

    public PhoneAuthCredential(String verificationId, String smsCode, boolean hasTemporaryProof, String sessionInfo, boolean isEnrollment, String enrollmentId, String temporaryProof) {
        // Four combinations pass: temporary proof flag with session info but no proof string; flag
        // with proof string but no session info; verification id plus SMS code; or session info
        // plus enrollment id. TextUtils.isEmpty counts null and "" alike. Example: ("v1",
        // "123456", false, null, false, null, null) passes through the third case, but ("v1", "",
        // false, null, false, null, null) matches none and throws IllegalArgumentException.
        // isEnrollment takes no part in the check.
        Preconditions.checkArgument(hasTemporaryProof && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(temporaryProof) || hasTemporaryProof && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(temporaryProof)
                || !TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(smsCode) || !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(enrollmentId),
                "Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.");
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.hasTemporaryProof = hasTemporaryProof;
        this.sessionInfo = sessionInfo;
        this.isEnrollment = isEnrollment;
        this.enrollmentId = enrollmentId;
        this.temporaryProof = temporaryProof;
    }

    @Override
    @RecentlyNonNull
    public final PhoneAuthCredential clone() {
        return new PhoneAuthCredential(this.verificationId, this.smsCode, this.hasTemporaryProof, this.sessionInfo, this.isEnrollment, this.enrollmentId, this.temporaryProof);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // Each field goes under its own id, 1 to 7 in constructor order; finishObjectHeader closes
        // the object opened at headerStart.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.verificationId);
        SafeParcelWriter.writeString(parcel, 2, this.smsCode);
        SafeParcelWriter.writeBoolean(parcel, 3, this.hasTemporaryProof);
        SafeParcelWriter.writeString(parcel, 4, this.sessionInfo);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isEnrollment);
        SafeParcelWriter.writeString(parcel, 6, this.enrollmentId);
        SafeParcelWriter.writeString(parcel, 7, this.temporaryProof);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override // app.auth.model.AuthCredential
    @RecentlyNonNull
    public final AuthCredential copy() {
        return clone();
    }
}
