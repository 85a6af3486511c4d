/*
 * Draws an icon from a drawable resource id with a modifier and tint, and skips the work when the
 * runtime reports nothing changed. Section folds per-argument change bits into the mask, takes a
 * default tint from LocalContentColor when flags bit 0x4 is set, and passes those bits on to
 * painterResource and Icon. It then registers a LayoutRenderer that re-enters Section with the
 * resolved tint.
 */
package app.home5;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.JavaInterop;

public final class SectionLayout {
    public static final SectionLayout INSTANCE = new SectionLayout();

    public final void Section(int id, Modifier modifier, long tint, Composer composer, int changed, int flags) {
        int newFlags = changed;
        ComposerImpl composer_2 = (ComposerImpl)composer;
        composer_2.startRestartGroup(-1486566864);
        // Each argument has its own bits: id 0x6, modifier 0x30, tint 0x180. Where the caller left
        // them zero, the composer is asked, giving 4, 32 or 256 for a changed value and 2, 16 or
        // 128 for an unchanged one.
        int isIdChanged = (changed & 6) == 0 ? composer_2.changed(id) ? 4 : 2 : 0;
        newFlags |= isIdChanged;
        if ((changed & 0x30) == 0) {
            int a = composer_2.changed(modifier) ? 32 : 16;
            newFlags |= a;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted tint (flags bit 0x4) counts as unchanged (128) without asking the
            // composer, because the value passed in will be replaced.
            int a = (flags & 0x4) == 0 && composer_2.changed(tint) ? 256 : 128;
            newFlags |= a;
        }

        // Example: changed=0 with id and modifier unchanged and tint defaulted gives 2|16|128=146,
        // so the body is skipped if the composer is skipping; a changed id gives 148, and
        // 148&0x93=144 forces a run.
        if ((newFlags & 0x93) == 146 && composer_2.getSkipping()) {
            composer_2.skipToGroupEnd();
        } else {
            composer_2.startDefaults();
            if ((changed & 1) == 0 || composer_2.getDefaultsInvalid()) {
                // Without an explicit tint the current content color is used
                if ((flags & 0x4) != 0) {
                    tint = JavaInterop.colorValue(composer_2.consume(ContentColorKt.getLocalContentColor()));
                    // -897 is ~0x380, which clears the tint's bits because the value passed in was
                    // replaced.
                    newFlags &= -897;
                }
            } else {
                // On a restart (bit 0 set) with valid defaults, the earlier defaults are kept and
                // the tint from LayoutRenderer is used as is.
                composer_2.skipToGroupEnd();
                if ((flags & 0x4) != 0) {
                    newFlags &= -897;
                }
            }
            composer_2.endDefaults();
            // newFlags & 0xE hands painterResource only id's bits.
            Painter painter = PainterResources_androidKt.painterResource(id, composer_2, newFlags & 0xE);
            // Shifting by 3 moves the modifier bits into 0x380 and the tint bits into 0x1C00,
            // lining them up with Icon's parameters, where null fills the second position.
            int newShiftedFlags = newFlags << 3;
            JavaInterop.Icon(painter, null, modifier, tint, composer_2, 0x30 | newShiftedFlags & 0x1C00 | newShiftedFlags & 0x380, 0);
        }

        ScopeUpdateScope endRestartGroup = composer_2.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the original changed and flags rather than newFlags, so the next call works
            // out the mask again from scratch.
            endRestartGroup.updateScope(new LayoutRenderer(this, id, modifier, tint, changed, flags));
        }
    }
}
