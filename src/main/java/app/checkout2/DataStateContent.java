package app.checkout2;

import D0.P3_2;

import com.evvolio.android.data.model.DataState;

import kotlin.Unit;

import Z0.z_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Holds the data state and nine content lambdas for one screen. The constructor is positional: the
 * first argument becomes the top bar, then the data state, then header, body, footer, empty,
 * error, loading, actions and overlay. Swapping arguments at a call site silently moves content
 * between slots.
 */
public final class DataStateContent implements Function2 {
    public final Function0 $actionsContent;
    public final Function0 $bodyContent;
    public final DataState $dataState;
    public final Function0 $emptyContent;
    public final Function0 $errorContent;
    public final Function0 $footerContent;
    public final Function0 $headerContent;
    public final Function0 $loadingContent;
    public final Function0 $overlayContent;
    public final Function0 $topBarContent;

    public DataStateContent(Function0 clickCallback, DataState dataState, Function0 clickCallback2, Function0 clickCallback3, Function0 clickCallback4, Function0 clickCallback5, Function0 clickCallback6, Function0 clickCallback7, Function0 clickCallback8, Function0 clickCallback9) {
        this.$topBarContent = clickCallback;
        this.$dataState = dataState;
        this.$headerContent = clickCallback2;
        this.$bodyContent = clickCallback3;
        this.$footerContent = clickCallback4;
        this.$emptyContent = clickCallback5;
        this.$errorContent = clickCallback6;
        this.$loadingContent = clickCallback7;
        this.$actionsContent = clickCallback8;
        this.$overlayContent = clickCallback9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips the whole content when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the top bar is wrapped on its own. The data state and the other eight slots all
            // go to DataStateScreen as the body lambda, each under its own fixed integer key.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1992760238, true, new ComposeContentLambda(this.$topBarContent, 0), composer, 54);
            long l = z_2.j;
            P3_2.a(null, topBar, null, null, null, 0, l, 0L, null, ComposableLambdaKt.rememberComposableLambda(-26127239, true, new DataStateScreen(this.$dataState, this.$headerContent, this.$bodyContent, this.$footerContent, this.$emptyContent, this.$errorContent, this.$loadingContent, this.$actionsContent, this.$overlayContent), composer, 54), composer, 806879280, 445);
        }
        // The same result is returned whether the content was skipped or drawn.
        return Unit.INSTANCE;
    }
}
