/*
 * Wraps one SuitabilityType as an immutable value. Instances compare by the identity of the type
 * and hash by the type's own hashCode.
 */
package app.navigation.destinations;

import app.ingredient.SuitabilityType;

public final class UnknownSuitabilityNavArgs {
    public final SuitabilityType type;

    public UnknownSuitabilityNavArgs(SuitabilityType suitabilityType) {
        type = suitabilityType;
    }

    public final SuitabilityType component1() {
        return type;
    }

    public final SuitabilityType getType() {
        return type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownSuitabilityNavArgs)) {
            return false;
        }
        UnknownSuitabilityNavArgs other = (UnknownSuitabilityNavArgs) obj;
        // Uses == rather than equals, so two instances are equal only when they hold the same
        // SuitabilityType object; two null types also count as equal.
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // A null type makes hashCode throw NullPointerException, even though equals accepts null.
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownSuitabilityInfoBottomSheetDestinationNavArgs(type=" + type + ")";
    }
}
