package io.selvedex.sdk.inappmessage2;

import io.selvedex.sdk.core.data.DataUnit;

/** Told when the DataRegistry stores a new unit under the key it watches. */
public interface DataObserver {
    void onChange(DataUnit unit);
}
