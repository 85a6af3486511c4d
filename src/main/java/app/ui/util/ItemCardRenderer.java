/*
 * Renders a string resource as body text in the app typography, with a loading modifier driven by
 * a flag. It runs as a restartable composable group that can skip when its inputs are unchanged.
 */
package app.ui.util;

import D0.W5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.theme4.LocalAppColors;
import app.theme4.EvvolioTypography;
import app.ui.lambdas.RenderCardLambda;

public final class ItemCardRenderer {
    public static final ItemCardRenderer INSTANCE = new ItemCardRenderer();

    public final void RenderCard(int i, Modifier modifier, boolean z, Composer composer, int i2, int i3) {
        int i4;
        int i5;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2133267229);
        // Collect the change flags of the three parameters so recomposition can be skipped when nothing changed
        if ((i2 & 6) == 0) {
            i4 = composerImpl.changed(i) ? 4 : 2;
            i4 |= i2;
        } else {
            i4 = i2;
        }
        // Each parameter owns two bits of the mask: i uses 6, the modifier 48 and z 384. When the
        // caller already set those bits, the composer is not asked.
        if ((i2 & 48) == 0) {
            i4 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Flag 4 in i3 means z took its default, so its slot is set to 384 and z becomes false.
        if ((i3 & 4) != 0) {
            i4 |= 384;
            i5 = i4;
        } else {
            i5 = i4;
            if ((i2 & 384) == 0) {
                i5 |= composerImpl.changed(z) ? 256 : 128;
            }
        }
        // The mask 147 tests bit 0 and the low bit of each slot. A result of 146 (2+16+128) means
        // all three inputs are unchanged and no forced run is requested, so the group skips if the
        // composer allows it.
        if ((i5 & 147) != 146 || !composerImpl.getSkipping()) {
            if ((i3 & 4) != 0) {
                z = false;
            }
            String string2 = StringResources_androidKt.stringResource(i, composerImpl, 0);
            EvvolioTypography evvolioTypography = (EvvolioTypography) composerImpl.consume(LocalAppColors.INSTANCE);
            // Shifting right by 3 moves the modifier and z slots, 48 and 384, down to 6 and 48,
            // the first two slots of loadingModifier's mask.
            W5_2.b(string2, SkinProfileUiKt.loadingModifier(modifier, z, null, composerImpl, (i5 >> 3) & 126, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, evvolioTypography.medium.body, composerImpl, 0, 0, 65532);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The stored lambda reruns RenderCard with the same arguments when the scope restarts.
            recomposeScope.d = new RenderCardLambda(this, i, modifier, z, i2, i3);
        }
    }
}
