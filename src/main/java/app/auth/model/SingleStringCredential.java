package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import m7.p;

import n7.c_2;

public final class SingleStringCredential extends AuthCredential {
    @RecentlyNonNull
    public static final Parcelable.Creator<SingleStringCredential> CREATOR = new SingleStringCredentialCreator();
    public String phoneNumber;

    /**
     * The parcel creator passes null here when field 1 is absent.
     */
    public SingleStringCredential(String phoneNumber) {
        p.e(phoneNumber);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        int headerStart = c_2.r(parcel, 20293);
        // Field number 1 must match the id SingleStringCredentialCreator reads.
        c_2.m(parcel, 1, this.phoneNumber);
        c_2.s(parcel, headerStart);
    }

    @Override // app.auth.model.AuthCredential
    @RecentlyNonNull
    public final AuthCredential copy() {
        // This builds a new instance through the constructor, so the p.e check runs again.
        return new SingleStringCredential(this.phoneNumber);
    }
}
