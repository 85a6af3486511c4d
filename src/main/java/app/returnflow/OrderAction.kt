package app.returnflow

/** What the order detail's actions sheet asks the screen to do: start a return or download the invoice. */
interface OrderAction
