/*
 * Immutable place record whose location and address fields hold Crashlytics settings objects, set
 * once with no validation.
 */
package data.model;

import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData;
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData;

public final class Venue {
  public final long id;
  public final SessionData location;
  public final FeatureFlagData address;
  public final double latitude;
  public final double longitude;
  public final int radius;

  /**
   * latitude and longitude are adjacent doubles, so swapping them at a call site compiles, and
   * neither is range-checked.
   */
  public Venue(
          long id,
          SessionData location,
          FeatureFlagData address,
          double latitude,
          double longitude,
          int radius
  ) {
    this.id = id;
    this.location = location;
    this.address = address;
    this.latitude = latitude;
    this.longitude = longitude;
    this.radius = radius;
  }
}
