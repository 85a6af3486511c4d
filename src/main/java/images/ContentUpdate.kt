package images

/**
 * The sides of a product that the add-product flow takes photos of, with how many photos each
 * side needs (ImageList keeps at most the upper bound and is valid inside the range).
 */
enum class ContentUpdate(val validImageCount: IntRange) {
    Front(1..1),
    Back(1..2),
}
