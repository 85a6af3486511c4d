package app.ui.util;

/**
 * Prebuilt O0.b_2 instances, each pairing a fixed integer key with one ScoreColumnItemContent
 * value.
 */
public abstract class BodyPartTextStyles {
    public static final O0.b_2 titleStyle = new O0.b_2(2110508440, ScoreColumnItemContent.DIVIDER, false);
    public static final O0.b_2 bodyStyle = new O0.b_2(60254501, ScoreColumnItemContent.SUBTITLE, false);
    public static final O0.b_2 captionStyle = new O0.b_2(-1696884933, ScoreColumnItemContent.SPACER, false);
    public static final O0.b_2 labelStyle = new O0.b_2(-1397903284, ScoreColumnItemContent.HEADER, false);
    public static final O0.b_2 subtitleStyle = new O0.b_2(481041903, ScoreColumnItemContent.BODY_TEXT, false);
}
