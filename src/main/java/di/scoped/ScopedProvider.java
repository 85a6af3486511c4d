/*
 * Marker type extending InstanceProvider; it declares no methods of its own.
 */
package di.scoped;

import inject.InstanceProvider;

public interface ScopedProvider extends InstanceProvider {}
