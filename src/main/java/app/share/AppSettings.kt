package app.share

/** The system details page of this app, where its permissions are granted. */
data object AppSettings : ExternalDestination
