/*
 * Calls a stored no-argument callback when invoked, in one of several ways chosen by kind. Kinds 2
 * and 3 skip a null callback, and kind 15 returns Boolean.TRUE after the call. Kinds 8 to 13 hand
 * the callback to a static helper and return that helper's result, and every other kind calls it
 * directly and returns Unit.
 */
package app.dispatch;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that runs or forwards the wrapped callback, chosen by {@code kind}.
 */
public final class ActionCallbackWrapper implements Function0 {

    /**
     * Picks the branch in invoke; any value outside 0 to 15 takes the default branch, which
     * behaves like the plain kinds.
     */
    public final int kind;
    /**
     * May be null only for kinds 2 and 3; the direct-call kinds dereference it without a check.
     */
    public final Function0 callback;

    public ActionCallbackWrapper(Function0 clickCallback, int i) {
        kind = i;
        callback = clickCallback;
    }

    @Override // Function0
    public final Object invoke() {
        // Several cases have identical bodies, so changing one kind's behaviour means editing only
        // that case.
        switch (kind) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                // Copying the field to a local before the null check keeps the check and the call
                // on the same reference.
                Function0 clickCallback = callback;
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                Function0 clickCallback2 = callback;
                if (clickCallback2 != null) {
                    clickCallback2.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                callback.invoke();
                return Unit.INSTANCE;
            case 8:
                // The callback itself is not called here; whatever the helper returns becomes the
                // result of invoke.
                return ConversationItemKt.g(callback);
            case 9:
                return HomeItemKt.e(callback);
            case 10:
                return TopActionBarKt.e(callback);
            case 11:
                return HomeHeaderKt.a(callback);
            case 12:
                return FileUploadErrorComponentKt.e(callback);
            case 13:
                return IntercomTopBarKt.a(callback);
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            case 15:
                // Kind 15 is the only branch returning a Boolean, so a caller expecting a boolean
                // result must build the wrapper with kind 15.
                callback.invoke();
                return Boolean.TRUE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
