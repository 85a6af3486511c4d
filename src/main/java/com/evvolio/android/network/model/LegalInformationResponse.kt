/*
 * Response with legal name and address as strings and the email typed as Email.
 */
package com.evvolio.android.network.model

import com.evvolio.android.data.model.Email

data class LegalInformationResponse(
    val legalName: String,
    val legalEmail: Email,
    val legalAddress: String
)
