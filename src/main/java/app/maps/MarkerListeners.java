/*
 * Holds the optional click, long-click and info-window-click listeners that MarkerEventDispatcher
 * calls for a marker; a field left null means that event is not forwarded.
 */
package app.maps;

import com.google.android.gms.maps.GoogleMap;

public final class MarkerListeners extends MarkerGroup {

    public GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
    public GoogleMap.OnInfoWindowLongClickListener infoWindowLongClickListener;
    public GoogleMap.OnMarkerClickListener markerClickListener;
    public final MarkerEventDispatcher owner;

    public MarkerListeners(MarkerEventDispatcher markerEventDispatcher) {
        super(markerEventDispatcher);
        this.owner = markerEventDispatcher;
    }
}
