/*
 * Wraps one string for parcelling. writeToParcel puts it in field 1 inside an object header, and
 * CREATOR, a StringHolderCreator, reads it back.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The one string of an e-mail verification call, parcelled as field 1 (StringHolderCreator reads
 * it back).
 */
public final class VerifyEmailParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VerifyEmailParams> CREATOR = new StringHolderCreator();

    public final String value;

    public VerifyEmailParams(final String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field id 1 must match the id the reading side looks for; with any other id the value
        // would be skipped as unknown.
        SafeParcelWriter.writeString(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
