package preinstall

import android.content.Context
import android.content.pm.ApplicationInfo
import app.holder.BranchInstance
import app.holder.DeepLinkLog

/**
 * Stand-in for the deep-link attribution SDK's preinstall helper (the SDK is not served; the code
 * names it preinstall.OffsetHelper), which looks for a campaign that a device maker's system image
 * gives a preinstalled app. Only an app in the system image can have one, and the stand-in has no
 * image to read it from, so it logs whether the app is preinstalled and leaves the instance as it is.
 */
object OffsetHelper {
    fun prepare(instance: BranchInstance?, context: Context) {
        val preinstalled = context.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
        DeepLinkLog.verbose("preinstalled $preinstalled, instance ${instance != null}: no preinstall campaign")
    }
}
