/*
 * Declares an abstract credential type whose subclasses report a provider id, tenant and access
 * token, each of which may be null.
 */
package app.auth.model;

import androidx.annotation.RecentlyNullable;

public abstract class ProviderInfoBase extends AuthCredential {
    @RecentlyNullable
    public abstract String getProviderIdValue();

    @RecentlyNullable
    public abstract String getTenantValue();

    @RecentlyNullable
    public abstract String getAccessTokenValue();
}
