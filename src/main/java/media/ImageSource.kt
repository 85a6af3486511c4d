package media

/** Where a photo chosen in the image chooser came from. */
enum class ImageSource {
    Camera,
    Gallery,
}
