/*
 * Describes a shape's four corners, each a treatment plus a size, and its four edges, and builds
 * that description from Android theme attributes. createFromAttributes reads two resource ids from
 * a view's attributes and hands them to createFromStyle, which layers them as theme overlays,
 * reads corner families and sizes with fallbacks, and fills a ShapeAppearanceBuilder.
 * getCornerSize turns each size attribute into an absolute or a fractional CornerSize. toBuilder
 * goes the other way, handing this model's field references to a builder.
 */
package ui.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.edge.ScreenComposables;
import res.ShapeAppearanceStyleable;

/**
 * Corner and edge treatments for a shape.
 */
public final class ShapeAppearanceModel {

  /**
   * Corner treatments; isRoundRect needs each one to be a RoundedCornerTreatment.
   */
  public ScreenComposables topLeftCorner;
  public ScreenComposables topRightCorner;
  public ScreenComposables bottomRightCorner;
  public ScreenComposables bottomLeftCorner;

  /**
   * Sizes are resolved against bounds through getCornerSize(RectF) whenever they are needed,
   * rather than kept as resolved numbers.
   */
  public CornerSize topLeftCornerSize;
  public CornerSize topRightCornerSize;
  public CornerSize bottomRightCornerSize;
  public CornerSize bottomLeftCornerSize;

  /**
   * Edges; isRoundRect compares each one's exact runtime class with LogHandler, so a subclass of
   * LogHandler counts as non-default.
   */
  public LogHandler topEdge;
  public LogHandler rightEdge;
  public LogHandler bottomEdge;
  public LogHandler leftEdge;

  /**
   * Each corner and edge gets its own new instance rather than one shared object, with every
   * corner size an absolute 0.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = new RoundedCornerTreatment();
    topRightCorner = new RoundedCornerTreatment();
    bottomRightCorner = new RoundedCornerTreatment();
    bottomLeftCorner = new RoundedCornerTreatment();

    topLeftCornerSize = new AbsoluteCornerSize(0.0F);
    topRightCornerSize = new AbsoluteCornerSize(0.0F);
    bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
    bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);

    topEdge = new LogHandler(0);
    rightEdge = new LogHandler(0);
    bottomEdge = new LogHandler(0);
    leftEdge = new LogHandler(0);
  }

  public static ShapeAppearanceBuilder builder() {
    return new ShapeAppearanceBuilder();
  }

  /**
   * shapeThemeOverlayResId is always applied as a theme overlay, and shapeStyleId is layered on
   * top only when nonzero, so values it defines take precedence over the overlay's.
   */
  public static ShapeAppearanceBuilder createFromStyle(
          Context context, int shapeThemeOverlayResId, int shapeStyleId, AbsoluteCornerSize cornerSize) {

    Context wrappedContext = new ContextThemeWrapper(context, shapeThemeOverlayResId);
    if (shapeStyleId != 0) {
      wrappedContext = new ContextThemeWrapper(wrappedContext, shapeStyleId);
    }
    // The indices read below must follow the order of SHAPE_APPEARANCE: 0 is the shared family, 3,
    // 4, 2 and 1 are the top-left, top-right, bottom-right and bottom-left families, 5 is the
    // shared size, and 8, 9, 7 and 6 are the matching corner sizes.
    TypedArray a = wrappedContext.obtainStyledAttributes( ShapeAppearanceStyleable.SHAPE_APPEARANCE);
    ShapeAppearanceBuilder shapeAppearanceBuilder;
    try {
      // Two-level fallback: a corner's own family wins, then the shared family, then 0; with index
      // 0 set to 1 and index 3 unset, the top-left family is 1.
      int cornerFamily = a.getInt(0, 0);
      int cornerFamilyTopLeft = a
                      .getInt(3, cornerFamily);
      int cornerFamilyTopRight = a
                      .getInt(4, cornerFamily);
      int cornerFamilyBottomRight = a
                      .getInt(2, cornerFamily);
      int cornerFamilyBottomLeft = a
                      .getInt(1, cornerFamily);
      // Sizes fall back the same way, ending at the cornerSize argument: with index 5 set to a
      // dimension and index 8 unset, the top-left corner gets index 5's size in pixels.
      CornerSize cornerSizeAll = getCornerSize(a, 5, cornerSize);
      CornerSize cornerSizeTopLeft =
              getCornerSize(a, 8, cornerSizeAll);
      CornerSize cornerSizeTopRight =
              getCornerSize(a, 9, cornerSizeAll);
      CornerSize cornerSizeBottomRight =
              getCornerSize(a, 7, cornerSizeAll);
      CornerSize cornerSizeBottomLeft =
              getCornerSize(a, 6, cornerSizeAll);

      // The builder is created only after every read has succeeded; if a read throws, finally
      // still recycles and the exception propagates with no builder returned.
      shapeAppearanceBuilder = new ShapeAppearanceBuilder();
      shapeAppearanceBuilder.setTopLeftCorner(cornerFamilyTopLeft, cornerSizeTopLeft);
      shapeAppearanceBuilder.setTopRightCorner(cornerFamilyTopRight, cornerSizeTopRight);
      shapeAppearanceBuilder.setBottomRightCorner(
              cornerFamilyBottomRight, cornerSizeBottomRight);
      shapeAppearanceBuilder.setBottomLeftCorner(
                      cornerFamilyBottomLeft, cornerSizeBottomLeft);
    } finally {
      // In finally, so the TypedArray is recycled even when a read throws; a must not be touched
      // after this.
      a.recycle();
    }

    return shapeAppearanceBuilder;
  }

  public static ShapeAppearanceBuilder createFromAttributes(
          Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // A corner with no size attribute at any level ends up with absolute size 0.
    AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);
    TypedArray a = context.obtainStyledAttributes( attrs, ShapeAppearanceStyleable.VIEW_SHAPE_APPEARANCE, defStyleAttr, defStyleRes);

    // Index 0 of VIEW_SHAPE_APPEARANCE gives the overlay id and index 1 the shape style id, each 0
    // when absent; createFromStyle skips a zero style id but always applies the overlay id.
    int resId = a.getResourceId(0, 0);

    int shapeAppearanceResId = a.getResourceId(1, 0);
    // Recycled before createFromStyle obtains its own TypedArray, so only one is held at a time.
    a.recycle();
    return createFromStyle(context, resId, shapeAppearanceResId, defaultCornerSize);
  }

  public static CornerSize getCornerSize(
          TypedArray a, int index, CornerSize defaultValue) {
    // A missing attribute, or a type other than dimension or fraction, returns defaultValue. A
    // dimension becomes an AbsoluteCornerSize in whole pixels for the current display metrics. A
    // fraction becomes a PercentCornerSize with base and parent base 1, so 50% gives 0.5.
    TypedValue value = a.peekValue(index);
    if (value == null) {
      return defaultValue;
    }

    if (value.type == TypedValue.TYPE_DIMENSION) {
      return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      return new PercentCornerSize(value.getFraction(1.0f, 1.0f));
    } else {
      return defaultValue;
    }
  }

  /**
   * The getters return the fields as they are, which are null on a model made with the int
   * constructor.
   */
  public ScreenComposables getTopLeftCorner() {
    return topLeftCorner;
  }

  public CornerSize getTopLeftCornerSize() {
    return topLeftCornerSize;
  }

  public ScreenComposables getTopRightCorner() {
    return topRightCorner;
  }

  public CornerSize getTopRightCornerSize() {
    return topRightCornerSize;
  }

  public ScreenComposables getBottomRightCorner() {
    return bottomRightCorner;
  }

  public CornerSize getBottomRightCornerSize() {
    return bottomRightCornerSize;
  }

  public ScreenComposables getBottomLeftCorner() {
    return bottomLeftCorner;
  }

  public CornerSize getBottomLeftCornerSize() {
    return bottomLeftCornerSize;
  }

  /** Whether all edges are default, all corner sizes are equal and all corners are rounded. */
  public boolean isRoundRect(RectF bounds) {

    // Despite its name, withinBounds does not use bounds: it holds only when each edge's class is
    // exactly LogHandler.
    boolean withinBounds =  (
                    leftEdge.getClass().equals(LogHandler.class)
                            && rightEdge.getClass().equals(LogHandler.class)
                            && topEdge.getClass().equals(LogHandler.class)
                            && bottomEdge.getClass().equals(LogHandler.class));

    // Each size is resolved once against bounds and compared with == on floats, so the four sizes
    // must match exactly, with no tolerance.
    float topLeftCornerSize = this.topLeftCornerSize.getCornerSize(bounds);

    boolean cornerSizesAreEqual =
                            (this.topRightCornerSize.getCornerSize(bounds) == topLeftCornerSize
                    && this.bottomLeftCornerSize.getCornerSize(bounds) == topLeftCornerSize
                    && this.bottomRightCornerSize.getCornerSize(bounds)
                            == topLeftCornerSize);

    boolean allCornersAreRound =
            (topRightCorner instanceof RoundedCornerTreatment
                    && topLeftCorner instanceof RoundedCornerTreatment
                    && bottomRightCorner instanceof RoundedCornerTreatment
                    && bottomLeftCorner instanceof RoundedCornerTreatment);

    // All three checks are computed before they are combined, so every getCornerSize call runs
    // even after an edge check has failed.
    return withinBounds && cornerSizesAreEqual && allCornersAreRound;
  }

  /** Gets the builder representation of this ShapeAppearanceModel. */
  public ShapeAppearanceBuilder toBuilder() {
    // References are handed over, not copies, so the builder and this model share the same corner,
    // size and edge objects; every field is set explicitly below.
    ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
    builder.topLeftCorner = topLeftCorner;
    builder.topRightCorner = topRightCorner;
    builder.bottomRightCorner = bottomRightCorner;
    builder.bottomLeftCorner = bottomLeftCorner;
    builder.topLeftCornerSize = topLeftCornerSize;
    builder.topRightCornerSize = topRightCornerSize;
    builder.bottomRightCornerSize = bottomRightCornerSize;
    builder.bottomLeftCornerSize = bottomLeftCornerSize;
    builder.topEdge = topEdge;
    builder.rightEdge = rightEdge;
    builder.bottomEdge = bottomEdge;
    builder.leftEdge = leftEdge;
    return builder;
  }

  /** Leaves every field unset for the caller to fill in. */
  public ShapeAppearanceModel(int marker) {}
}
