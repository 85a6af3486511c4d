package app.orders

/** A note on how a package's delivery goes, shown under its status. */
enum class StatusNote {
    ON_TIME,
    DELAYED,
    RESCHEDULED,
    FAILED,
}
