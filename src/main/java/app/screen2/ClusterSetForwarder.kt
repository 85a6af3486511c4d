/*
 * Wraps a c8.a_2 so that each of its nine methods is passed straight to the delegate, with f also
 * handing the same cluster set on to a callback.
 */
package app.screen2

/**
 * Forwards every call to [delegate] and additionally reports changed cluster sets to [onClustersChanged].
 */
class ClusterSetForwarder(
    val delegate: c8.a_2,
    val onClustersChanged: (Set<MapClusterItem>) -> Unit,
) : c8.a_2 {
    override fun a() {
        delegate.a()
    }

    override fun b() {
        delegate.b()
    }

    override fun c() {
        delegate.c()
    }

    override fun d() {
        delegate.d()
    }

    override fun e(item: MapClusterItem) {
        delegate.e(item)
    }

    override fun f(clusters: Set<MapClusterItem>) {
        delegate.f(clusters)
        // Runs only after the delegate's f returns normally; if the delegate throws, the callback
        // is skipped.
        onClustersChanged.invoke(clusters)
    }

    override fun g() {
        delegate.g()
    }

    override fun h() {
        delegate.h()
    }

    override fun i(item: MapClusterItem) {
        delegate.i(item)
    }
}
