/*
 * Holds every argument of a section card call and repeats the call when invoked with a composer
 * and an Integer. invoke recomputes the changed flags from the stored value and forwards all
 * stored fields, in constructor order, to ConnectionErrorMapper.SectionCard, then returns Unit.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import widgets.ConnectionErrorMapper;

import graphics.FormStateValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ComposableSectionContent implements Function2 {
  public final Modifier modifier;
  public final Function0 colorSupplier;
  public final boolean enableEdge;
  public final FormStateValue shape;
  public final long primaryColor;
  public final long secondaryColor;
  public final long borderColor;
  public final long textColor;
  public final long iconColor;
  public final Shape cornerShape;
  public final ComposableLambda content;
  /**
   * Changed flags from the original call; invoke sets the lowest bit before passing the value on.
   */
  public final int changedFlags;
  /**
   * Passed to SectionCard unchanged as its final argument.
   */
  public final int defaultFlags;

  public ComposableSectionContent(
      Modifier modifier,
      Function0 colorSupplier,
      boolean enableEdge,
      FormStateValue shape,
      long primaryColor,
      long secondaryColor,
      long borderColor,
      long textColor,
      long iconColor,
      Shape cornerShape,
      ComposableLambda content,
      int changedFlags,
      int defaultFlags) {
    this.modifier = modifier;
    this.colorSupplier = colorSupplier;
    this.enableEdge = enableEdge;
    this.shape = shape;
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.borderColor = borderColor;
    this.textColor = textColor;
    this.iconColor = iconColor;
    this.cornerShape = cornerShape;
    this.content = content;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object object) {
    Composer composer2 = (Composer) composer;
    ((Integer) object).intValue();
    // ORing in 1 sets the lowest bit, so stored flags of 6 become 7 before the result is run
    // through updateChangedFlags.
    int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    // Only the stored flags reach SectionCard; the Integer argument to invoke is unboxed and
    // discarded, so a null there would throw NullPointerException.
    ConnectionErrorMapper.SectionCard(modifier, colorSupplier, enableEdge, shape, primaryColor, secondaryColor,
        borderColor, textColor, iconColor, cornerShape, content, composer2, i, defaultFlags);
    return Unit.INSTANCE;
  }

}
