package app.share

/** The support chat. */
data object IntercomChat : ExternalDestination
