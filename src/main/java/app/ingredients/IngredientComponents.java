/*
 * Immutable value holding three ingredient counts, with equality, hashing and text all built from
 * the same three fields, so two instances with equal counts are interchangeable as map keys or in
 * comparisons.
 */
package app.ingredients;

public final class IngredientComponents {
    public final int naturalCount;
    public final int syntheticCount;
    public final int toxicCount;

    public IngredientComponents(int naturalCount, int syntheticCount, int toxicCount) {
        this.naturalCount = naturalCount;
        this.syntheticCount = syntheticCount;
        this.toxicCount = toxicCount;
    }

    /**
     * Equal only to another IngredientComponents whose three counts all match; since the class is
     * final, instanceof here means exactly this type.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IngredientComponents)) {
            return false;
        }
        IngredientComponents ingredientComponents = (IngredientComponents) other;
        return this.naturalCount == ingredientComponents.naturalCount && this.syntheticCount == ingredientComponents.syntheticCount && this.toxicCount == ingredientComponents.toxicCount;
    }

    public int hashCode() {
        // Folds the counts as (natural*31 + synthetic)*31 + toxic; for counts 1, 2, 3 that is
        // 33*31 + 3 = 1026.
        return Integer.hashCode(this.toxicCount) + (Integer.hashCode(this.naturalCount) * 31 + Integer.hashCode(this.syntheticCount)) * 31;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("Components(naturalCount=");
        sb2.append(this.naturalCount);
        sb2.append(", syntheticCount=");
        sb2.append(this.syntheticCount);
        sb2.append(", toxicCount=");
        return sb2.append(this.toxicCount).append(")").toString();
    }
}
