/*
 * Order action holding an invoice URL, which toString prints verbatim.
 */
package app.returnflow

data class DownloadInvoiceAction(val url: String) : OrderAction {
    override fun toString(): String = "DownloadInvoice(url=$url)"
}
