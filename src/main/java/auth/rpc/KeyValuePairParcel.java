/*
 * Parcelable pair of strings, written as fields 1 and 2 inside a safe-parcel object header and
 * read back by KeyValuePairParcelCreator.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class KeyValuePairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyValuePairParcel> CREATOR;

    public final String first;

    public final String second;

    static {
        CREATOR = new KeyValuePairParcelCreator();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // finishObjectHeader fills in the size of the header opened here, which lets readers skip
        // the whole object; both calls must stay paired around the field writes.
        final int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public KeyValuePairParcel(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
