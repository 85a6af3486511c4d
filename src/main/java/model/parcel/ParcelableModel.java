/*
 * Empty abstract Parcelable base class; it adds no members, so subclasses supply all behaviour.
 */
package model.parcel;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
