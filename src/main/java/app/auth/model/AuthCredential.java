package app.auth.model;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A sign-in credential: it writes itself to a parcel and makes a fresh copy of itself.
 */
public abstract class AuthCredential extends AbstractSafeParcelable {
    @RecentlyNonNull
    public abstract AuthCredential copy();
}
