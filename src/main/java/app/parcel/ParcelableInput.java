/*
 * Abstract Parcelable base with no members of its own; subclasses supply every Parcelable method.
 */
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableInput implements Parcelable {
}
