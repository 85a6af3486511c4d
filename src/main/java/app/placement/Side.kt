package app.placement

/** A side of a box, as the placement switches in [SideMappings] name them. */
enum class Side {
    Start,
    Top,
    End,
    Bottom,
}
