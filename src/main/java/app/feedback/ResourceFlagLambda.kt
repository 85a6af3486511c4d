/*
 * Lets a constant boolean be used wherever a function of Resources is expected.
 */
package app.feedback

import android.content.res.Resources

/**
 * Returns [flag] for any [Resources].
 */
class ResourceFlagLambda(
    val flag: Boolean,
    val index: Int
) : Function1<Resources, Boolean> {
    override fun invoke(resources: Resources): Boolean {
        return this.flag
    }
}
