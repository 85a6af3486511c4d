package app.fenmelia.detail

/** Arguments of the routine detail screen: which routine to show and where it comes from. */
data class RoutineDetailArgs(
    val type: FenmeLiaDetailType,
)
