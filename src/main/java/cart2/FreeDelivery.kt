package cart2

/** A partner's footer when the partner's items already ship for free. */
internal data object FreeDelivery : FreeDeliveryInfo
