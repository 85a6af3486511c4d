package app.checkout

import android.icu.util.Currency

/** What Google Pay is to charge: the cart total with delivery, in minor units of [currency]. */
data class CheckoutTotal(val currency: Currency, val amount: Long)
