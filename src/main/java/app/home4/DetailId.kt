package app.home4

/** Where a home banner leads: an article, a category or a brand. */
interface DetailId
