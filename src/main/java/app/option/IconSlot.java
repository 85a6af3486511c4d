/*
 * Draws the chevron-right drawable as an icon sized 20 with no content description; IconSlotHolder
 * wraps the single INSTANCE as the trailing row content.
 */
package app.option;

import com.evvolio.android.R;

import app.compose.JavaInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconSlot implements Function2 {
    public static final IconSlot INSTANCE = new IconSlot();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips drawing when the low two bits of changed equal 2 and the composer is already
        // skipping, jumping to the group end instead.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            JavaInterop.Icon(PainterResources_androidKt.painterResource(R.drawable.other_ic_chevron_right_24, composer, 0), null, JavaInterop.size(Modifier.Companion, 20), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }
}
