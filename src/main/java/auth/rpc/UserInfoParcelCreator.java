/*
 * Rebuilds a UserInfoParcel from a safe-parcel object. Each field header's id picks how the value
 * is read: as a string, boolean or long, as a nested parcelable through its CREATOR, or as a typed
 * list of ProviderUserInfo. The locals start at null, false or 0, so a field absent from the
 * parcel keeps that value. The final constructor call fixes the order in which the thirteen values
 * are passed.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.model.CompositeCredential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads back fields 2–14 as UserInfoParcel.writeToParcel writes them; unknown ids are skipped.
 */
public final class UserInfoParcelCreator implements Parcelable.Creator<UserInfoParcel> {
    @Override
    public final UserInfoParcel createFromParcel(final Parcel parcel) {
        // end bounds the loop; everything up to it belongs to this object, nested objects
        // included.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null;
        String displayName = null;
        boolean anonymous = false;
        String photoUrl = null;
        String email = null;
        ProviderInfoList providerInfo = null;
        String passwordHash = null;
        String tenantId = null;
        long createdAt = 0L;
        long lastLoginAt = 0L;
        boolean emailVerified = false;
        CompositeCredential multiFactor = null;
        List<ProviderUserInfo> providers = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char) header) {
                case 2 -> uid = SafeParcelReader.createString(parcel, header);
                case 3 -> displayName = SafeParcelReader.createString(parcel, header);
                case 4 -> anonymous = SafeParcelReader.readBoolean(parcel, header);
                case 5 -> photoUrl = SafeParcelReader.createString(parcel, header);
                case 6 -> email = SafeParcelReader.createString(parcel, header);
                // Nested objects are read by their own creators, which check their own headers and
                // ends.
                case 7 -> providerInfo = SafeParcelReader.createParcelable(parcel, header, ProviderInfoList.CREATOR);
                case 8 -> passwordHash = SafeParcelReader.createString(parcel, header);
                case 9 -> tenantId = SafeParcelReader.createString(parcel, header);
                case 10 -> createdAt = SafeParcelReader.readLong(parcel, header);
                case 11 -> lastLoginAt = SafeParcelReader.readLong(parcel, header);
                case 12 -> emailVerified = SafeParcelReader.readBoolean(parcel, header);
                case 13 -> multiFactor = SafeParcelReader.createParcelable(parcel, header, CompositeCredential.CREATOR);
                // providers stays null, not empty, when field 14 is absent.
                case 14 -> providers = SafeParcelReader.createTypedList(parcel, header, ProviderUserInfo.CREATOR);
                default -> SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The compiler catches a swap only between arguments of different types. Neighbours such
        // as uid and displayName, or createdAt and lastLoginAt, could trade places silently.
        return new UserInfoParcel(uid, displayName, anonymous, photoUrl, email, providerInfo, passwordHash, tenantId, createdAt, lastLoginAt, emailVerified, multiFactor, providers);
    }

    @Override
    public final UserInfoParcel[] newArray(final int size) {
        return new UserInfoParcel[size];
    }
}
