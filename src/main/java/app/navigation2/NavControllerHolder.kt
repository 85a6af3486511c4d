/*
 * Wraps a NavHostController in one read-only property.
 */
package app.navigation2

import androidx.navigation.NavHostController

class NavControllerHolder constructor(val navController: NavHostController)
