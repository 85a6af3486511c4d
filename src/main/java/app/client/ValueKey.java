/*
 * Key wrapping a single int. Two keys are equal exactly when their values match, and hashCode
 * mixes the value with fixed FALSE and null parts, so equal keys always give equal hashes.
 */
package app.client;

import com.google.android.gms.common.internal.Objects;

public final class ValueKey {

    public final int value;

    public ValueKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ValueKey) {
            ValueKey valueKey = (ValueKey) obj;
            if (valueKey.value == this.value && Objects.equal(null, null) && Objects.equal(null, null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.value), Boolean.FALSE, null, null);
    }
}
