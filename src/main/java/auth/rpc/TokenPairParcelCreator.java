/*
 * Rebuilds a TokenPairParcel from a safe-parcel object. It reads field headers up to the object's
 * end, takes strings for ids 1 and 2, and skips other ids by their size.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back fields 1 and 2 as TokenPairParcel.writeToParcel writes them; unknown ids are skipped.
 */
public final class TokenPairParcelCreator implements Parcelable.Creator<TokenPairParcel> {
    @Override
    public final TokenPairParcel createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the field id from the header's low 16 bits.
            switch ((char) header) {
                case 1 -> first = SafeParcelReader.createString(parcel, header);
                case 2 -> second = SafeParcelReader.createString(parcel, header);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the end the header gave. Fields absent from the
        // parcel stay null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenPairParcel(first, second);
    }

    @Override
    public final TokenPairParcel[] newArray(final int size) {
        return new TokenPairParcel[size];
    }
}
