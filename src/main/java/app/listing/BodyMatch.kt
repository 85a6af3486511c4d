package app.listing

/**
 * How a listed product matches the user's skin profile: no match, a placeholder or a personalized
 * match.
 */
sealed interface BodyMatch

/** The product has no personal match. */
data object NoBodyMatch : BodyMatch

/** The match is not personal: a neutral face item with no match percent. */
data object ProductPlaceholder : BodyMatch
