/*
 * Carries five nullable strings per linked provider and parcels them as fields 2 to 6 in
 * constructor order. The creator stores each string at the index equal to its field id and then
 * passes values[2] to values[6] to the constructor. The id-to-field mapping therefore lives in
 * both the writeString calls and that constructor call, and changing one side without the other
 * swaps fields.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One sign-in provider linked to a user, as the backend's account answer lists it: the provider,
 * the user's id there and what that provider tells of the user. Parcelled as fields 2–6.
 */
public final class ProviderUserInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderUserInfo> CREATOR = new Parcelable.Creator<ProviderUserInfo>() {
        @Override
        public ProviderUserInfo createFromParcel(final Parcel parcel) {
            final int end = SafeParcelReader.validateObjectHeader(parcel);
            // Size 7 so that field ids 2 to 6 index it directly; slots 0 and 1 are never written.
            final String[] values = new String[7];
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                final char id = (char) header;
                // The range check guards the array index: an id such as 1 or 7 goes to
                // skipUnknownField instead of overflowing or landing in an unused slot. A repeated
                // id keeps the last value read.
                if (id >= 2 && id <= 6) {
                    values[id] = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Slots never filled stay null. For example, a parcel holding only field 2 yields an
            // object with just providerId set.
            return new ProviderUserInfo(values[2], values[3], values[4], values[5], values[6]);
        }

        @Override
        public ProviderUserInfo[] newArray(final int size) {
            return new ProviderUserInfo[size];
        }
    };

    public final String providerId;

    public final String federatedId;

    public final String displayName;

    public final String photoUrl;

    public final String email;

    public ProviderUserInfo(final String providerId, final String federatedId, final String displayName, final String photoUrl, final String email) {
        this.providerId = providerId;
        this.federatedId = federatedId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Uses the same header id as the other parcelables here. finishObjectHeader fills in the
        // size at start once all five fields are written.
        final int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.providerId);
        SafeParcelWriter.writeString(parcel, 3, this.federatedId);
        SafeParcelWriter.writeString(parcel, 4, this.displayName);
        SafeParcelWriter.writeString(parcel, 5, this.photoUrl);
        SafeParcelWriter.writeString(parcel, 6, this.email);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
