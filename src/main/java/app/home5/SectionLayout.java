package app.home5;

import androidx.compose.ui.graphics.painter.Painter;

public final class SectionLayout {
    public static final SectionLayout INSTANCE = new SectionLayout();

    /**
     * Draws the drawable id with a tint. Flags bit 0x4 means no tint was given.
     */
    public final void Section(int id, S0.s_2 modifier, long tint, G0.m composer, int changed, int flags) {
        int newFlags = changed;
        G0.q_2 composer_2 = (G0.q_2)composer;
        composer_2.T(-1486566864);
        // Each argument has a two-bit slot: id at 0x6, modifier at 0x30 and tint at 0x180. Empty
        // slots are filled by comparing with stored values.
        int isIdChanged = (changed & 6) == 0 ? composer_2.e(id) ? 4 : 2 : 0;
        newFlags |= isIdChanged;
        if ((changed & 0x30) == 0) {
            int a = composer_2.g(modifier) ? 32 : 16;
            newFlags |= a;
        }
        if ((changed & 0x180) == 0) {
            int a = (flags & 0x4) == 0 && composer_2.f(tint) ? 256 : 128;
            newFlags |= a;
        }

        // 146 is 0x92, meaning no slot reported a change, so drawing can be skipped.
        if ((newFlags & 0x93) == 146 && composer_2.y()) {
            composer_2.L();
        } else {
            composer_2.N();
            if ((changed & 1) == 0 || composer_2.x()) {
                // Without an explicit tint the current content color is used
                if ((flags & 0x4) != 0) {
                    tint = ((Z0.z_2)composer_2.l(D0.W0_2.a)).a;
                    // -897 is ~0x380, which clears the tint slot once the default tint replaces
                    // it.
                    newFlags &= -897;
                }
            } else {
                composer_2.L();
                if ((flags & 0x4) != 0) {
                    newFlags &= -897;
                }
            }
            composer_2.r();
            Painter painter = H4.s_2.X(id, composer_2, newFlags & 0xE);
            // Shifting by 3 moves the modifier slot to 0x380 and the tint slot to 0x1C00.
            int newShiftedFlags = newFlags << 3;
            D0.R1_2.a(painter, null, modifier, tint, composer_2, 0x30 | newShiftedFlags & 0x1C00 | newShiftedFlags & 0x380, 0);
        }

        G0.w0_2 endRestartGroup = composer_2.s();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original changed and flags values together with the
            // tint actually used.
            endRestartGroup.d = new LayoutRenderer(this, id, modifier, tint, changed, flags);
        }
    }
}
