/*
 * Abstract Parcelable result whose subclasses expose a SessionItem together with an
 * ElementsSessionContext status.
 */
package app.parcel;

import android.os.Parcelable;

import model.parcel.ElementsSessionContext;
import model.parcel.SessionItem;

public abstract class ParcelableResult implements Parcelable {
    public abstract SessionItem getItem();
    public abstract ElementsSessionContext getStatus();
}
