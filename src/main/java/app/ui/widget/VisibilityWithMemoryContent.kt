/*
 * Adapts a composable lambda to a four-argument content function, forwarding the scope and
 * composer and requiring a non-null second argument.
 */
package app.ui.widget

import androidx.compose.animation.AnimatedVisibilityScope

import androidx.compose.runtime.Composer

import androidx.compose.runtime.internal.ComposableLambda

class VisibilityWithMemoryContent(val content: ComposableLambda, val flags: Int) : Function4<AnimatedVisibilityScope, Any?, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Any?, p3: Composer, p4: Int) {
        // Throws NullPointerException when p2 is null. Flags example: p4 = 15 and flags = 8 give
        // 14 or 64, which is 78.
        content(p1, p2!!, p3, (p4 and 14) or ((flags and 8) shl 3))
    }
}
