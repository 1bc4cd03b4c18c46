/*
 * Declares the abstract user model, readable as UserInfo and writable to a Parcel through
 * AbstractSafeParcelable. It exposes identity values, provider ids and per-provider UserInfo,
 * metadata, multi-factor access and a stored AuthResponse that can be read back and replaced.
 * Implementations supply all behaviour, including withProviders and detachCopy, which both return
 * an AuthUser.
 */
package app.auth.model;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import auth.rpc.AuthResponse;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthUser extends AbstractSafeParcelable implements UserInfo {
    /**
     * Display name and photo URL are marked nullable, so callers must handle null, while email
     * address and tenant identifier are marked non-null.
     */
    @RecentlyNullable
    public abstract String getDisplayName();

    @RecentlyNonNull
    public abstract String getEmailAddress();

    public abstract String getUid();

    @RecentlyNonNull
    public abstract String getTenantIdentifier();

    @RecentlyNullable
    public abstract List<String> getProviderIds();

    @RecentlyNullable
    public abstract String getPhotoUrl();

    public abstract boolean isAnonymous();

    public abstract com.google.firebase.auth.FirebaseUserMetadata getUserMetadata();

    public abstract List<? extends UserInfo> getProviderUserInfo();

    public abstract AuthResponse getTokenResponse();

    /**
     * The sign-in callbacks call this before handing the user to CurrentUserStore.updateCurrentUser.
     */
    public abstract void setTokenResponse(AuthResponse tokenResponse);

    public abstract AuthUser withProviders(@RecentlyNonNull List<? extends UserInfo> list);

    public abstract void setPlatformInfos(@RecentlyNonNull List<JsonBackedInfo> list);

    @RecentlyNonNull
    public abstract AuthUser detachCopy();

    public abstract com.google.firebase.auth.MultiFactor getMultiFactor();
}
