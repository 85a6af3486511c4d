/*
 * Response holding a single flag that tells whether the card was stored.
 */
package com.evvolio.android.data.model

data class AddPaymentCardResponse(val storedSuccessfully: Boolean)
