/*
 * Carries a list of selected products, each keyed by the step it belongs to.
 */
package com.evvolio.android.ui.routines.network.model

import com.evvolio.android.data.model.ProductId

data class FenmeLiaProductAlternatives(
    val selectedAlternatives: List<Alternative>,
) {
    data class Alternative(
        val stepId: FenmeLiaStepId,
        val productId: ProductId,
    )
}
