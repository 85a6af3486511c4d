/*
 * Adapts a RootViewObserver listener to a function value that reports a root view as added.
 */
package com.cyvazo.sdk.common.utils

import android.view.View

internal object RootViewAddedForwarder : (RootViewObserver.Listener, View) -> Unit {

    override fun invoke(listener: RootViewObserver.Listener, view: View) {
        listener.onAdded(view)
    }
}
