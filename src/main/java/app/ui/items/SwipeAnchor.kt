package app.ui.items

/** The two resting places of a swipe handle: at the start of its track and at its end. */
enum class SwipeAnchor {
    Start,
    End,
}
