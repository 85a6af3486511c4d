package app.ui3;

import androidx.compose.runtime.snapshots.SnapshotStateMap;


public final class StoreHolder {

    /**
     * Each StoreHolder creates its own SnapshotStateMap, and this field is never reassigned.
     */
    public final SnapshotStateMap store = new SnapshotStateMap();
}
