/*
 * Callback that receives a SessionItem and its ElementsSessionContext status together in one call.
 */
package app.parcel;

import model.parcel.ElementsSessionContext;
import model.parcel.SessionItem;

public interface ResultCallback {
    void onResult(SessionItem result, ElementsSessionContext status);
}
