package images

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * Builds the app's shared image loader, the first time that an image is loaded.
 */
class AppImageLoaderFactory(private val context: Context) : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(context).build()
}
