/*
 * Holds three mutable collections that Contexts copies under the "app" key. Equality and hashing
 * consider only extras and permissions, so two instances that differ only in tags are equal and
 * hash alike.
 */
package app.telemetry;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class AppContext {
    /**
     * Contexts' copy constructor gives a copy a new ArrayList for permissions and maps from
     * UiHelpers.copyMap for extras and tags.
     */
    public ConcurrentHashMap extras;
    public ArrayList permissions;
    public ConcurrentHashMap tags;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AppContext.class != o.getClass()) {
            return false;
        }
        AppContext appContext = (AppContext) o;
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(extras, appContext.extras) && Objects.equals(null, null) && Objects.equals(permissions, appContext.permissions) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null, null, null, null, null, extras, null, permissions, null, null, null});
    }
}
