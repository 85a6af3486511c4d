package app.home4

/** What a home banner opens when tapped: an article, a category or a brand, by its id. */
sealed interface DetailId
