/*
 * Holds four mutable maps: options, data, extras and tags. Equality and hashing consider only
 * options and data, compared with Map equality, so instances that differ only in extras or tags
 * are equal and hash alike.
 */
package app.telemetry;

import java.util.Objects;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleContext {
    /**
     * Contexts' copy constructor has no branch for this type, so a ModuleContext stored in a
     * Contexts is shared by the copy.
     */
    public ConcurrentHashMap options;
    public ConcurrentHashMap data;
    public ConcurrentHashMap extras;
    public ConcurrentHashMap tags;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ModuleContext.class != o.getClass()) {
            return false;
        }
        ModuleContext moduleContext = (ModuleContext) o;
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(this.options, moduleContext.options) && Objects.equals(this.data, moduleContext.data) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null, null, this.options, this.data, null, null, null});
    }
}
