package app.reflect;

import com.google.gson.internal.ConstructorConstructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A non-null reason from ConstructorConstructor.q stops allocation; otherwise the static newInstance receives the
 * requested type and Object.class.
 */
public final class ObjectInputStreamAllocator extends ObjectAllocator {

  public final Method newInstanceMethod;

  public ObjectInputStreamAllocator(Method newInstanceMethod) {
    this.newInstanceMethod = newInstanceMethod;
  }

  @Override
  public final Object allocate(Class originalType) throws IllegalAccessException, InvocationTargetException {
    String reason = ConstructorConstructor.q(originalType);
    if (reason != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "+reason);
    }
    return newInstanceMethod.invoke(null, originalType, Object.class);
  }
}
