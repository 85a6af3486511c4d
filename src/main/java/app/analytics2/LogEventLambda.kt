/*
 * Fills one analytics event's parameters from a Monitor: the caller's block runs first, then the
 * operation's extra pairs are added, then context, layer and operation name.
 */
package app.analytics2

import com.google.firebase.analytics.ParametersBuilder

class LogEventLambda(
    val block: (ParametersBuilder.() -> Unit)?,
    val operation: Monitor,
    val includeDuration: Boolean,
) : Function1<ParametersBuilder, Unit> {
    override fun invoke(outerBundle: ParametersBuilder): Unit {
        block?.invoke(outerBundle)
        operation.params.forEach { param ->
            outerBundle.param(param.first, param.second)
        }
        outerBundle.param("context", operation.context)
        outerBundle.param("layer", operation.layer.value)
        outerBundle.param("operation", operation.name)
        if (includeDuration) {
            // Time elapsed since the Monitor was built; for example, 1.25 s gives 1250.
            val durationMs = (operation.clock.now() - operation.startInstant).inWholeMilliseconds
            outerBundle.param("durationMs", durationMs)
        }
    }
}
