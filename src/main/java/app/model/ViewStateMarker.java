/*
 * Marker for view states; it requires only Parcelable.
 */
package app.model;

import android.os.Parcelable;

public interface ViewStateMarker extends Parcelable {
}
