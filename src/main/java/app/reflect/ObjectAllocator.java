/*
 * Chooses once, at class load, a reflective way to create instances of a given Class, trying three
 * runtime-internal hooks in turn before DefaultAllocator; callers go through the allocator field
 * and its allocate method.
 */
package app.reflect;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {

  /**
   * Receives the class to instantiate; reflective failures surface as IllegalAccessException or
   * InvocationTargetException.
   */
  public abstract Object allocate(Class type) throws IllegalAccessException, InvocationTargetException;

  public static final ObjectAllocator allocator;

  // Picks the first allocation mechanism the runtime exposes, falling back to DefaultAllocator.
  static {
    ObjectAllocator nativeAllocator;
    try {
      // First choice is the sun.misc.Unsafe singleton, read from its private theUnsafe field,
      // together with its allocateInstance(Class) method; any Exception, such as
      // ClassNotFoundException when that class does not exist on the runtime, moves on to the next
      // hook.
      Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
      Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
      theUnsafeField.setAccessible(true);
      Object unsafe = theUnsafeField.get(null);
      Method allocateMethod = unsafeClass.getMethod(
          "allocateInstance",
          Class.class
      );
      nativeAllocator = new UnsafeAllocator(allocateMethod,unsafe);
    } catch (Exception exception) {
      try {
        Class[] parameterTypes1 = new Class[]{ Class.class };
        Method getConstructorIdMethod = ObjectStreamClass.class.getDeclaredMethod(
            "getConstructorId", parameterTypes1);
        getConstructorIdMethod.setAccessible(true);
        // The constructor id is looked up once for Object.class and then reused for every type
        // allocated.
        int constructorId = (Integer) getConstructorIdMethod.invoke(null, Object.class);
        Class[] parameterTypes = new Class[]{ Class.class, Integer.TYPE };
        Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod(
            "newInstance", parameterTypes);
        newInstanceMethod.setAccessible(true);
        nativeAllocator = new ObjectStreamAllocator(constructorId, newInstanceMethod);
      } catch (Exception e) {
        try {
          // Third choice is a static newInstance(Class, Class) on ObjectInputStream; if that fails
          // too, only DefaultAllocator remains.
          Class[] parameterTypes = new Class[]{ Class.class, Class.class };
          Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod(
              "newInstance", parameterTypes);
          newInstanceMethod.setAccessible(true);
          nativeAllocator = new ObjectInputStreamAllocator(newInstanceMethod);
        } catch (Exception e2) {
          nativeAllocator = new DefaultAllocator();
        }
      }
    }
    allocator = nativeAllocator;
  }
}
