/*
 * Mirrors the shared configuration interface as a partial value set in which any property may be
 * left null.
 */
package com.evvolio.android.remoteconfig.model

/**
 * All arguments have defaults, so a no-argument instance has every value null and
 * overridesEnabled, the one property outside the interface, false.
 */
data class RemoteConfigDevelopmentOverrides(
    val overridesEnabled: Boolean = false,
    override val minVersion: String? = null,
    override val defaultLightTheme: Boolean? = null,
    override val newIngredientsEnabled: Boolean? = null,
    override val childrenOnNewIngredientsEnabled: Boolean? = null,
    override val limitFreeScans: Boolean? = null,
    override val meldaLor: Boolean? = null,
    override val webServiceEndpoints: Boolean? = null,
    override val sharedElements: Boolean? = null,
    override val marketplaceCountry: String? = null,
    override val marketplaceCountryList: String? = null,
    override val replaceSellerName: Boolean? = null,
    override val zoomableImageOverlay: Boolean? = null
) : BaseRemoteConfig
