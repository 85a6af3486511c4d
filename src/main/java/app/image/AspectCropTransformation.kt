/*
 * Center-crops a bitmap to the aspect ratio of the requested Coil size. When the target is wider
 * than the image it cuts rows, and otherwise it cuts columns, keeping the full other dimension. A
 * size that is not in pixels on both axes returns the input unchanged.
 */
package app.image

import android.graphics.Bitmap
import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation
import logging.LoggerHolder

class AspectCropTransformation : Transformation {

    /**
     * Uses the class name, so every instance shares one cache key.
     */
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val dWidth = input.width.toFloat()
        val dHeight = input.height.toFloat()

        val imageViewRatio = dWidth / dHeight
        
        val widthSize = size.width as? Dimension.Pixels ?: return input
        val heightSize = size.height as? Dimension.Pixels ?: return input
        
        val imageViewWidth = widthSize.px
        val imageViewHeight = heightSize.px
        val containerViewRatio = imageViewWidth.toFloat() / imageViewHeight

        val output = if (containerViewRatio > imageViewRatio) {
            // innerWidth serves as the crop height; for example 1000x1000 into 200x100 has ratio 2
            // > 1, giving 1000*100/200 = 500 rows from row 250. multiplyExact throws on Int
            // overflow.
            val innerWidth = Math.multiplyExact(input.width, imageViewHeight) / imageViewWidth
            val inner = Bitmap.createBitmap(
                input, 0, (input.height / 2) - (innerWidth / 2), input.width,
                innerWidth
            )
            inner
        } else {
            // The crop width is taken the same way, centered horizontally.
            val innerHeight = Math.multiplyExact(input.height, imageViewWidth) / imageViewHeight
            val inner = Bitmap.createBitmap(
                input, (input.width / 2) - (innerHeight / 2), 0, innerHeight,
                input.height
            )
            inner
        }

        val logger = LoggerHolder.instance
        // Input, output and requested sizes are read before the debug call.
        input.width
        input.height
        output.width
        output.height
        size.toString()
        logger.debug()

        return output
    }
  
}
