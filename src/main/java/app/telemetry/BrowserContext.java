package app.telemetry;

import compose.ComposeModifiers;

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
        // No field is compared, so any two instances are equal and hash alike, whatever their
        // extras.
        return ComposeModifiers.ValuesEqual(null, null) && ComposeModifiers.ValuesEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null});
    }
}
