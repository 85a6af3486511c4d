package ui

import images.ImageSource

/** The image's source for a photo the chooser returned: camera photos are taken, gallery ones picked. */
fun media.ImageSource.toImageSource(): ImageSource = when (this) {
    media.ImageSource.Camera -> ImageSource.Taken
    media.ImageSource.Gallery -> ImageSource.Picked
}
