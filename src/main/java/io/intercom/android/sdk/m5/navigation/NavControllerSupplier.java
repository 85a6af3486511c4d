/*
 * Wraps eight no-argument actions that each take only a NavHostController into one Function0. The
 * id given at construction picks the target, and the captured controller is the only argument
 * passed on.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class NavControllerSupplier implements Function0 {
    public final int id;
    public final NavHostController helpCenterState;

    public NavControllerSupplier(NavHostController helpCenterState, int id) {
        this.id = id;
        this.helpCenterState = helpCenterState;
    }

    @Override // Function0
    public final Object invoke() {
        // Ids 1 through 6 all reach home screen targets; 0 reaches the conversation target, and 7
        // or any unmatched value reaches the messages target.
        switch (this.id) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.e(this.helpCenterState);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.k(this.helpCenterState);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.f(this.helpCenterState);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.t(this.helpCenterState);
            case 4:
                return HomeScreenDestinationKt$homeScreen$1.s(this.helpCenterState);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.d(this.helpCenterState);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.o(this.helpCenterState);
            default:
                return MessagesDestinationKt$messagesDestination$7.h(this.helpCenterState);
        }
    }
}
