/*
 * Holds an immutable image list bounded by validImageCount, and each add or remove returns a new
 * ImageList with the same range.
 */
package images

data class ImageList(val images: List<Image>, private val validImageCount: IntRange) {
    constructor(type: ContentUpdate) : this(emptyList(), type.validImageCount)

    val needsMoreImages = images.size < validImageCount.last
    val isValid = images.size in validImageCount

    private fun withImages(images: List<Image>) = ImageList(images, validImageCount)

    /**
     * take caps the list at the range's upper end, so with a range of 1..3, adding a fourth image
     * drops that new image.
     */
    fun addImage(image: Image): ImageList = withImages((images + image).take(validImageCount.last))

    fun removeImage(index: Int): Pair<ImageList, Image> =
        images.toMutableList().run {
            val image = removeAt(index)
            return withImages(this) to image
        }
}
