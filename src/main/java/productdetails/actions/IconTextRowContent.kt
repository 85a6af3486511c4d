/*
 * Draws one icon whose resource and tint are fixed at construction, as a three-argument composable
 * lambda that takes the scope, the composer and the change flags. kind picks the scope type. When
 * kind is 1, the scope is cast to WeightedAlignScopeAlt and its Icon is called. Any other value
 * casts it to IconTextRowScope and draws a 16 dp icon. Each branch first works out the scope's
 * change bits, then either skips or draws.
 */
package productdetails.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import components.IconTextRowScope
import app.section.WeightedAlignScopeAlt

/**
 * kind is a val and is read on each invoke, so one instance always takes the same branch. tint is
 * a packed color Long that is passed unchanged to the scope's Icon.
 */
class IconTextRowContent(val iconRes: Int, val kind: Int, val tint: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as IconTextRowScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Scope bits (mask 6) still at zero mean the caller did not report the scope's
                // state, so it is compared here: 4 for changed, 2 for same.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconModifier: Modifier = Modifier.size(16.dp)
                    // The scope bits at positions 1 to 3 are shifted by 9 into bits 10 to 12, kept
                    // by 0x1c00 and combined with 0x30. For scope bits 2 this gives 0x400 or 0x30,
                    // which is 0x430.
                    scope.Icon(iconRes, iconModifier, tint, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }

            1 -> {
                val scope = scopeArg as WeightedAlignScopeAlt
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Shifting by 12 and masking with 0xe000 moves the scope bits into positions
                    // 13 to 15. For example, scope bits 4 become 0x4000.
                    val scopeFlags = changed shl 12 and 0xe000
                    scope.Icon(0.0f, iconRes, scopeFlags, 10, tint, composer, null)
                }
            }

            else -> {
                val scope = scopeArg as IconTextRowScope
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconModifier: Modifier = Modifier.size(16.dp)
                    scope.Icon(iconRes, iconModifier, tint, composer, changed shl 9 and 0x1c00 or 0x30, 0)
                }
            }
        }
        return Unit
    }
}
