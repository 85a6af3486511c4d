/*
 * Maps ImageOrientation ordinals to case numbers, Front to 1 and Back to 2, and leaves 0 for any
 * other constant in the array sized to all values.
 */
package addproduct;

import productimage.ImageOrientation;

// Maps ImageOrientation ordinals to the case labels of an enum switch.
public abstract class FrontBackSwitchMapCopy {

    public static final int[] $SwitchMap$productimage$ImageOrientation;

    static {

        int[] mapping = new int[ImageOrientation.values().length];
        // Each try lets a missing constant leave its slot at 0.
        try {

            mapping[ImageOrientation.Front.ordinal()] = 1;

        } catch (NoSuchFieldError ignored) {

        }
        try {

            mapping[ImageOrientation.Back.ordinal()] = 2;

        } catch (NoSuchFieldError ignored) {

        }
        $SwitchMap$productimage$ImageOrientation = mapping;
    }
}
