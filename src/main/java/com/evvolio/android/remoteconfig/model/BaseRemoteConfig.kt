/*
 * Declares the shared set of configuration values with every property nullable, so both a complete
 * config and a partial override set can implement it.
 */
package com.evvolio.android.remoteconfig.model

interface BaseRemoteConfig {
    val minVersion: String?
    val defaultLightTheme: Boolean?
    val newIngredientsEnabled: Boolean?
    val childrenOnNewIngredientsEnabled: Boolean?
    val limitFreeScans: Boolean?
    val meldaLor: Boolean?
    val webServiceEndpoints: Boolean?
    val sharedElements: Boolean?
    val marketplaceCountry: String?
    val marketplaceCountryList: String?
    val replaceSellerName: Boolean?
    val zoomableImageOverlay: Boolean?
}
