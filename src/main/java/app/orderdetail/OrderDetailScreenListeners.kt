package app.orderdetail

import callback.ClickCallback

/**
 * Several callbacks take Any?, so each handler must check the payload type.
 */
data class OrderDetailScreenListeners(
    val onNavigateUp: ClickCallback,
    val onCopyOrderIdClick: (Any?) -> Unit,
    val onContactSupportClick: ClickCallback,
    val onLegalClick: (Any?) -> Unit,
    val onMoreClick: (Any?) -> Unit,
    val onDeliveryDetailsClick: (Any?) -> Unit,
    val onProductClick: (Any?) -> Unit,
    val onRetryClick: ClickCallback,
)
