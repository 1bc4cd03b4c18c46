package app.auth.model;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import auth.rpc.wg_2;

import java.util.List;

import n7.a_2;

/**
 * getUid, the metadata, token and provider-info getters carry no nullness annotation, unlike the
 * others.
 */
public abstract class AuthUser extends a_2 implements UserInfo {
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

    public abstract ea.d_2 getUserMetadata();

    public abstract List<? extends UserInfo> getProviderUserInfo();

    public abstract wg_2 getTokenResponse();

    /**
     * The sign-in callbacks call this before handing the user to FirebaseAuth.f.
     */
    public abstract void setTokenResponse(wg_2 tokenResponse);

    public abstract AuthUser withProviders(@RecentlyNonNull List<? extends UserInfo> list);

    public abstract void setPlatformInfos(@RecentlyNonNull List<JsonBackedInfo> list);

    @RecentlyNonNull
    public abstract AuthUser detachCopy();

    public abstract w9.d_2 getMultiFactor();
}
