/*
 * Allocates through a reflective static newInstance(Class, int) call, passing the constructor id
 * captured at construction.
 */
package app.reflect;

import com.google.gson.internal.ConstructorConstructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamAllocator extends ObjectAllocator {

  public final Method newInstanceMethod;
  public final int constructorId;

  public ObjectStreamAllocator(int constructorId, Method newInstanceMethod) {
    this.newInstanceMethod = newInstanceMethod;
    this.constructorId = constructorId;
  }

  @Override
  public final Object allocate(Class originalType) throws IllegalAccessException, InvocationTargetException {
    String reason = ConstructorConstructor.q(originalType);
    // A non-null reason from ConstructorConstructor.q rejects the type with an AssertionError
    // before any reflective call.
    if (reason != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "+reason);
    }
    // Invoked with a null receiver, so newInstanceMethod must be static.
    return newInstanceMethod.invoke(null, originalType, constructorId);
  }
}
