/*
 * Gives Parcelable items one shared type; it adds no members of its own.
 */
package app.country;

import android.os.Parcelable;

public interface SortableItem extends Parcelable {
}
