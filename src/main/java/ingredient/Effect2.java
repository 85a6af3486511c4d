/*
 * Value holder for an effect's title and description resource ids and a positive flag, with
 * equality, hashing and text built from all three fields.
 */
package ingredient;

public final class Effect2 {
    public final int titleResId;
    public final int descriptionResId;
    public final boolean isPositive;
    
    /**
     * The arguments come in the order title, isPositive, description, which differs from the field
     * order.
     */
    public Effect2(int titleResId, boolean isPositive, int descriptionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.isPositive = isPositive;
    }
    
    @Override
    public final boolean equals(Object arg) {
        if (this == arg)
            return true;
        if (!(arg instanceof Effect2))
            return false;
        var effect2 = (Effect2) arg;
        if (titleResId != effect2.titleResId) {
            return false;
        } else if (descriptionResId != effect2.descriptionResId) {
            return false;
        }
        return isPositive == effect2.isPositive;
    }
    
    @Override
    public final int hashCode() {
        // The hash is (title * 31 + description) * 31 + the flag's hash. For title 2, description
        // 3 and false, that is (62 + 3) * 31 = 2015, plus 1237, giving 3252.
        return Boolean.hashCode(isPositive)
               + (Integer.hashCode(titleResId) * 31 + Integer.hashCode(descriptionResId)) * 31;
    }
    
    @Override
    public final String toString() {
        // Prints the label Effect rather than the class name.
        return new StringBuilder("Effect(titleResId=").append(titleResId).append(", descriptionResId=")
                .append(descriptionResId).append(", isPositive=").append(isPositive).append(")").toString();
    }
}
