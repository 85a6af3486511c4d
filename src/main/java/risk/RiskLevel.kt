package risk

/**
 * An ingredient's risk, as the code that the backend sends; a higher code is a higher risk.
 */
enum class RiskLevel(val code: Int) {
    Unidentified(0),
    NoRisk(1),
    Low(2),
    Limited(3),
    Moderate(4),
    High(5),
    Extreme(6),
}
