package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import m7.p;

import n7.c_2;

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
        // There are four accepted shapes: the temporary-proof flag with exactly one of sessionInfo
        // or temporaryProof, verificationId with smsCode, or sessionInfo with enrollmentId. Null
        // and empty strings count the same, and isEnrollment plays no part. For example,
        // verificationId "v" with smsCode "123" and the flag false passes. The flag true with both
        // sessionInfo and temporaryProof set passes only if enrollmentId is also set.
        p.b(hasTemporaryProof && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(temporaryProof) || hasTemporaryProof && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(temporaryProof)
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
        // This goes through the constructor instead of super.clone(), so the check above runs
        // again. The string references are shared, not copied.
        return new PhoneAuthCredential(this.verificationId, this.smsCode, this.hasTemporaryProof, this.sessionInfo, this.isEnrollment, this.enrollmentId, this.temporaryProof);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        int headerStart = c_2.r(parcel, 20293);
        // Field numbers 1–7 identify each value in the parcel; renumbering or reusing one changes
        // what a reader must expect.
        c_2.m(parcel, 1, this.verificationId);
        c_2.m(parcel, 2, this.smsCode);
        c_2.a(parcel, 3, this.hasTemporaryProof);
        c_2.m(parcel, 4, this.sessionInfo);
        c_2.a(parcel, 5, this.isEnrollment);
        c_2.m(parcel, 6, this.enrollmentId);
        c_2.m(parcel, 7, this.temporaryProof);
        c_2.s(parcel, headerStart);
    }

    @Override // app.auth.model.AuthCredential
    @RecentlyNonNull
    public final AuthCredential copy() {
        // This returns the same kind of fresh instance as clone(), built through the constructor.
        return clone();
    }
}
