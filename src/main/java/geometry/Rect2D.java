/*
 * Axis-aligned rectangle whose centre is computed once at construction, with an inclusive point
 * test.
 */
package geometry;

public final class Rect2D {

	public final double left;
	public final double top;
	public final double right;
	public final double bottom;
	public final double centerX;
	public final double centerY;

	/**
	 * Arguments come as left, right, top, bottom; for example, Rect2D(0, 10, 0, 4) has centre (5,
	 * 2).
	 */
	public Rect2D(double left, double right, double top, double bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.centerX = (this.left + this.right) / 2.0;
		this.centerY = (this.top + this.bottom) / 2.0;
	}

	public final boolean contains(double x, double y) {
		// Edges count as inside, so (10, 4) lies in that rectangle; if left exceeds right or top
		// exceeds bottom, no point matches.
		return this.left <= x && x <= this.right && this.top <= y && y <= this.bottom;
	}

}
