/*
 * Two visibility levels whose ordinals, PUBLIC 0 and PRIVATE 1, are written to parcels.
 */
package app.deeplink2;

public enum IndexVisibility {
    PUBLIC,
    PRIVATE
}
