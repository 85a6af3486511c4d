package app.share

import android.content.Context

/**
 * Holds the context from which AppNavigator starts the activities of external destinations.
 */
class ExternalNavigator(val context: Context)
