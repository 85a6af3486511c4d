/*
 * Merges a partial configuration onto a full RemoteConfig field by field, so a later source
 * overrides an earlier one only where it supplies a value.
 */
package com.evvolio.android.remoteconfig.model

/**
 * A non-null field in other always wins, and a null one keeps the receiver's value, so other can
 * never clear a setting; for example, config + partial with only minVersion set returns config
 * with just minVersion replaced.
 */
operator fun RemoteConfig.plus(other: BaseRemoteConfig) = RemoteConfig(
    minVersion = other.minVersion ?: minVersion,
    defaultLightTheme = other.defaultLightTheme ?: defaultLightTheme,
    newIngredientsEnabled = other.newIngredientsEnabled ?: newIngredientsEnabled,
    childrenOnNewIngredientsEnabled = other.childrenOnNewIngredientsEnabled
        ?: childrenOnNewIngredientsEnabled,
    limitFreeScans = other.limitFreeScans ?: limitFreeScans,
    meldaLor = other.meldaLor ?: meldaLor,
    webServiceEndpoints = other.webServiceEndpoints ?: webServiceEndpoints,
    sharedElements = other.sharedElements ?: sharedElements,
    marketplaceCountry = other.marketplaceCountry ?: marketplaceCountry,
    marketplaceCountryList = other.marketplaceCountryList ?: marketplaceCountryList,
    replaceSellerName = other.replaceSellerName ?: replaceSellerName,
    zoomableImageOverlay = other.zoomableImageOverlay ?: zoomableImageOverlay
)
