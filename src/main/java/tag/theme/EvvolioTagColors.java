/*
 * Holds a tag's container, content and border colours as packed long values, with value equality,
 * a matching hash and a readable text form. All three fields are final primitives, so an instance
 * never changes after construction and can be compared or used as a map key directly.
 */
package tag.theme;

import app.theme4.ColorValues;

public final class EvvolioTagColors {
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;

    public EvvolioTagColors(long containerColor, long contentColor, long borderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvvolioTagColors)) {
            return false;
        }
        EvvolioTagColors evvolioTagColors = (EvvolioTagColors) obj;
        // Colours are compared by their packed values. If either this or hashCode changes, keep the
        // two in step.
        return this.containerColor == evvolioTagColors.containerColor && this.contentColor == evvolioTagColors.contentColor && this.borderColor == evvolioTagColors.borderColor;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes in field order, multiplying by 31 between steps, with int
        // overflow wrapping. For packed values 1, 2 and 3, each Long.hashCode equals its value, so
        // the result is (1*31+2)*31+3 = 1026.
        int partial = (Long.hashCode(this.containerColor) * 31 + Long.hashCode(this.contentColor)) * 31;
        return Long.hashCode(this.borderColor) + partial;
    }

    @Override
    public final String toString() {
        String container = ColorValues.colorText(this.containerColor);
        String content = ColorValues.colorText(this.contentColor);
        String border = ColorValues.colorText(this.borderColor);
        // Yields, for example, "EvvolioTagColors(containerColor=…, contentColor=…, borderColor=…)",
        // with each colour formatted by ColorValues.colorText.
        return new StringBuilder("EvvolioTagColors(containerColor=").append(container).append(", contentColor=").append(content).append(", borderColor=").append(border).append(")").toString();
    }
}
