package app.generated

import androidx.lifecycle.SavedStateHandle

/** The navigation arguments of type [T] that the destination put in this handle. */
inline fun <reified T> SavedStateHandle.navArgs(): T = app.navigation.navArgs(T::class.java, this)
