package images

/**
 * How the app got an image: Taken with the camera into a file the app made (which it deletes once
 * the image is no longer needed), or Picked from the gallery.
 */
enum class ImageSource {
    Taken,
    Picked,
}
