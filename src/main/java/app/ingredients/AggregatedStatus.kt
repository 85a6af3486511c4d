package app.ingredients

import risk.RiskLevel

/**
 * A group of ingredient risk levels as the ingredients breakdown counts them: [statuses] are the
 * levels that fall in the group (NoRisk joins Limited, Extreme joins High), [aggregatedStatus] is
 * the level that stands for the group.
 */
enum class AggregatedStatus(val aggregatedStatus: RiskLevel, val statuses: List<RiskLevel>) {
    LIMITED(RiskLevel.Limited, listOf(RiskLevel.Limited, RiskLevel.NoRisk)),
    LOW(RiskLevel.Low, listOf(RiskLevel.Low)),
    MODERATE(RiskLevel.Moderate, listOf(RiskLevel.Moderate)),
    HIGH(RiskLevel.High, listOf(RiskLevel.High, RiskLevel.Extreme)),
}
