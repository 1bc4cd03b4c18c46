/*
 * Wraps a list of ProviderInfo entries for parcelling. writeToParcel writes the whole list as one
 * typed-list field 2, each element through its own writeToParcel. CREATOR reads the list back with
 * ProviderInfo.CREATOR into a fresh instance's entries.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's provider entries, parcelled as a typed list in field 2.
 */
public final class ProviderInfoList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderInfoList> CREATOR = new Parcelable.Creator<ProviderInfoList>() {
        @Override
        public ProviderInfoList createFromParcel(final Parcel parcel) {
            final int end = SafeParcelReader.validateObjectHeader(parcel);
            final ProviderInfoList list = new ProviderInfoList();
            while (parcel.dataPosition() < end) {
                final int header = parcel.readInt();
                // Only field 2 is read; every other id is skipped by its size.
                if ((char) header == 2) {
                    final List<ProviderInfo> read = SafeParcelReader.createTypedList(parcel, header, ProviderInfo.CREATOR);
                    // A null list in the parcel leaves entries empty rather than null. A second
                    // field 2 would be appended to the first.
                    if (read != null) {
                        list.entries.addAll(read);
                    }
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return list;
        }

        @Override
        public ProviderInfoList[] newArray(final int size) {
            return new ProviderInfoList[size];
        }
    };

    /**
     * Mutable and never null. There is no constructor taking a list, so the creator fills it after
     * construction.
     */
    public final List<ProviderInfo> entries = new ArrayList<>();

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 2, this.entries);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
