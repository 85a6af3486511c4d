/*
 * Writes callback values into one Compose MutableState, with caseIndex choosing how p1 is
 * converted. The cases store formatted text, a permission-map outcome, a boolean as given or
 * negated, or call d or f. Only those last two cases return something other than Unit.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.home.ui.header.d
import io.intercom.android.sdk.m5.home.ui.header.f
import kotlin.jvm.functions.Function1
import logging.Logger as Logging
import text.InputFormat

class StateSetter(val caseIndex: Int, val state: MutableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // normalize receives the already stripped text.
                state.value = InputFormat.normalize(InputFormat.strip(p1 as String))
            }

            1 -> {
                val p = p1 as Map<*, *>
                // An empty result map sets true, as does a map in which every value is true.
                if (p.isNotEmpty()) {
                    // A single denied permission is only logged
                    for (entry in p) {
                        if (!(entry.value as Boolean)) {
                            Logging.tree.log()
                            return Unit
                        }
                    }
                    state.value = true
                } else {
                    state.value = true
                }
            }

            2 -> {
                state.value = p1 as Boolean
            }

            3 -> {
                state.value = p1 as Boolean
            }

            4 -> {
                state.value = p1 as Boolean
            }

            5 -> {
                // Stores the inverse, so true is saved as false.
                state.value = !(p1 as Boolean)
            }

            6 -> {
                // The value returned by d goes back to the caller instead of Unit; the else branch
                // does the same with f.
                return d(state, p1 as Boolean)
            }

            else -> {
                return f(state, p1 as Boolean)
            }
        }
        return Unit
    }
}
