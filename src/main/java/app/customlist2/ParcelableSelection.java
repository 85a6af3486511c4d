/*
 * Parcelable subtype with no members of its own, usable as a marker.
 */
package app.customlist2;

import android.os.Parcelable;

public interface ParcelableSelection extends Parcelable {
}
