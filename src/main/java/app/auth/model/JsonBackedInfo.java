/*
 * Declares an abstract parcelable whose subclasses expose a raw JSONObject, which may be null;
 * AuthUser.setPlatformInfos takes lists of it.
 */
package app.auth.model;

import androidx.annotation.RecentlyNullable;

import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class JsonBackedInfo extends AbstractSafeParcelable {
    @RecentlyNullable
    public abstract JSONObject getRawJson();
}
