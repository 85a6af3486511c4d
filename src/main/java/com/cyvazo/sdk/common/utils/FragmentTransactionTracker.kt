/*
 * Turns fragment transaction events into app-wide start and end signals. Four lifecycle callbacks
 * pass each fragment to FragmentTransactionObserver.observe, which reports START or END back to
 * processEvent. That method keeps a shared set of fragments and calls the AppStateObserver's
 * listener only when the set first fills or becomes empty.
 */
package com.cyvazo.sdk.common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.HashSet

internal class FragmentTransactionTracker(
    private val appStateObserver: AppStateObserver
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Fragments seen with START but not yet with END; the HashSet counts each fragment once.
     */
    private val activeFragments = HashSet<Fragment>()

    override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }

    override fun onFragmentStarted(manager: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        FragmentTransactionObserver.observe(fragment, ::processEvent)
    }

    private fun processEvent(event: FragmentTransactionObserver.Event, fragment: Fragment) {
        when (event) {
            FragmentTransactionObserver.Event.START -> {
                activeFragments.add(fragment)

                // Signals only on the first fragment, so overlapping transactions produce a single
                // started call.
                if (activeFragments.size == 1) {
                    appStateObserver.listener?.onFragmentTransactionStarted()
                }
            }
            FragmentTransactionObserver.Event.END -> {
                activeFragments.remove(fragment)

                // Signals only after the last open fragment ends.
                if (activeFragments.isEmpty()) {
                    appStateObserver.listener?.onFragmentTransactionEnded()
                }
            }
            else -> {}
        }
    }
}
