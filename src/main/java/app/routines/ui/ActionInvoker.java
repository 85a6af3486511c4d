/*
 * Runs one AppNavigator call, chosen by the index fixed at construction, each time invoke is
 * called, so one navigator can back several actions that differ only by index. Indexes 0 to 4, 6
 * and 7 pass ShareSheetOpened to openExternal, 8 passes ShareLinkCopied to openExternal, 5 and 9
 * go to a fixed destination through navigateToDirection, and every other value uses navigate.
 */
package app.routines.ui;

import app.bottombar.DialogStateDefault;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.SettingsScreenDestination;
import app.navigation2.AppNavigator;
import app.share.ShareLinkCopied;
import app.share.ShareSheetOpened;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Final, so one instance always takes the same branch of invoke.
     */
    public final int index;
    public final AppNavigator handler;

    public ActionInvoker(AppNavigator handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                ShareSheetOpened shareSheetOpened = ShareSheetOpened.INSTANCE;
                AppNavigator appNavigator = this.handler;
                appNavigator.openExternal(shareSheetOpened);
                return Unit.INSTANCE;
            }
            case 5: {
                SettingsScreenDestination emojiPicker = SettingsScreenDestination.emojiPicker;
                AppNavigator appNavigator = this.handler;
                // Both navigateToDirection branches pass null as the second argument.
                appNavigator.navigateToDirection(emojiPicker, null);
                return Unit.INSTANCE;
            }
            case 6:
            case 7: {
                ShareSheetOpened shareSheetOpened = ShareSheetOpened.INSTANCE;
                AppNavigator appNavigator = this.handler;
                appNavigator.openExternal(shareSheetOpened);
                return Unit.INSTANCE;
            }
            case 8: {
                ShareLinkCopied shareLinkCopied = ShareLinkCopied.INSTANCE;
                AppNavigator appNavigator = this.handler;
                appNavigator.openExternal(shareLinkCopied);
                return Unit.INSTANCE;
            }
            case 9: {
                ScreenDestination direction = ScreenDestination.historyScreenFromScan;
                AppNavigator appNavigator = this.handler;
                appNavigator.navigateToDirection(direction, null);
                return Unit.INSTANCE;
            }
            // Taken by any index outside 0 to 9, for example 10 or -1, and sends
            // DialogStateDefault through navigate with true; every branch, this one included,
            // returns Unit.INSTANCE.
            default: {
                DialogStateDefault event = DialogStateDefault.INSTANCE;
                AppNavigator appNavigator = this.handler;
                appNavigator.navigate(event, true);
                return Unit.INSTANCE;
            }
        }
    }
}
