/*
 * Hosts the compose content and drives deep-link handling, in-app update checks and Branch session
 * setup across the activity lifecycle. onCreate keeps the splash screen up until the home state
 * has both a token and a marketplace, starts an update check and hands the launch intent to
 * DeepLinkHandler. Every onStart triggers a remote config check and a Branch session init built
 * from the intent's data URI. onNewIntent passes the new intent to the handler and can force a
 * Branch re-init. Dependencies are resolved lazily through AppUtils on first use.
 */
package com.evvolio.android

import androidx.activity.enableEdgeToEdge
import adapter.ListenerAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.MainContent
import app.update.UpdateCheckCoroutine
import com.evvolio.android.branch.BranchInitListener
import com.evvolio.android.branch.BranchReInitListener
import androidx.activity.compose.setContent
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkSource
import app.meta.ApplicationFacade as AppUtils
import app.home2.HomeViewModel
import app.holder.BranchInstance
import app.holder.DeepLinkLog
import app.debug.SessionState
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.tracking.BranchEventTracker
import com.google.android.play.core.appupdate.AppUpdateManager as AppUpdater
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var authService: AppUpdater

    private val promoViewModel: HomeViewModel by AppUtils.lazyInstance(HomeViewModel::class.java)
    private val intentHandler: DeepLinkHandler by AppUtils.lazyInstance(DeepLinkHandler::class.java)
    private val sessionRepository: SessionState by AppUtils.lazyInstance(SessionState::class.java)
    private val branchController: BranchEventTracker by AppUtils.lazyInstance(BranchEventTracker::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // expects.
        val edgeToEdge = installSplashScreen()
        super.onCreate(savedInstanceState)

        // The condition is rechecked while the splash is shown, so the splash stays until
        // hasTokenAndMarketplace turns true.
        edgeToEdge.setKeepOnScreenCondition { !promoViewModel.uiState.value.hasTokenAndMarketplace }

        enableEdgeToEdge()
        supportActionBar?.hide()

        // Falls back to the activity itself if applicationContext is null.
        authService = AppUpdateManagerFactory.create(applicationContext ?: this)
        // Runs in lifecycleScope, so the check is cancelled when the activity is destroyed.
        lifecycleScope.launch { UpdateCheckCoroutine(this@MainActivity).run() }

        // A non-null bundle means the activity is being recreated, so the launch intent is skipped
        // to avoid handling the same deep link twice.
        if (savedInstanceState == null) {
            intent?.let { startIntent ->
                intentHandler.handle(
                    startIntent,
                    DeepLinkSource.OnCreate,
                )
            }
        }

        setContent(null, MainContent.content)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intentHandler.handle(
            intent,
            DeepLinkSource.OnNewIntent,
        )
        val tracker = branchController
        // Branch re-initialises only when the activity's current intent asks for a new session.
        val currentIntent = this.intent
        // The extra is read from this.intent with false as the default; a missing intent or a
        // false flag returns before any trace is started.
        if (currentIntent == null || !currentIntent.getBooleanExtra("branch_force_new_session", false)) {
            return
        }
        val trace = tracker.tracer.startTrace("branchReInit")
        val sessionBuilder = BranchInstance.sessionBuilder(this)
        val listener = BranchReInitListener(trace)
        DeepLinkLog.verbose("InitSessionBuilder setting BranchReferralInitListener withCallback with $listener")
        sessionBuilder.callback = listener
        sessionBuilder.forceReInit = true
        sessionBuilder.init()
    }

    override fun onStart() {
        super.onStart()

        val viewModel = promoViewModel
        // Runs on the view model's scope with forceRefresh false, on every start, including a
        // return from the background.
        viewModel.scope.launch { viewModel.checkRemoteConfig(forceRefresh = false) }

        val tracker = branchController
        val trace = tracker.tracer.startTrace("branchInit")
        val sessionBuilder = BranchInstance.sessionBuilder(this)
        val listener = BranchInitListener(trace, tracker)
        DeepLinkLog.verbose("InitSessionBuilder setting BranchUniversalReferralInitListener withCallback with $listener")
        // The listener is wrapped in ListenerAdapter before being set as the callback, whereas the
        // re-init path in onNewIntent sets its listener directly.
        sessionBuilder.callback = ListenerAdapter(listener, 1)
        val data = intent.data
        DeepLinkLog.verbose("InitSessionBuilder setting withData with $data")
        // uri is the activity intent's data, which is null for a launch without a link.
        sessionBuilder.uri = data
        sessionBuilder.init()
    }
}
