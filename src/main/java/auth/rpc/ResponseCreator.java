package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        ResponseData responseData = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            if ((char)header != '\u0002') {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                responseData = SafeParcelReader.createParcelable(parcel, header, ResponseData.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResponseParcel(responseData);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ResponseParcel[size];
    }
}
