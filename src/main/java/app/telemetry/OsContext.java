/*
 * Holds one extras map that Contexts copies under the "os" key. Its equals and hashCode read no
 * field, so any two instances are equal and all share the hash of six nulls.
 */
package app.telemetry;

import java.util.Objects;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class OsContext {
    public ConcurrentHashMap extras;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || OsContext.class != o.getClass()) {
            return false;
        }
        OsContext osContext = (OsContext) o;
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null, null, null, null});
    }
}
