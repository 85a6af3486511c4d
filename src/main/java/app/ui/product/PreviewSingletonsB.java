package app.ui.product;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewSingletonsB {
    /**
     * Reading InfoCardContent.allergyWarningContent here triggers that class's initialization first; the
     * wrapper is built once and shared.
     */
    public static final ComposableLambda lambda = new ComposableLambda(-2122464682, InfoCardContent.allergyWarningContent, false);
}
