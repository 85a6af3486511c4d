/*
 * Clamps each component of a velocity separately, using one VelocityAxis per axis built with the
 * same DecaySpec, and returns the pair as a new Velocity.
 */
package app.crypto.math

import geometry.Velocity
import precondition.throwIllegalArgumentException
import tracking.VelocityAxis

internal class VelocityClamp {
    var timestamp = 0L
    private val xAxis = VelocityAxis(DecaySpec.Lsq2)
    private val yAxis = VelocityAxis(DecaySpec.Lsq2)

    fun clampVelocity(maximumVelocity: Velocity): Velocity {
        // The negated comparisons also reject NaN components, because NaN > 0f is false.
        if (!(maximumVelocity.x > 0f) || !(maximumVelocity.y > 0f)) {
            throwIllegalArgumentException(
                "maximumVelocity should be a positive value. You specified=$maximumVelocity"
            )
        }

        val clampedXVelocity = xAxis.clamp(maximumVelocity.x)
        val clampedYVelocity = yAxis.clamp(maximumVelocity.y)
        return Velocity(clampedXVelocity, clampedYVelocity)
    }
}
