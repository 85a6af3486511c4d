/*
 * Holds one extras map that Contexts copies under the "gpu" key. equals and hashCode read no
 * field: any two GpuContext instances compare equal and each hashes to Arrays.hashCode of nine
 * nulls, so extras has no effect on either.
 */
package app.telemetry;

import java.util.Objects;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class GpuContext {
    public ConcurrentHashMap extras;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || GpuContext.class != o.getClass()) {
            return false;
        }
        GpuContext gpuContext = (GpuContext) o;
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null, null, null, null, null, null, null});
    }
}
