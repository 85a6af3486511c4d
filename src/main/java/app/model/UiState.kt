package app.model

/** The state of a payment option's view: still loading, or ready with whether it is selected. */
interface UiState
