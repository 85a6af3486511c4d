/*
 * Holds the five sizing values for an emoji pager item as an immutable value: selected and
 * unselected size, shape, border width and font size. equals, hashCode and toString each walk the
 * fields in the same declaration order, so a new field has to be added to all three.
 */
package app.ui.components2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import units.CreateGooglePayIntentContinuation;

import checkout.CheckoutConfigSource;



public final class EmojiPagerSize {
    public final float selectedItemSize;
    public final float unselectedItemSize;
    /**
     * Must be non-null, because equals and hashCode call its methods directly and a null shape
     * throws NullPointerException there.
     */
    public final CheckoutConfigSource itemShape;
    public final float itemBorderWidth;
    /**
     * Packed into a long. It is compared through TextUnitKt.isEqual and hashed with Long.hashCode,
     * not treated as a float.
     */
    public final long emojiFontSize;

    public EmojiPagerSize(float f6, float f9, CheckoutConfigSource checkoutConfigSource, float f10, long j) {
        this.selectedItemSize = f6;
        this.unselectedItemSize = f9;
        this.itemShape = checkoutConfigSource;
        this.itemBorderWidth = f10;
        this.emojiFontSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmojiPagerSize) {
            EmojiPagerSize emojiPagerSize = (EmojiPagerSize) obj;
            // The Dp floats go through Dp.isEqual, the packed font size through
            // TextUnitKt.isEqual, and the shape through its own equals. All five must match.
            if (Dp.isEqual(this.selectedItemSize, emojiPagerSize.selectedItemSize) && Dp.isEqual(this.unselectedItemSize, emojiPagerSize.unselectedItemSize) && this.itemShape.equals(emojiPagerSize.itemShape) && Dp.isEqual(this.itemBorderWidth, emojiPagerSize.itemBorderWidth) && TextUnitKt.isEqual(this.emojiFontSize, emojiPagerSize.emojiFontSize)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order. With field hashes 1, 2, 3, 4 and 5 the result
        // is (((1*31+2)*31+3)*31+4)*31+5 = 986115, and larger values wrap on int overflow.
        int iCombine = (Float.hashCode(this.selectedItemSize) * 31 + Float.hashCode(this.unselectedItemSize)) * 31;
        int iCombine2 = ((iCombine + this.itemShape.hashCode()) * 31 + Float.hashCode(this.itemBorderWidth)) * 31;
        CreateGooglePayIntentContinuation[] createGooglePayIntentContinuationArr = TextUnitKt.descriptors;
        return Long.hashCode(this.emojiFontSize) + iCombine2;
    }

    @Override
    public final String toString() {
        // The Dp and font-size fields are rendered with their debug formatters, while itemShape is
        // appended through its own toString.
        String debugString = Dp.toDebugString(this.selectedItemSize);
        String debugString2 = Dp.toDebugString(this.unselectedItemSize);
        String debugString3 = Dp.toDebugString(this.itemBorderWidth);
        String debugString4 = TextUnitKt.toDebugString(this.emojiFontSize);
        StringBuilder sbStart = new StringBuilder("EmojiPagerSize(selectedItemSize=").append(debugString).append(", unselectedItemSize=").append(debugString2).append(", itemShape=");
        sbStart.append(this.itemShape);
        sbStart.append(", itemBorderWidth=");
        sbStart.append(debugString3);
        sbStart.append(", emojiFontSize=");
        return sbStart.append(debugString4).append(")").toString();
    }
}
