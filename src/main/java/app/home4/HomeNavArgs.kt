package app.home4

/** Arguments of the home screen: scroll to the reviews section, and whether a secret promo reminder led here. */
data class HomeNavArgs(
    val scrollToReviews: Boolean = false,
    val fromSecretPromoReminder: Boolean = false,
)
