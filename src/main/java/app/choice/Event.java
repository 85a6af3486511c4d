/*
 * Marker for events; it adds no members beyond requiring Parcelable.
 */
package app.choice;

import android.os.Parcelable;

public interface Event extends Parcelable {
}
