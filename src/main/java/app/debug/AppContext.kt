/*
 * Gives other code access to the running Android Application instance.
 */
package app.debug

import android.app.Application

class AppContext(val application: Application)
