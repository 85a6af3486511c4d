/*
 * Immutable UI state for a product view. It combines the loaded ProductItem, review questions,
 * delete-form state, favourite and report flags, scroll and selection position, and
 * personalization progress. As a data class, it is changed with copy, which keeps every field not
 * named.
 */
package app.product3

import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.ReviewQuestions

public data class ProductScreenState(
    val product: ProductItem?,
    val deleteProductState: CardFormValidator,
    val reviewQuestions: ReviewQuestions?,
    val isFirstLaunch: Boolean,
    val lastScrollIndex: Int,
    val selectedIndex: Int = 0,
    val isFavorite: Boolean = false,
    val isFavoriteButtonEnabled: Boolean,
    val areNewIngredientsEnabled: Boolean,
    val showReportIssueItem: Boolean,
    val showReportSentDialog: Boolean,
    val isPersonalizationAvailable: Boolean,
    val personalizationCompletionState: CompletionState,
) {
    /**
     * The no-argument constructor gives the starting state: no product or questions, first launch,
     * scroll at 0, favourite button enabled and report item shown. Personalization is unavailable
     * and NOT_STARTED, and selectedIndex and isFavorite take their defaults of 0 and false.
     */
    public constructor() : this(
        product = null as ProductItem?,
        deleteProductState = CardFormValidator(false, false, false),
        reviewQuestions = null as ReviewQuestions?,
        isFirstLaunch = true,
        lastScrollIndex = 0,
        isFavoriteButtonEnabled = true,
        areNewIngredientsEnabled = false,
        showReportIssueItem = true,
        showReportSentDialog = false,
        isPersonalizationAvailable = false,
        personalizationCompletionState = CompletionState.NOT_STARTED,
    )
}
