/*
 * Holds a tag's text style, vertical and horizontal content padding, and icon size, with value
 * equality, a matching hash and a readable text form. The three float sizes are compared and
 * printed through JavaInterop's dp helpers. The text style uses its own equals, hashCode and
 * toString.
 */
package tag.theme;

import app.compose.JavaInterop;
import androidx.compose.ui.text.TextStyle;

public final class EvvolioTagSize {
    public final float horizontalContentPadding;
    public final float iconSize;
    public final TextStyle textStyle;
    public final float verticalContentPadding;

    /**
     * The parameters come in a different order from the field declarations: text style, vertical
     * padding, horizontal padding, then icon size.
     */
    public EvvolioTagSize(TextStyle textStyle, float verticalContentPadding, float horizontalContentPadding, float iconSize) {
        this.textStyle = textStyle;
        this.verticalContentPadding = verticalContentPadding;
        this.horizontalContentPadding = horizontalContentPadding;
        this.iconSize = iconSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvvolioTagSize)) {
            return false;
        }
        EvvolioTagSize evvolioTagSize = (EvvolioTagSize) obj;
        // textStyle must be non-null, since equals is called on it directly. The sizes are
        // compared with dpEquals, not with ==.
        return this.textStyle.equals(evvolioTagSize.textStyle) && JavaInterop.dpEquals(this.verticalContentPadding, evvolioTagSize.verticalContentPadding) && JavaInterop.dpEquals(this.horizontalContentPadding, evvolioTagSize.horizontalContentPadding) && JavaInterop.dpEquals(this.iconSize, evvolioTagSize.iconSize);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as ((textStyle*31 + vertical)*31 + horizontal)*31 + iconSize, with
        // int overflow wrapping. If a field is added, it must join both this and equals.
        return Float.hashCode(this.iconSize) + ((this.textStyle.hashCode() * 31 + Float.hashCode(this.verticalContentPadding)) * 31 + Float.hashCode(this.horizontalContentPadding)) * 31;
    }

    @Override
    public final String toString() {
        // The sizes go through dpToString, so the string shows them in that helper's format and
        // not as raw floats.
        String verticalPadding = JavaInterop.dpToString(this.verticalContentPadding);
        String horizontalPadding = JavaInterop.dpToString(this.horizontalContentPadding);
        String icon = JavaInterop.dpToString(this.iconSize);
        return "EvvolioTagSize(textStyle=" + this.textStyle + ", verticalContentPadding=" + verticalPadding + ", horizontalContentPadding=" + horizontalPadding
                + ", iconSize=" + icon + ")";
    }
}
