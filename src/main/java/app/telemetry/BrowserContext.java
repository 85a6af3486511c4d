/*
 * Holds one extras map that Contexts copies under the "browser" key. Its equals and hashCode read
 * no field, so any two BrowserContext instances are equal and share one hash, whatever extras
 * holds.
 */
package app.telemetry;

import java.util.Objects;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class BrowserContext {
    public ConcurrentHashMap extras;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BrowserContext.class != o.getClass()) {
            return false;
        }
        BrowserContext browserContext = (BrowserContext) o;
        return Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null});
    }
}
