package app.settings.items

import androidx.compose.foundation.layout.PaddingValues
import c0.D_2
import c0.s_2
class VectorAnimator {
    val threshold: Float
    val namePadding: PaddingValues?
    var itemPadding: PaddingValues? = null
    var badgePadding: PaddingValues? = null
    var badgeContentPadding: PaddingValues? = null
    val spec: D_2?
    lateinit var targetVector: s_2
    lateinit var velocityVector: s_2

    /**
     * Spec form: threshold comes from spec, and every padding stays null.
     */
    constructor(spec: D_2) {
        this.spec = spec
        this.namePadding = null
        this.threshold = spec.b()
    }

    fun updateTargetVector(
        valueVector: s_2,
        targetValueVector: s_2
    ): s_2 {
        // Created on the first call and then reused, so each call returns the same instance,
        // overwritten in place.
        if (!::targetVector.isInitialized) {
            targetVector = valueVector.c()
        }
        // The loop runs over the cached vector's size, so both input vectors need at least that
        // many entries.
        for (i in 0 until targetVector.b()) {
            targetVector.e(spec!!.f(valueVector.a(i), targetValueVector.a(i)), i)
        }
        return targetVector
    }

    fun updateVelocityVector(
        durationNanos: Long,
        startVector: s_2,
        endVector: s_2
    ): s_2 {
        if (!::velocityVector.isInitialized) {
            velocityVector = startVector.c()
        }
        for (i in 0 until velocityVector.b()) {
            velocityVector.e(spec!!.c(endVector.a(i), durationNanos), i)
        }
        return velocityVector
    }

    /**
     * Padding form: spec is null here, so the update methods must not be called on this instance.
     */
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
        this.spec = null
        this.threshold = threshold
    }
}
