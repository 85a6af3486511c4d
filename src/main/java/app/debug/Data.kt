/*
 * Groups optional environments with flags for whether a token and a marketplace country are
 * present.
 */
package app.debug

import app.development.Environments as AppEnvironments

data class Data(
    val environments: AppEnvironments?,
    val hasToken: Boolean?,
    val hasMarketplaceCountry: Boolean
)
