/*
 * Routes Google Map marker and info-window events to per-marker handlers. Each callback looks the
 * marker up in the inherited store, which this code treats as a HashMap from Marker to
 * MarkerListeners. It forwards the event only when both that entry and the matching listener field
 * are set. Markers without an entry get the map's default handling. The dispatcher also serves as
 * the info-window adapter but supplies no custom views.
 */
package app.maps;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.map.MapMenuHelper;

import java.util.HashMap;

public final class MarkerEventDispatcher extends MapMenuHelper implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowLongClickListener {
    @Override // com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
    public final View getInfoContents(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
        return null;
    }

    @Override // com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
    public final View getInfoWindow(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
        // Returning null from getInfoWindow makes the map call getInfoContents, and a null there
        // too leaves the map's default info window in use.
        return null;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public final void onInfoWindowClick(Marker marker) {
        GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener;
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
        // A marker with no registered entry, or an entry without this listener, is ignored without
        // error.
        if (markerListeners != null && (onInfoWindowClickListener = markerListeners.infoWindowClickListener) != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener
    public final void onInfoWindowLongClick(Marker marker) {
        GoogleMap.OnInfoWindowLongClickListener onInfoWindowLongClickListener;
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
        if (markerListeners != null && (onInfoWindowLongClickListener = markerListeners.infoWindowLongClickListener) != null) {
            onInfoWindowLongClickListener.onInfoWindowLongClick(marker);
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        GoogleMap.OnMarkerClickListener onMarkerClickListener;
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
        // Returning false when nothing handles the click lets the map run its default marker
        // behaviour; otherwise the listener's own return value decides whether that default is
        // skipped.
        if (markerListeners == null || (onMarkerClickListener = markerListeners.markerClickListener) == null) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerDragListener
    public final void onMarkerDrag(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerDragListener
    public final void onMarkerDragEnd(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerDragListener
    public final void onMarkerDragStart(Marker marker) {
        MarkerListeners markerListeners = (MarkerListeners) ((HashMap) this.store).get(marker);
    }
}
