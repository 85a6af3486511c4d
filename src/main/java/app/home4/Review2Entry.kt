package app.home4

/** The stars of a product review prompt, from one to five, in the order they are drawn. */
enum class Review2Entry {
    One,
    Two,
    Three,
    Four,
    Five,
}
