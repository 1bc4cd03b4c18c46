// Stand-in for Google Play services' SafeParcelWriter (not served).
// Each field goes out as a header int (field id in the low 16 bits, byte size in the high 16, or
// 0xFFFF there with the size in the int after it) followed by the value; SafeParcelReader reads
// the same layout back and skips ids it does not know. Null values are left out.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    /** Starts a field whose size is known only at the end; gives the start for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Goes back and writes the size of the field begun at start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** The count, then each item as 0 for null or 1 followed by the item's sized bytes. */
    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> list) {
        if (list == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(list.size());
        for (T item : list) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(0);
                int itemStart = parcel.dataPosition();
                item.writeToParcel(parcel, 0);
                finishObjectHeader(parcel, itemStart);
            }
        }
        finishObjectHeader(parcel, start);
    }
}
