package io.selvedex.sdk.component.module;

import android.content.Context;

import io.selvedex.sdk.inappmessage2.DataRegistry;

/** Saves the data registry when the SDK's configuration has changed. */
public final class ConfigSync {
    private final DataRegistry dataStore;
    private final Context context;

    public ConfigSync(DataRegistry dataStore, Context context) {
        this.dataStore = dataStore;
        this.context = context;
    }

    public void sync() {
        dataStore.save();
    }
}
