/*
 * Adapts a RootViewObserver listener to a function value that reports a root view as removed.
 */
package com.cyvazo.sdk.common.utils

import android.view.View

internal object RootViewRemovedForwarder : (RootViewObserver.Listener, View) -> Unit {

    override fun invoke(listener: RootViewObserver.Listener, view: View) {
        listener.onRemoved(view)
    }
}
