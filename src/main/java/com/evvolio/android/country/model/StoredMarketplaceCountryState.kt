package com.evvolio.android.country.model

/**
 * selected - currently selected marketplace country
 * confirmedTac - marketplaces whose terms were confirmed
 * confirmedGenericTac - whether the generic terms were confirmed (stored as a null entry in allConfirmedTac)
 * ignored - ignored country selection
 * */
data class StoredMarketplaceCountryState(
    val selected: SelectedMarketplaceCountry,
    val confirmedTac: Set<MarketplaceCountry?> = emptySet(),
    val confirmedGenericTac: Boolean = false,
    val ignored: SelectedMarketplaceCountry? = null,
) {
    /**
     * The null entry stands for the generic terms. This is recomputed on copy(), which runs the
     * primary constructor.
     */
    val allConfirmedTac: Set<MarketplaceCountry?> =
        confirmedTac + (if (confirmedGenericTac) setOf<MarketplaceCountry?>(null) else emptySet())

    /**
     * Splits a mixed set: a null entry becomes confirmedGenericTac = true, the rest confirmedTac;
     * allConfirmedTac then rebuilds the input set.
     */
    constructor(
        selected: SelectedMarketplaceCountry,
        confirmedTac: Set<MarketplaceCountry?> = emptySet(),
        ignored: SelectedMarketplaceCountry? = null,
    ) : this(
        selected,
        confirmedTac.filterNotNull().toSet(),
        confirmedTac.contains(null),
        ignored
    )
}
