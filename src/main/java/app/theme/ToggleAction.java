/*
 * Runs the captured action when invoked unless suppressed is true; this holds for variant 0 and
 * for any value other than 1. Variant 1 instead passes the flag and the action to
 * VoiceInputLayoutKt.g and returns whatever that call gives.
 */
package app.theme;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.VoiceInputLayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {

    public final int variant;

    /**
     * When true, every variant except 1 skips the action and just returns Unit.
     */
    public final boolean suppressed;

    public final Function0 action;

    public ToggleAction(int variant, Function0 action, boolean suppressed) {
        this.variant = variant;
        this.suppressed = suppressed;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                if (!this.suppressed) {
                    this.action.invoke();
                }
                return unit;
            case 1:
                return VoiceInputLayoutKt.g(this.suppressed, this.action);
            default:
                if (!this.suppressed) {
                    this.action.invoke();
                }
                return unit;
        }
    }
}
