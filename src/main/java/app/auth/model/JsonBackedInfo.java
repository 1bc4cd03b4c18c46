package app.auth.model;

import androidx.annotation.RecentlyNullable;

import org.json.JSONObject;

import n7.a_2;

public abstract class JsonBackedInfo extends a_2 {
    /**
     * This may return null, so check it before reading any field.
     */
    @RecentlyNullable
    public abstract JSONObject getRawJson();
}
