package app.buttons

/** What a button can do now: be pressed, nothing, or show that its action is running. */
enum class AvailabilityState {
    Enabled,
    Disabled,
    Loading,
}
