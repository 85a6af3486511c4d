package app.countrydialog

/** How the user left the dialog that tells of a marketplace country change. */
enum class CountryNoticeResult {
    Confirmed,
    Dismissed,
}
