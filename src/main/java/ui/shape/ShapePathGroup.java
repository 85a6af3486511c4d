/*
 * Groups child shape paths and draws them in list order, giving each one the matrix stored at
 * construction instead of the matrix passed to draw. The shadow renderer, int argument and canvas
 * pass through unchanged, and an empty list draws nothing.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

import shadow.ShadowRenderer;

/** Shape path that draws its child paths with a fixed transform. */
public final class ShapePathGroup extends ShapePath {

  /**
   * Each element is cast to ShapePath during draw, so an element of any other type throws
   * ClassCastException there.
   */
  public final ArrayList children;
  /**
   * Kept by reference, so later changes to this Matrix object show up in later draws.
   */
  public final Matrix matrix;

  public ShapePathGroup(ArrayList children, Matrix transform) {
    this.children = children;
    this.matrix = transform;
  }

  @Override
  public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
    Iterator iterator = children.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        return;
      }
      ShapePath shapePath = (ShapePath) iterator.next();
      shapePath.draw(this.matrix, shadowRenderer, i, canvas);
    }
  }
}
