/*
 * Produces a Color on each call from a0_2.n, given the fixed baseColor and a_2.o applied to the
 * current progress, 1.0f and 0.5f.
 */
package profile;

import Z0.a0_2;
import Z0.z_2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;


import kotlin.jvm.functions.Function0;

import l8.a_2;

public final class AnimatedColorProvider implements Function0 {
    public final State progressState;
    public final long baseColor;

    public AnimatedColorProvider(State progressState, long baseColor) {
        this.progressState = progressState;
        this.baseColor = baseColor;
    }

    @Override
    public final Object invoke() {
        int colorConstant = z_2.l;
        // Read on every call rather than stored, so each color follows the latest progress.
        float floatValue = ((Number) this.progressState.getValue()).floatValue();
        return new Color(a0_2.n(a_2.o(floatValue, 1.0f, 0.5f), this.baseColor));
    }
}
