package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resource reads for code that holds the Composer itself (composable lambdas in compiled form):
 * each reads the string of the given id in the current configuration.
 */
public final class ComposeNavUtils {
    private ComposeNavUtils() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return stringResource(composer, id);
    }

    public static String getString2(Composer composer, int id) {
        return stringResource(composer, id);
    }

    /**
     * Runs a navigation or click action on the main thread: at once when called there, else posted
     * to the main looper.
     */
    public static void runWhenReady(Function0<Unit> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(action::invoke);
        }
    }
}
