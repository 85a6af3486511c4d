/*
 * A step carrying description, highlight text and an optional read-more link.
 */
package app.fenmelia.detail

import com.evvolio.android.ui.routines.network.model.FenmeLiaStepId

data class SkippedStep(
    override val id: FenmeLiaStepId,
    override val title: String,
    val description: String,
    val descriptionHighlight: String,
    val readMoreUrl: String?,
) : FenmeLiaStep {
    /**
     * Both flags are fixed at false, so it never offers or loads alternatives.
     */
    override val isAlternativesAvailable: Boolean
        get() = false

    override val isLoadingAlternatives: Boolean
        get() = false
}
