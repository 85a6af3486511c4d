package app.orderdetail

/**
 * An action the order detail screen asks its host to carry out.
 */
interface OrderDetailAction
