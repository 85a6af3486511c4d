/*
 * Builds a DeviceId for Koin from the device's ANDROID_ID setting: invoke takes the
 * ContentResolver from the scope's Android context, reads and converts the ID, and wraps the digit
 * string. The ParametersHolder argument is not read.
 */
package app.auth

import android.content.ContentResolver
import android.provider.Settings
import com.evvolio.android.auth.network.model.DeviceId
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidIdProvider : (Scope, ParametersHolder) -> DeviceId {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): DeviceId {
        val contentResolver = scope.androidContext().contentResolver

        val androidId = provideDeviceIdFromAndroidId(
            contentResolver = contentResolver
        )

        val did = DeviceId(androidId)

        return did
    }

    private fun provideDeviceIdFromAndroidId(
        contentResolver: ContentResolver
    ): String {
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // Each character becomes its Character.getNumericValue and the results are joined, so
        // letters turn into two-digit numbers: "a1f" gives 10, 1, 15 and so "10115".
        return androidId.map { Character.getNumericValue(it) }.joinToString("")
    }
}
