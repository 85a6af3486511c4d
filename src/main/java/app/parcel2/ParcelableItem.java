package app.parcel2;

import android.os.Parcelable;

/* Desc: Marker interface for Parcelable types. */

public interface ParcelableItem extends Parcelable {
}
