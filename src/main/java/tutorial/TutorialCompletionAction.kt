/*
 * Handles the tutorial's "next" action for the current pager page. On the last page it stores the
 * onboarding-completed flag, logs TutorialComplete, and closes the tutorial with the result true.
 * On any other page it animates to a later page.
 */
package tutorial

import androidx.compose.animation.core.FastOutLinearInEasing
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import android.os.Build
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import navigation.ResultNavigator
import payment.preferences.PreferencesRepository
import tutorialcontent.TutorialPages

internal suspend fun TutorialCompletionAction(
    variant: Int,
    pagerState: PagerState,
    analytics: EventLogger,
    closeTutorial: ResultNavigator<Boolean>,
    tutorialDataStore: PreferencesRepository
) {
    if (pagerState.currentPage == TutorialPages.pages.lastIndex) {
        // The flag is written before navigating back, so the tutorial is already marked complete
        // when the caller receives true.
        tutorialDataStore.setBoolean(PreferencesRepository.onboardingCompletedKey, true)
        analytics.logEventWithNoParams(AnalyticsEvent.TutorialComplete)
        closeTutorial.navigateBack(true)
    } else {
        // Variant 0 skips one page below Android 13
        val nextPage =
            if (variant == 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // For example, with variant 0 on API 32 at page 1, the pager moves to page 3; on
                // API 33 or higher it moves to page 2.
                pagerState.currentPage + 2
            } else pagerState.currentPage + 1
        // Moves to the next page with a 300 ms tween using the FastOutLinearInEasing easing.
        pagerState.animateScrollToPage(
            nextPage,
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutLinearInEasing
            )
        )
    }
}
