package app.home2

/**
 * Result of comparing the installed version with the remote config's minimum version; while an
 * update is required, the critical update screen shows.
 */
sealed interface VersionCheckState {
    data object UpdateRequired : VersionCheckState

    data object UpToDate : VersionCheckState
}
