package ui.state

import android.os.Parcelable

/**
 * Result of the routine-without-profile sheet: continue without a profile or build the skin
 * profile.
 */
sealed interface FlowState : Parcelable
