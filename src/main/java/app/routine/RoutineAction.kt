package app.routine

import android.os.Parcelable

/**
 * Result of the add-to-cart-without-routine sheet: back to the routine or confirm adding to cart.
 */
sealed interface RoutineAction : Parcelable
