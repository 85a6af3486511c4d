/*
 * Emits a section header item for a lazy list. Case 0 passes the featured product list string and
 * the modifier to b_2.x; any other case places a spacer with extra top padding. Both cases share
 * one skip check, which skips only when the changed mask has bit 0x10 set and bit 0x01 clear and
 * the composer is skipping, as with changed 16.
 */
package app.product2

import android.support.v4.media.session.b_2
import app.ui.compose2.ComposeNavUtils
import app.ui.spacing.Spacers
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.evvolio.android.R

class SectionHeaderLambda(
    private val modifier: Modifier,
    private val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (caseIndex) {
                0 -> {
                    b_2.x(
                        ComposeNavUtils.getString2(
                            composer,
                            R.string.product_list_featured
                        ),
                        modifier,
                        null,
                        0f,
                        composer,
                        48,
                        12
                    )
                }

                else -> {
                    // Applied as padding on top of the captured modifier, so any padding the
                    // modifier already carries still takes effect before this 40dp.
                    val spacing = 40
                    Spacers.spacer(
                        modifier.padding(
                            top = spacing.dp
                        ),
                        composer,
                        6
                    )
                }
            }
        }

        return Unit
    }
}
