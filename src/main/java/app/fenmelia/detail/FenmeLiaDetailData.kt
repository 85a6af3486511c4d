/*
 * Immutable holder of a header, steps, optional prices, facts and a checkout flag defaulting to
 * false.
 */
package app.fenmelia.detail

import content.Fact

data class FenmeLiaDetailData(
    val header: Header,
    val steps: List<FenmeLiaStep>,
    val prices: Prices?,
    val faq: List<Fact>,
    val checkingOut: Boolean = false,
)
