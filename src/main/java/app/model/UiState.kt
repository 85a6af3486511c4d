package app.model

/** The state of the payment view: its data still loading (LoadingState) or ready (ReadyState). */
interface UiState
