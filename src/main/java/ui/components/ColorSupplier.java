package ui.components;

import functions.Function0;

import graphics.ColorValue;

/**
 * This is a stateless singleton, and each call returns a new ColorValue holding the default value.
 */
public final class ColorSupplier implements Function0 {

  public static final ColorSupplier INSTANCE = new ColorSupplier();

  @Override
  public final Object invoke() {
    return new ColorValue(ColorValue.defaultValue);
  }

}
