package com.evvolio.android.ui.common.contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.util.UUID

/**
 * An [ActivityResultContract] that opens the camera to take a picture, like the
 * [ActivityResultContracts.TakePicture] contract. However, this one creates the target [Uri]
 * itself, in a cache directory, and returns it as the result.
 */
class TakeImageContract : ActivityResultContract<Unit, Uri?>() {

    /** Delegate that builds the camera intent and checks the result code. */
    private val takePicture = ActivityResultContracts.TakePicture()

    /**
     * Set by createCameraIntent and read by parseResult. Each new intent overwrites it, so one
     * instance serves one capture at a time.
     */
    private var capturedImageUri: Uri? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        return createCameraIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // On a cancelled or failed capture the delegate returns false and the stored URI is
        // dropped.
        return if (takePicture.parseResult(resultCode, intent)) capturedImageUri else null
    }

    fun createCameraIntent(context: Context, input: Unit): Intent {
        // A random name per call keeps captures from overwriting each other in the shared cache
        // directory.
        val uuid = UUID.randomUUID().toString()

        val cameraDirectory = context.cacheDir.resolve("evvolio_image_cache")
            .also { it.mkdirs() } // ensure that the directory exists

        // The authority must match the declared FileProvider, and its paths must cover this
        // directory, or this throws.
        val uri = FileProvider.getUriForFile(
            context,
            "com.evvolio.android.fileprovider",
            cameraDirectory.resolve("camera_image_$uuid"), // file name
        )
        capturedImageUri = uri

        return takePicture.createIntent(context, uri)
    }
}
