/*
 * Singleton navigation action with value-like equality. Any NavigateBackAction equals any other,
 * all instances share one constant hash code, and toString returns "NavigateBack".
 */
package app.nav;

public final class NavigateBackAction implements AccountViewModel {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1290352462;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
