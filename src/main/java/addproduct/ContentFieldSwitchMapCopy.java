package addproduct;

import app.cart.nav.AddProductField;

// Maps ContentField ordinals to the case labels of an enum switch.
public abstract class ContentFieldSwitchMapCopy {

    public static final int[] $SwitchMap$productcontent$ContentField;

    static {

        // Sized from values() at run time. Constants not listed below stay 0 and fall through to a
        // switch's default branch.
        int[] mapping = new int[AddProductField.values().length];
        try {

            // Each entry is wrapped separately, so a removed constant skips only its own label.
            // The other labels, 1 through 4, are still filled.
            mapping[AddProductField.BrandName.ordinal()] = 1;

        } catch (NoSuchFieldError ignored) {

        }
        try {

            mapping[AddProductField.ProductName.ordinal()] = 2;

        } catch (NoSuchFieldError ignored) {

        }
        try {

            mapping[AddProductField.Category.ordinal()] = 3;

        } catch (NoSuchFieldError ignored) {

        }
        try {

            mapping[AddProductField.Images.ordinal()] = 4;

        } catch (NoSuchFieldError ignored) {

        }
        $SwitchMap$productcontent$ContentField = mapping;
    }
}
