/*
 * Builds a table indexed by ContentField ordinal that gives BrandName 1, ProductName 2, Category 3
 * and Images 4, with 0 for any unlisted constant, for branching on table[field.ordinal()].
 */
package addproduct;

import productcontent.ContentField;

// Maps ContentField ordinals to the case labels of an enum switch.
public abstract class ContentFieldSwitchMapCopy {

    public static final int[] $SwitchMap$productcontent$ContentField;

    static {

        int[] mapping = new int[ContentField.values().length];
        // Wrapping each entry separately means a constant missing at run time leaves only its own
        // slot at 0.
        try {

            mapping[ContentField.BrandName.ordinal()] = 1;

        } catch (NoSuchFieldError ignored) {

        }
        try {

            mapping[ContentField.ProductName.ordinal()] = 2;

        } catch (NoSuchFieldError ignored) {

        }
        try {

            mapping[ContentField.Category.ordinal()] = 3;

        } catch (NoSuchFieldError ignored) {

        }
        try {

            mapping[ContentField.Images.ordinal()] = 4;

        } catch (NoSuchFieldError ignored) {

        }
        $SwitchMap$productcontent$ContentField = mapping;
    }
}
