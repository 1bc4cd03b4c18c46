/*
 * Parcelable account record holding user identity, profile, timestamps, verification, multi-factor
 * data and two provider lists. writeToParcel writes each field under a fixed id, 2 through 14 in
 * declaration order, inside an object header, and UserInfoParcelCreator has to read the same ids.
 * The full constructor turns null provider inputs into empty lists; the no-argument constructor
 * sets only providerInfo.
 */
package auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.model.CompositeCredential;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserInfoParcel> CREATOR = new UserInfoParcelCreator();

    public String uid;

    public String displayName;

    public boolean anonymous;

    public String photoUrl;

    public String email;

    public ProviderInfoList providerInfo;

    public String passwordHash;

    public String tenantId;

    public long createdAt;

    public long lastLoginAt;

    public boolean emailVerified;

    public CompositeCredential multiFactor;

    public List<ProviderUserInfo> providers;

    /**
     * Leaves every field except providerInfo at its default, including a null providers list.
     */
    public UserInfoParcel() {
        super();
        this.providerInfo = new ProviderInfoList();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.uid);
        SafeParcelWriter.writeString(parcel, 3, this.displayName);
        // Booleans and longs are always written, so false and 0 are sent explicitly.
        SafeParcelWriter.writeBoolean(parcel, 4, this.anonymous);
        SafeParcelWriter.writeString(parcel, 5, this.photoUrl);
        SafeParcelWriter.writeString(parcel, 6, this.email);
        // flags is passed on so nested parcelables are written with the same flags.
        SafeParcelWriter.writeParcelable(parcel, 7, this.providerInfo, flags);
        SafeParcelWriter.writeString(parcel, 8, this.passwordHash);
        SafeParcelWriter.writeString(parcel, 9, this.tenantId);
        SafeParcelWriter.writeLong(parcel, 10, this.createdAt);
        SafeParcelWriter.writeLong(parcel, 11, this.lastLoginAt);
        SafeParcelWriter.writeBoolean(parcel, 12, this.emailVerified);
        SafeParcelWriter.writeParcelable(parcel, 13, this.multiFactor, flags);
        SafeParcelWriter.writeTypedList(parcel, 14, this.providers);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public UserInfoParcel(final String uid, final String displayName, final boolean anonymous, final String photoUrl, final String email, final ProviderInfoList list, final String passwordHash, final String tenantId, final long createdAt, final long lastLoginAt, final boolean emailVerified, final CompositeCredential compositeCredential, final List<ProviderUserInfo> list2) {
        this.uid = uid;
        this.displayName = displayName;
        this.anonymous = anonymous;
        this.photoUrl = photoUrl;
        this.email = email;
        ProviderInfoList providerInfo;
        // A null list, or one with null entries, becomes an empty ProviderInfoList. Otherwise its
        // entries are copied into a new list, so later changes to the caller's list do not reach
        // this parcel, though the ProviderInfo elements are shared.
        if (list == null) {
            providerInfo = new ProviderInfoList();
        }
        else {
            final List<ProviderInfo> entries = list.entries;
            providerInfo = new ProviderInfoList();
            if (entries != null) {
                providerInfo.entries.addAll(entries);
            }
        }
        this.providerInfo = providerInfo;
        this.passwordHash = passwordHash;
        this.tenantId = tenantId;
        this.createdAt = createdAt;
        this.lastLoginAt = lastLoginAt;
        this.emailVerified = emailVerified;
        this.multiFactor = compositeCredential;
        List<ProviderUserInfo> providers;
        // Unlike providerInfo, providers keeps the caller's list object itself when it is
        // non-null, so later changes to that list show up here.
        if (list2 == null) {
            providers = new ArrayList<ProviderUserInfo>();
        }
        else {
            providers = list2;
        }
        this.providers = providers;
    }
}
