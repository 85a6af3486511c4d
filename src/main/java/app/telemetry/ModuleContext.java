package app.telemetry;

import compose.ComposeModifiers;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * No Contexts copy branch checks for this type, so a Contexts copy shares such a value.
 */
public final class ModuleContext {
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
        // Only options and data take part in equals and hashCode. extras and tags do not.
        return ComposeModifiers.ValuesEqual(null, null) && ComposeModifiers.ValuesEqual(null, null) && ComposeModifiers.ValuesEqual(null, null) && ComposeModifiers.ValuesEqual(null, null) && ComposeModifiers.ValuesEqual(this.options, moduleContext.options) && ComposeModifiers.ValuesEqual(this.data, moduleContext.data) && ComposeModifiers.ValuesEqual(null, null) && ComposeModifiers.ValuesEqual(null, null) && ComposeModifiers.ValuesEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null, null, this.options, this.data, null, null, null});
    }
}
