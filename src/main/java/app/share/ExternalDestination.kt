package app.share

/**
 * Something that AppNavigator.openExternal opens outside the app's nav host: system settings, the
 * support chat, a map, a browser or the share sheet.
 */
interface ExternalDestination
