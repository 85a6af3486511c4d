package app.main

/**
 * What the main screen's bottom bar shows: the member tabs or the guest tabs (null until known,
 * shown as a guest), and the count of unread support messages.
 */
data class MainUiState(
    val showMemberTabs: Boolean? = null,
    val unreadCount: Int = 0,
)
