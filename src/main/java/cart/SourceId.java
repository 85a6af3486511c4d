package cart;

import kotlin.random.Random;

/**
 * Two SourceIds are equal exactly when value matches, and hashCode hashes that same int, so the
 * two stay consistent.
 */
public final class SourceId {
    public final int value;

    public SourceId(int value) {
        this.value = value;
    }

    public static final SourceId of(int value) {
        return new SourceId(value);
    }

    public static int defaultValue() {
        return Random.Default.nextInt();
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // null and objects of other types fail instanceof, so they compare unequal.
        if (other instanceof SourceId) {
            equal = this.value == ((SourceId) other).value;
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SourceId(value=" + this.value + ")";
    }
}
