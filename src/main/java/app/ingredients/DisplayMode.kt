package app.ingredients

/** Where the ingredient screens were opened from: a product analysis or a shopping product. */
enum class DisplayMode {
    Analysis,
    Shopping,
}
