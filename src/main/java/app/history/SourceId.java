/*
 * Wraps a single int as a value type compared only by that int. generate supplies random ints to
 * wrap.
 */
package app.history;

public final class SourceId {
    public final int value;

    public SourceId(int i) {
        this.value = i;
    }

    public static final SourceId box(int i) {
        return new SourceId(i);
    }

    public static int generate() {
        // Draws from the full int range, so two calls can return the same value and two generated
        // ids may be equal.
        return kotlin.random.Random.Default.nextInt();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another SourceId with the same int counts as equal; any other type, or null, gives
        // false.
        return (obj instanceof SourceId) && this.value == ((SourceId) obj).value;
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
