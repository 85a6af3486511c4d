package app.ui.product;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewSingletons {
    /**
     * Reading InfoCardContent.infoContent here triggers that class's initialization first; the
     * wrapper is built once and shared.
     */
    public static final ComposableLambda lambda = new ComposableLambda(607920112, InfoCardContent.infoContent, false);
}
