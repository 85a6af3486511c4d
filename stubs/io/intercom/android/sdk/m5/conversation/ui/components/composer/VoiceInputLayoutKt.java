package io.intercom.android.sdk.m5.conversation.ui.components.composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the Intercom SDK's voice input layout (the SDK is not served here): only the click
 * handler that app.theme.ToggleAction calls.
 */
public final class VoiceInputLayoutKt {

    /** Runs [action] and returns its result, unless the input is [suppressed]. */
    public static Object g(boolean suppressed, Function0 action) {
        return suppressed ? Unit.INSTANCE : action.invoke();
    }
}
