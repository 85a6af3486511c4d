package discover

/**
 * The tab a search or whisper was started from.
 */
enum class InsightTab {
    Market,
    Analysis,
}
