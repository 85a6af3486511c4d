/*
 * Marker for model payloads that adds nothing to Parcelable.
 */
package app.model;

import android.os.Parcelable;

public interface Payload extends Parcelable {
}
