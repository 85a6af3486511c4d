package app.images

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageReader2(private val contentResolver: ContentResolver) {
    fun readImage(uri: Uri, fileName: String): MultipartBody.Part {
        // A null stream from openInputStream becomes an IllegalArgumentException, and use closes
        // the stream once the bytes are read.
        val body = contentResolver.openInputStream(uri)?.use { input ->
            input.readBytes().toRequestBody("image/*".toMediaTypeOrNull())
        } ?: throw IllegalArgumentException("Can't open image uri.")
        // fileName serves as both the form field name and the uploaded filename.
        return MultipartBody.Part.createFormData(fileName, fileName, body)
    }
}
