/*
 * Composable body that draws a "Restart app" action button whose availability follows a DataState.
 * Any non-data state disables the button. Loaded configuration shows it as loading while
 * restarting, and as enabled otherwise. The stored onRestart callback becomes the button's click
 * handler. Compose calls it with a composer and an integer of change flags, and the body can be
 * skipped entirely when nothing changed.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.buttons.AvailabilityState;
import app.development.DevelopmentConfigurationData;
import app.ui.CommonUi;
import com.evvolio.android.data.model.DataState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestartButtonContent implements Function2 {
    public final DataState state;
    public final Function0 onRestart;

    public RestartButtonContent(DataState dataState, Function0 clickCallback) {
        this.state = dataState;
        this.onRestart = clickCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AvailabilityState availabilityState;
        AvailabilityState availabilityState2;
        Composer composer = (Composer) obj;
        // These change flags come from the caller and decide below whether this call may skip
        // drawing.
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no parameter changed, so the body may be skipped when
        // composerImpl.getSkipping() allows it.
        if ((intValue & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        DataState dataState = this.state;
        // Any state that is not DataState.Data gives Disabled, so the button cannot fire before
        // configuration data exists.
        if (!(dataState instanceof DataState.Data)) {
            availabilityState2 = AvailabilityState.Disabled;
        } else {
            // With data present, the restarting flag picks Loading over Enabled, e.g. restarting =
            // true gives Loading.
            if (((DevelopmentConfigurationData) ((DataState.Data) dataState).getData()).restarting) {
                availabilityState = AvailabilityState.Loading;
            } else {
                availabilityState = AvailabilityState.Enabled;
            }
            availabilityState2 = availabilityState;
        }
        CommonUi.ActionButton("Restart app", this.onRestart, androidx.compose.foundation.layout.d_2.h(Modifier.Companion, 20), null, null, availabilityState2, null, null, false, composer, 390, 472);
        return Unit.INSTANCE;
    }
}
