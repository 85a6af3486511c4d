/*
 * Two snapshot-state maps, pending and committed; showBanner reads their values and
 * RegistrationHandle removes entries by key.
 */
package app.feedback;

import androidx.compose.runtime.snapshots.SnapshotStateMap;


public final class StateHolder {
    public final SnapshotStateMap pending = new SnapshotStateMap();
    public final SnapshotStateMap committed = new SnapshotStateMap();
}
