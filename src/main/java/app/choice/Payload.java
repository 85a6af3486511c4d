/*
 * Marker for choice payloads; implementers only need to be Parcelable.
 */
package app.choice;

import android.os.Parcelable;

public interface Payload extends Parcelable {
}
