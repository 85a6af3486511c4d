/*
 * Singleton zero-argument function that returns a new ColorValue holding ColorValue.defaultValue
 * on each call.
 */
package ui.components;

import graphics.ColorValue;
import kotlin.jvm.functions.Function0;

public final class ColorSupplier implements Function0 {

  public static final ColorSupplier INSTANCE = new ColorSupplier();

  @Override
  public final Object invoke() {
    return new ColorValue(ColorValue.defaultValue);
  }

}
