/*
 * Provides one shared four-argument content lambda, taking a column scope, a back stack entry, a
 * composer and an int, whose body does nothing.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope as ColumnContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer as ComposeContext
import kotlin.jvm.internal.Lambda

class EmptyContentLambda(arity: Int) : Lambda<Unit>(arity),
    Function4<ColumnContentScope, NavBackStackEntry, ComposeContext, Int, Unit> {

    // Shows nothing.
    override fun invoke(
        p1: ColumnContentScope,
        p2: NavBackStackEntry,
        p3: ComposeContext,
        p4: Int
    ) {
    }

    /**
     * The single shared instance; arity 4 matches the four invoke parameters.
     */
    companion object {
        @JvmField
        val instance = EmptyContentLambda(4)
    }
}
