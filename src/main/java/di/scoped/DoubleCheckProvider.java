package di.scoped;

import inject.InstanceProvider;

/**
 * A provider implementation that memoizes the result of a delegate {@link ScopedProvider}.
 */
public final class DoubleCheckProvider implements InstanceProvider {

  /**
   * This is a private sentinel rather than null, so a null returned by the delegate is cached like
   * any other result.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;
  public volatile Object instance;

  @Override
  public final Object get() {
    // A single volatile read serves the fast path once the instance is set.
    final Object local = instance;
    final Object uninitialized = UNINITIALIZED;
    if (local == uninitialized) {
      Object result;
      // Double-checked locking: the delegate is asked at most once.
      synchronized (this) {
        result = instance;
        if (result == uninitialized) {
          result = delegate.get();
          // delegate.get() may re-enter this method on the same thread, because the lock is
          // reentrant, and store a value. A different value from the nested call signals a cycle.
          final Object current = instance;
          if (current != uninitialized && current != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + current
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // The delegate is released after the first result so it can be collected. It is never
          // read again once instance holds a value.
          delegate = null;
        }
      }
      return result;
    }
    return local;
  }

  /**
   * Returns a provider that caches the value from the given delegate provider.
   */
  public static InstanceProvider of(final ScopedProvider provider) {
    // Returning an existing DoubleCheckProvider unchanged avoids wrapping it twice.
    if ((Object) provider instanceof DoubleCheckProvider) {
      return provider;
    }
    DoubleCheckProvider doubleCheck = new DoubleCheckProvider();
    doubleCheck.instance = UNINITIALIZED;
    doubleCheck.delegate = provider;
    return doubleCheck;
  }
}
