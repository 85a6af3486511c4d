package app.navigation.destinations;

/**
 * scansLeft is stored as given, zero or negative included, and is the only field in equals and
 * hashCode.
 */
public final class ScanLimitNavArgs {
    public final int scansLeft;

    public ScanLimitNavArgs(int scansLeft) {
        this.scansLeft = scansLeft;
    }

    public final int component1() {
        return this.scansLeft;
    }

    public final int getScansLeft() {
        return this.scansLeft;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScanLimitNavArgs)) {
            return false;
        }
        return this.scansLeft == ((ScanLimitNavArgs)o).scansLeft;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.scansLeft);
    }

    @Override
    public final String toString() {
        // Prints the destination's name, not this class's.
        return "ScanLimitExplanationBottomSheetDestinationNavArgs(scansLeft=" + this.scansLeft + ")";
    }
}
