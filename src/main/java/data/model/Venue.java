package data.model;

import geo.GeoPoint;

/**
 * All fields are final. Nothing here keeps location consistent with latitude and longitude.
 */
public final class Venue {
  public final long id;
  public final GeoPoint location;
  public final Address address;
  public final double latitude;
  public final double longitude;
  public final int radius;

  public Venue(
          long id,
          GeoPoint location,
          Address address,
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
