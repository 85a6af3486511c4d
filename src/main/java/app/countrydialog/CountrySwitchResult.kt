package app.countrydialog

/** How the user left the dialog that offers to switch the marketplace country. */
enum class CountrySwitchResult {
    Confirmed,
    Dismissed,
}
