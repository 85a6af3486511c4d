/*
 * Holds no state: every SdkVersion equals every other, and hashCode returns one constant computed
 * from two fixed strings.
 */
package app.telemetry;

import java.util.Arrays;

public final class SdkVersion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SdkVersion.class != obj.getClass()) {
            return false;
        }
        ((SdkVersion) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{"sentry.java", "8.5.0"});
    }
}
