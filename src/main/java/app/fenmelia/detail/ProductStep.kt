/*
 * A step holding candidate products, with a selected index that defaults to the first product.
 */
package app.fenmelia.detail

import com.evvolio.android.ui.routines.network.model.FenmeLiaStepId

data class ProductStep(
    override val id: FenmeLiaStepId,
    override val title: String,
    val description: String,
    val alternativesAvailable: Boolean,
    val howToUseUrl: String?,
    val products: List<Product>,
    val selectedProductIndex: Int = 0,
    val loadingAlternatives: Boolean = false,
) : FenmeLiaStep {
    /**
     * Both overrides just expose the stored flags through the FenmeLiaStep contract;
     * loadingAlternatives starts false.
     */
    override val isAlternativesAvailable: Boolean
        get() = alternativesAvailable

    override val isLoadingAlternatives: Boolean
        get() = loadingAlternatives
}
