/*
 * Captures the arguments of a grid card call so the call can be repeated later through
 * Function2.invoke. invoke receives a composer and an Integer, then calls GridComposables.GridCard
 * with the stored values and freshly computed flags, returning Unit.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import grids.GridComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ComposableGridContent implements Function2 {
  public final Modifier modifier;
  public final Function0 colorSupplier;
  public final long startColor;
  public final long endColor;
  public final Shape shape;
  public final float elevation;
  public final ComposableLambda content;

  public ComposableGridContent(
      Modifier modifier,
      Function0 colorSupplier,
      long startColor,
      long endColor,
      Shape shape,
      float elevation,
      ComposableLambda content,
      int flags) {
    this.modifier = modifier;
    this.colorSupplier = colorSupplier;
    this.startColor = startColor;
    this.endColor = endColor;
    this.shape = shape;
    this.elevation = elevation;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composer, Object object) {
    Composer composer2 = (Composer) composer;
    ((Integer) object).intValue();
    // The changed flags come from a fixed constant run through updateChangedFlags, not from any
    // stored value.
    int i = RecomposeScopeImplKt.updateChangedFlags(1572913);
    // Stored values go to GridCard in constructor order, with the composer and computed flags
    // last; the Integer argument is unboxed but otherwise unused, so it must not be null.
    GridComposables.GridCard(modifier, colorSupplier, startColor, endColor, shape, elevation, content, composer2, i);
    return Unit.INSTANCE;
  }

}
