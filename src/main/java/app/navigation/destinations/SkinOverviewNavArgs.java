/*
 * Pairs two ints, titleRes and descriptionRes, as an immutable value with field-by-field equality,
 * hashing and text.
 */
package app.navigation.destinations;

public final class SkinOverviewNavArgs {
    public final int titleRes;
    public final int descriptionRes;

    public SkinOverviewNavArgs(int titleRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    public final int component1() {
        return this.titleRes;
    }

    public final int component2() {
        return this.descriptionRes;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkinOverviewNavArgs)) {
            return false;
        }
        SkinOverviewNavArgs that = (SkinOverviewNavArgs) other;
        // titleRes is compared first, and both ints must match for the objects to be equal.
        if (this.titleRes != that.titleRes) {
            return false;
        }
        return this.descriptionRes == that.descriptionRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final int hashCode() {
        // Example: titleRes 2 and descriptionRes 3 give 2 * 31 + 3 = 65. Swapping them gives 3 *
        // 31 + 2 = 95, so field order changes the hash.
        return Integer.hashCode(this.descriptionRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        // The text uses the destination's NavArgs name rather than this class name.
        StringBuilder builder = new StringBuilder("SkinOverviewDetailBottomSheetDestinationNavArgs(titleRes=");
        builder.append(this.titleRes);
        builder.append(", descriptionRes=");
        return builder.append(this.descriptionRes).append(")").toString();
    }
}
