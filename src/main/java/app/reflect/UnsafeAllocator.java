package app.reflect;

import com.google.gson.internal.ConstructorConstructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Any non-null reason from ConstructorConstructor.q rejects the type with an AssertionError before allocateMethod
 * is invoked reflectively on unsafeInstance.
 */
public final class UnsafeAllocator extends ObjectAllocator {

  public final Method allocateMethod;
  public final Object unsafeInstance;

  public UnsafeAllocator(Method allocateMethod, Object unsafeInstance) {
    this.allocateMethod = allocateMethod;
    this.unsafeInstance = unsafeInstance;
  }

  @Override
  public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
    String reason = ConstructorConstructor.q(type);
    if (reason != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "+reason);
    }
    return allocateMethod.invoke(unsafeInstance, type);
  }
}
