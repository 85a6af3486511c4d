/*
 * Bundles the order detail screen's callbacks into one value; the handlers typed (Any?) -> Unit
 * receive an untyped argument.
 */
package app.orderdetail

data class OrderDetailScreenListeners(
    val onNavigateUp: () -> Unit,
    val onCopyOrderIdClick: (Any?) -> Unit,
    val onContactSupportClick: () -> Unit,
    val onLegalClick: (Any?) -> Unit,
    val onMoreClick: (Any?) -> Unit,
    val onDeliveryDetailsClick: (Any?) -> Unit,
    val onProductClick: (Any?) -> Unit,
    val onRetryClick: () -> Unit,
)
