/*
 * Keeps typed data units in memory, keyed by DataKey, and persists them as one JSON string in a
 * PrefStore. The constructor reads that string once and rebuilds the map. putUnit accepts a unit
 * only when its priority is at least the stored one, and notifies the key's observers when
 * notifyEnabled is set. It also marks the registry dirty for persistent units, so save() writes
 * back only after such a change. The getters and putUnit share a read-write lock; addObserver,
 * save and findBoolean do not take it.
 */
package io.selvedex.sdk.inappmessage2;

import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.core.data.DataType;
import io.selvedex.sdk.core.data.DataUnit;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.Logger2;
import io.selvedex.sdk.registry.storage.PrefStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataRegistry {

    /**
     * Preference key for the serialized map; SharedPrefsStorage also probes for it when choosing a
     * preferences file.
     */
    public static final String DATA_PREF_KEY = "abx_data_registry_v1";

    // observers are told of changes only while this is set
    public boolean notifyEnabled;
    // set when a persistent unit changed since the last save
    private boolean modified = false;

    public ConcurrentHashMap<DataKey, DataUnit> units;
    public final PrefStore storage;
    private final Logger2 logger;
    public HashMap<DataKey, List<DataObserver>> observers;
    /**
     * The read lock covers the typed getters; the write lock covers putUnit, including the
     * observer callbacks it triggers.
     */
    private final ReentrantReadWriteLock lock;

    public DataRegistry(
            PrefStore storage,
            Logger2 logger) {
        this.units = new ConcurrentHashMap<>();
        this.notifyEnabled = false;
        this.storage = storage;
        this.logger = logger;
        this.observers = new HashMap<>();
        this.lock = new ReentrantReadWriteLock();

        // A null string means nothing was saved, so the map simply starts empty.
        String jsonString = storage.getString(DATA_PREF_KEY);
        if (jsonString == null) {
            logger.warn("DataRegistry 데이터가 없습니다. 앱을 최초 실행했거나, 사용자가 데이터를 삭제할경우 발생합니다.");
            return;
        }

        this.loadUnits(jsonString);
    }

    /**
     * Expects a dataUnits array whose entries hold key, priority, is_persistence and optionally
     * src_value and provider. Malformed JSON or a missing required field stops the loop and logs
     * an error; units added before that point stay in the map.
     */
    private void loadUnits(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray jsonArray = json.getJSONArray("dataUnits");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String srcValue = null;
                String provider = null;
                try {
                    srcValue = jsonObject.getString("src_value");
                    provider = jsonObject.getString("provider");
                } catch (JSONException e) {
                    // If src_value is missing, provider is never read; if provider is missing, the
                    // src_value already read is reset. Either way, a unit gets both strings or
                    // neither.
                    srcValue = null;
                }

                DataUnit unit = new DataUnit(
                        DataKey.fromCode(jsonObject.getInt("key")),
                        srcValue,
                        jsonObject.getInt("priority"),
                        provider,
                        jsonObject.getBoolean("is_persistence")
                );
                this.units.put(
                        DataKey.fromCode(jsonObject.getInt("key")),
                        unit
                );
            }
        } catch (Exception e) {
            this.logger.error("DataRegistry에서 전체 항목을 가져오는데 실패했습니다. 원본 JSON : " + jsonString);
        }
    }

    /**
     * Serializes every unit in the map through its own toJson. If ConcurrentModificationException
     * is caught, the result is an object with no dataUnits array, which loadUnits logs as a
     * failure on the next start.
     */
    private String toJsonString() throws JSONException {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (DataUnit unit : this.units.values()) {
                jsonArray.put(unit.toJson());
            }
            json.put("dataUnits", jsonArray);
        } catch (ConcurrentModificationException ce) {
            AbxLog.d("DataRegistry.toJsonString exception: " + Arrays.toString(ce.getStackTrace()), true);
        }
        return json.toString();
    }

    /* Primitive Method */
    public final int getInt(DataKey key, int defaultValue) {
        // Returns defaultValue when the key is absent, the type is not INT or parsing fails. For
        // example, "42" gives 42, while "4.2" logs a NumberFormatException and returns the
        // default.
        lock.readLock().lock();
        try {
            DataUnit unit = this.units.get(key);
            if (unit == null) return defaultValue;
            if (unit.type != DataType.INT) throw new DataUnit.DataTypeMismatchException();
            return Integer.parseInt(unit.value);
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        } finally {
            lock.readLock().unlock();
        }
        return defaultValue;
    }

    public final double getDouble(DataKey key) {
        lock.readLock().lock();
        try {
            DataUnit unit = this.units.get(key);
            // There is no caller default here: an absent key, a non-DOUBLE type or a parse failure
            // all give 0.0.
            if (unit == null) return 0.0;
            if (unit.type != DataType.DOUBLE) throw new DataUnit.DataTypeMismatchException();
            return Double.parseDouble(unit.value);
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        } finally {
            lock.readLock().unlock();
        }
        return 0.0;
    }

    public final long getLong(DataKey key, long defaultValue) {
        lock.readLock().lock();
        try {
            DataUnit unit = this.units.get(key);
            if (unit == null) return defaultValue;
            // Any type check and conversion are left to DataUnit.asLong; whatever it throws is
            // logged and the default returned.
            return unit.asLong();
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        } finally {
            lock.readLock().unlock();
        }
        return defaultValue;

    }

    public final String getString(DataKey key, String defaultValue) {
        lock.readLock().lock();
        try {
            DataUnit unit = this.units.get(key);
            if (unit == null) return defaultValue;
            if (unit.type != DataType.STRING) throw new DataUnit.DataTypeMismatchException();
            return unit.value;
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        } finally {
            lock.readLock().unlock();
        }
        return defaultValue;
    }

    public final boolean getBoolean(DataKey key) {
        lock.readLock().lock();
        try {
            DataUnit unit = this.units.get(key);
            // A missing key and any exception from asBoolean both read as false, indistinguishable
            // from a stored false; findBoolean keeps that difference by returning null.
            if (unit == null) return false;
            return unit.asBoolean();
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    public final void putUnit(DataUnit unit) {
        lock.writeLock().lock();
        try {
            if (unit == null || unit.key == null) {
                return;
            }
            DataUnit oldUnit = units.get(unit.key);
            /**
             * null이거나, 새로운 unit의 priority가 더 크거나 같음
             */
            if (oldUnit == null || unit.priority >= oldUnit.priority) {
                this.units.put(unit.key, unit);
                // Observers run while the write lock is held, so other threads' getters wait for
                // them to return.
                this.notifyObservers(unit);
                // The OR keeps the flag set once any persistent unit is accepted, until save
                // clears it.
                this.modified = this.modified | unit.persistence;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Lists keep insertion order and duplicates, so observers run in registration order, and one
     * added twice runs twice.
     */
    public final void addObserver(DataKey key, DataObserver observer) {
        if (!observers.containsKey(key)) {
            this.observers.put(key, new ArrayList<>(Arrays.asList(observer)));
        } else {
            observers.get(key).add(observer);
        }
    }

    private void notifyObservers(DataUnit unit) {
        // Changes made while this is off are not replayed when it is turned on.
        if (!this.notifyEnabled) return;
        List<DataObserver> targetObservers = this.observers.get(unit.key);
        if (targetObservers != null) {
            for (DataObserver dataObserver : targetObservers) {
                dataObserver.onChange(unit);
            }
        }
    }

    /**
     * Writes the whole map. The dirty flag is cleared even when serialization throws, so a failed
     * write is not retried until another persistent unit is accepted.
     */
    public final void save() {
        if (modified) {
            try {
                storage.putString2(DATA_PREF_KEY, this.toJsonString());
            } catch (JSONException e) {
                this.logger.warn("DataRegistry 데이터를 저장하지 못했습니다. 이런 경우는 발생해서는 안됩니다.");
            }
            this.modified = false;
        }
    }


    /**
     * Unlike getBoolean, this returns null when the key is absent or the unit is not boolean, and
     * logs which case occurred.
     */
    @Nullable
    public final Boolean findBoolean(DataKey dataRegistryKey) {
        try {
            if (!units.containsKey(dataRegistryKey)) {
                throw new DataNotFoundException();
            }

            return units.get(dataRegistryKey).asBoolean();
        } catch (DataUnit.DataTypeMismatchException e) {
            AbxLog.e("Invalid type casting of dataRegistryKey " + dataRegistryKey.name(), true);
        } catch (DataNotFoundException e) {
            AbxLog.e("Cannot find dataRegistryKey " + dataRegistryKey.name(), true);
        }
        return null;
    }


    /**
     * Signals findBoolean's missing-key path and is caught within that method.
     */
    public static final class DataNotFoundException extends Exception {
    }
}
