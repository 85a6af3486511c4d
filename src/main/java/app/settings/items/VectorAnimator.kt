/*
 * Holds either row padding values or a decay spec that fills per-component animation vectors,
 * depending on which constructor built it. The spec constructor leaves the paddings null and takes
 * threshold from the spec. The padding constructor leaves spec null, so the two update methods can
 * only run on spec-built instances. Each update method creates its output vector on the first call
 * and then returns that same instance on every later call.
 */
package app.settings.items

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.foundation.layout.PaddingValues
class VectorAnimator {
    val threshold: Float
    val namePadding: PaddingValues?
    var itemPadding: PaddingValues? = null
    var badgePadding: PaddingValues? = null
    var badgeContentPadding: PaddingValues? = null
    val spec: FloatDecayAnimationSpec?
    lateinit var targetVector: AnimationVector
    lateinit var velocityVector: AnimationVector

    constructor(spec: FloatDecayAnimationSpec) {
        this.spec = spec
        this.namePadding = null
        this.threshold = spec.b()
    }

    fun updateTargetVector(
        valueVector: AnimationVector,
        targetValueVector: AnimationVector
    ): AnimationVector {
        // Created only once, from the first valueVector. Its b() count sets how many components
        // the loop writes on this call and on every later call.
        if (!::targetVector.isInitialized) {
            targetVector = valueVector.c()
        }
        for (i in 0 until targetVector.b()) {
            targetVector.e(spec!!.f(valueVector.a(i), targetValueVector.a(i)), i)
        }
        return targetVector
    }

    fun updateVelocityVector(
        durationNanos: Long,
        startVector: AnimationVector,
        endVector: AnimationVector
    ): AnimationVector {
        // Created lazily in the same way as targetVector, but seeded from startVector. Each
        // component comes from spec.c, using the matching component of endVector and
        // durationNanos.
        if (!::velocityVector.isInitialized) {
            velocityVector = startVector.c()
        }
        for (i in 0 until velocityVector.b()) {
            velocityVector.e(spec!!.c(endVector.a(i), durationNanos), i)
        }
        return velocityVector
    }

    constructor(
        namePadding: PaddingValues,
        itemPadding: PaddingValues,
        badgePadding: PaddingValues,
        badgeContentPadding: PaddingValues,
        threshold: Float
    ) {
        this.namePadding = namePadding
        this.itemPadding = itemPadding
        this.badgePadding = badgePadding
        this.badgeContentPadding = badgeContentPadding
        // With no spec, calling either update method on this instance throws at spec!! as soon as
        // its loop body runs.
        this.spec = null
        this.threshold = threshold
    }
}
