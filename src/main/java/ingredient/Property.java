/*
 * Value holder for an icon, title and description resource id plus a positive flag, with equality,
 * hashing and text over all four fields.
 */
package ingredient;

public final class Property {
    public final int iconResId;
    public final int titleResId;
    public final int descriptionResId;
    public final boolean isPositive;
    
    public Property(int iconResId, int titleResId, int descriptionResId, boolean isPositive) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.isPositive = isPositive;
    }
    
    @Override
    public final boolean equals(Object arg) {
        if (this == arg)
            return true;
        if (!(arg instanceof Property))
            return false;
        var property = (Property) arg;
        // The ids are compared in icon, title, description order, and the first mismatch returns
        // false before the flag is checked.
        if (iconResId != property.iconResId) {
            return false;
        } else if (titleResId != property.titleResId) {
            return false;
        } else if (descriptionResId != property.descriptionResId) {
            return false;
        }
        return isPositive == property.isPositive;
    }
    
    @Override
    public final int hashCode() {
        // Each id is folded in with a factor of 31 before the flag hash is added. For icon 1,
        // title 2, description 3 and true: ((31 + 2) * 31 + 3) * 31 = 31806, plus 1231, giving
        // 33037.
        return Boolean.hashCode(isPositive) + ((Integer.hashCode(iconResId) * 31 + Integer.hashCode(titleResId)) * 31 + Integer.hashCode(descriptionResId)) * 31;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("Property(iconResId=").append(iconResId).append(", titleResId=").append(titleResId)
                .append(", descriptionResId=").append(descriptionResId).append(", isPositive=").append(isPositive).append(")").toString();
    }
}
