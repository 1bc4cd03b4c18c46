package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenPairParcel> CREATOR;

    public final String first;

    public final String second;

    static {
        CREATOR = new TokenPairParcelCreator();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public TokenPairParcel(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
}
