/*
 * PrefStore backed by one SharedPreferences file, chosen once in the constructor by scanning the
 * app's shared_prefs directory. An exact default file wins. Otherwise the first file whose name
 * contains shared_prefs: and that already holds the DataRegistry key is used; failing both, the
 * default name is returned.
 */
package io.selvedex.sdk.registry.storage;

import android.content.Context;
import android.content.SharedPreferences;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import java.io.File;

public final class SharedPrefsStorage implements PrefStore {

    private Context context;
    private SharedPreferences preferences;

    public SharedPrefsStorage(Context context) {
        this.context = context;

        String preferencesName = findPreferencesName();
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * Picks the preferences file that holds the registry data, falling back to the default name.
     *
     * @return preferences name
     */
    private String findPreferencesName() {
        String prefName = "shared_prefs:io.selvedex";

        String prefPath = context.getApplicationInfo().dataDir + "/shared_prefs/";

        AbxLog.d("SharedPreference Path: " + prefPath, true);

        File directory = new File(prefPath);

        // listFiles returns null when the directory does not exist, which leads straight to the
        // default name.
        File[] list = directory.listFiles();

        if (list != null && list.length > 0) {
            AbxLog.d("SharedPreference Size: " + list.length, true);

            for (File file : list) {
                if (file.getName().equals("shared_prefs:io.selvedex.xml")) {
                    AbxLog.d("Selected fileName: " + file.getName(), true);
                    return "shared_prefs:io.selvedex";
                }
            }

            // File order from listFiles is unspecified, so with several candidates holding
            // registry data, the choice depends on the directory listing.
            for (File file : list) {
                if (file.getName().contains("shared_prefs:")) {
                    AbxLog.d("FileName: " + file.getName(), true);
                    // replace removes every ".xml" occurrence, not only the suffix, turning the
                    // file name into a preferences name.
                    String name = file.getName().replace(".xml", "");
                    SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        String dataRegistryStr = sharedPreferences.getString(DataRegistry.DATA_PREF_KEY, null);
                        if (dataRegistryStr != null) {
                            AbxLog.d("Selected fileName: " + name, true);
                            return name;
                        }
                    }
                }
            }
        }

        return prefName;
    }

    @Override
    public final void putString2(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a later getString
        // sees the value immediately.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public final String getString(String key) {
        // A missing key returns null, which DataRegistry treats as having no saved data.
        return preferences.getString(key, null);
    }

    @Override
    public final void clear2() {
        preferences.edit().clear().apply();
    }
}
