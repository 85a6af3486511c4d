package ui.shape;

import factory.ShapeFactory;

/**
 * Holds a shared {@link ShapeFactory} instance.
 */
public abstract class ShapeDefaults {

  /**
   * Created once at class initialization and shared by every caller.
   */
  public static final ShapeFactory defaultInstance = new ShapeFactory();
}
