/*
 * Holds a complete configuration that implements the shared interface but narrows every property
 * to a non-null type, so readers never handle missing values.
 */
package com.evvolio.android.remoteconfig.model

/**
 * As a data class, equality and copy cover all twelve fields.
 */
data class RemoteConfig(
    override val minVersion: String,
    override val defaultLightTheme: Boolean,
    override val newIngredientsEnabled: Boolean,
    override val childrenOnNewIngredientsEnabled: Boolean,
    override val limitFreeScans: Boolean,
    override val meldaLor: Boolean,
    override val webServiceEndpoints: Boolean,
    override val sharedElements: Boolean,
    override val marketplaceCountry: String,
    override val marketplaceCountryList: String,
    override val replaceSellerName: Boolean,
    override val zoomableImageOverlay: Boolean
) : BaseRemoteConfig
