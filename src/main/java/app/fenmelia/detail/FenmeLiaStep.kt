/*
 * Sealed step contract: implementations, limited to this package and module, supply an id, a title
 * and two alternatives flags.
 */
package app.fenmelia.detail

import com.evvolio.android.ui.routines.network.model.FenmeLiaStepId

sealed interface FenmeLiaStep {
    val id: FenmeLiaStepId
    val title: String
    val isAlternativesAvailable: Boolean
    val isLoadingAlternatives: Boolean
}
