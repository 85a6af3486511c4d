package app.returnflow

/** An action picked in an order package's actions sheet: start a return, or download the invoice. */
interface OrderAction
