package app.ui.util;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Prebuilt ComposableLambda instances, each pairing a fixed integer key with one ScoreColumnItemContent
 * value.
 */
public abstract class BodyPartTextStyles {
    public static final ComposableLambda titleStyle = new ComposableLambda(2110508440, ScoreColumnItemContent.DIVIDER, false);
    public static final ComposableLambda bodyStyle = new ComposableLambda(60254501, ScoreColumnItemContent.SUBTITLE, false);
    public static final ComposableLambda captionStyle = new ComposableLambda(-1696884933, ScoreColumnItemContent.SPACER, false);
    public static final ComposableLambda labelStyle = new ComposableLambda(-1397903284, ScoreColumnItemContent.HEADER, false);
    public static final ComposableLambda subtitleStyle = new ComposableLambda(481041903, ScoreColumnItemContent.BODY_TEXT, false);
}
