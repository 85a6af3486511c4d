/*
 * Runs one of several composables, chosen by kind, passing each the stored modifier and flags. Two
 * constructors take kind as an argument, one fixes it to 3 and one to 5. invoke never reads the
 * incoming p2. Each branch instead builds its own changed value with updateChangedFlags, and the
 * argument order differs between targets.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class DispatchingLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only flags, modifier and kind are kept. Callers may pass kind values outside 0 to 5, and
     * those reach the else branch in invoke.
     */
    constructor(flags: Int, modifier: Modifier, dummy: Int, kind: Int) : this(
        kind = kind,
        modifier = modifier,
        flags = flags,
    )

    /**
     * Fixes kind 3, which invoke routes to ScaffoldContainer with flags merged into the changed
     * value.
     */
    constructor(modifier: Modifier, flags: Int) : this(
        kind = 3,
        modifier = modifier,
        flags = flags,
    )

    /**
     * Fixes kind 5, which invoke routes to SearchSection.
     */
    constructor(modifier: Modifier, dummy: Int, flags: Int) : this(
        kind = 5,
        modifier = modifier,
        flags = flags,
    )

    constructor(modifier: Modifier, dummy: Int, flags: Int, kind: Int) : this(
        kind = kind,
        modifier = modifier,
        flags = flags,
    )

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> SectionDivider(modifier, p1, updateChangedFlags(1), flags)
            1 -> DividerLine(modifier, p1, updateChangedFlags(1), flags)
            2 -> kotlin.jvm.internal.l.a(modifier, p1, flags, updateChangedFlags(49))
            // Unlike the other branches, flags are folded into the changed argument here. For
            // example, flags 4 gives updateChangedFlags(5).
            3 -> ScaffoldContainer(modifier, p1, updateChangedFlags(flags or 1))
            4 -> ListWithDividers(modifier, p1, flags, updateChangedFlags(1))
            5 -> {
                val changedFlags = updateChangedFlags(7)
                SearchSection(modifier, p1, changedFlags, flags)
            }
            else -> ProductListItem.Divider(modifier, p1, flags, updateChangedFlags(1))
        }
    }
}
