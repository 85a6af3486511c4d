/*
 * Tracks a set of markers in insertion order and removes them all at once, both from the map and
 * from the dispatcher's store, so the dispatcher stops routing events for them.
 */
package app.maps;

import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class MarkerGroup {

    public final MarkerEventDispatcher dispatcher;
    public final LinkedHashSet markers;

    public MarkerGroup(MarkerEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.markers = new LinkedHashSet();
    }

    public final void clearMarkers() {
        Iterator iterator = this.markers.iterator();
        while (iterator.hasNext()) {
            Marker marker = (Marker) iterator.next();
            marker.remove();
            ((HashMap) this.dispatcher.store).remove(marker);
        }
        // The set is cleared after the loop because removing entries while iterating would break
        // the iterator.
        this.markers.clear();
    }
}
