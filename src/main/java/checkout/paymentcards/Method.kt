/*
 * One selectable payment row with an id, a display title and an optional icon resource.
 */
package checkout.paymentcards

import app.model.ViewStateMarker

data class Method(
    val id: ViewStateMarker,
    val title: String,
    val icon: Int?,
)
