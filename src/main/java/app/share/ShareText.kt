package app.share

/** Text handed to the system share sheet, with an optional title. */
data class ShareText(val text: String, val title: String?) : ExternalDestination
