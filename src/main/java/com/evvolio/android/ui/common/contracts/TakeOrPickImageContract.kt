/*
 * Opens a chooser whose main intent is the image-only photo picker and whose extra initial intent
 * is a camera capture. The result is the URI paired with where it came from. createIntent must run
 * before parseResult on the same instance, because the camera URI is kept inside the camera
 * contract. The input is a string resource ID used as the chooser title.
 */
package com.evvolio.android.ui.common.contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import media.ImageSource

/**
 * An [ActivityResultContract] that shows a chooser combining [PickVisualMedia] and
 * [TakeImageContract], with the camera offered as an initial intent.
 */
class TakeOrPickImageContract : ActivityResultContract<Int, Pair<Uri, ImageSource>?>() {

    private val takeImageContract = TakeImageContract()

    private val pickVisualMedia = PickVisualMedia()

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Uri, ImageSource>? {
        // The picker's parse is tried first, and the result is treated as a camera capture only
        // when it yields no URI.
        pickVisualMedia.parseResult(resultCode, intent).let {
            return if (it != null) {
                Pair(it, ImageSource.Gallery)
            } else {
                // Gives back the URI made in createIntent, and only if the capture succeeded.
                takeImageContract.parseResult(resultCode, intent).let {
                    if (it != null) {
                        Pair(it, ImageSource.Camera)
                    } else {
                        null
                    }
                }
            }
        }
    }

    override fun createIntent(context: Context, input: Int): Intent {
        // The camera contract needs no real input, and building its intent also creates the
        // cache-file URI.
        val takePictureArguments = Unit
        val takePictureIntents = listOf(
            takeImageContract.createCameraIntent(
                context = context,
                input = takePictureArguments,
            ),
        )
        val galleryArguments = PickVisualMediaRequest(PickVisualMedia.ImageOnly)

        // The chooser title is looked up from the resource ID passed as input.
        return Intent.createChooser(
            pickVisualMedia.createIntent(
                context = context,
                input = galleryArguments,
            ),
            context.getString(input),
        ).putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            takePictureIntents.toTypedArray<Parcelable>(),
        )
    }
}
