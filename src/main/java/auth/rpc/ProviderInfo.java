/*
 * Holds a provider id and an e-mail and moves them across a Parcel in the safe-parcel format.
 * writeToParcel wraps fields 2 and 3 in an object header, and CREATOR reads them back in a loop up
 * to that header's end. The field ids must match on both sides; any other id is skipped by its
 * size.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One entry of a ProviderInfoList: a provider id and the user's e-mail address there, parcelled
 * as fields 2 and 3.
 */
public final class ProviderInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderInfo> CREATOR = new Parcelable.Creator<ProviderInfo>() {
        @Override
        public ProviderInfo createFromParcel(final Parcel parcel) {
            final int end = SafeParcelReader.validateObjectHeader(parcel);
            String providerId = null;
            String email = null;
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                // Ids 2 and 3 match the writeString calls in writeToParcel. A field missing from
                // the parcel leaves its value null.
                switch ((char) header) {
                    case 2 -> providerId = SafeParcelReader.createString(parcel, header);
                    case 3 -> email = SafeParcelReader.createString(parcel, header);
                    default -> SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not stop exactly at the end recorded by the header, so a
            // malformed field is not silently read past this object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ProviderInfo(providerId, email);
        }

        @Override
        public ProviderInfo[] newArray(final int size) {
            return new ProviderInfo[size];
        }
    };

    public final String providerId;

    public final String email;

    public ProviderInfo(final String providerId, final String email) {
        this.providerId = providerId;
        this.email = email;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // start marks where the header sits. finishObjectHeader returns there to fill in the
        // object's size once both fields are written.
        final int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.providerId);
        SafeParcelWriter.writeString(parcel, 3, this.email);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
