/*
 * A Parcelable type that can also report a title string.
 */
package app.listing;

import android.os.Parcelable;

public interface TitledParcelable extends Parcelable {
    String getTitle();
}
