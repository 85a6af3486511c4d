/*
 * Supplies default styling for alert cards: a fixed corner radius and a composable lookup that
 * picks the dark or light alert palette according to the current theme.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

public abstract class AlertCardDefaults {
  /** The default rounded corner radius of the [AlertCard] */
  public static final float cornerRadius = 12;

  /**
   * Colors for the [AlertCard], taken from the dark or light theme.
   */
  public static AlertCardColors defaultColors(Composer composer) {
    ComposerImpl impl = (ComposerImpl) composer;
    // The start and end replace-group calls must stay paired around the color lookup so the
    // composer's group structure stays balanced.
    impl.startReplaceGroup(-1718653590);
    // The theme check is repeated for each color, choosing EvvolioColors.dark or light every time,
    // and all four values are read from that palette's alert entry.
    AlertCardColors colors = new AlertCardColors(
        (ThemeLocals.isDarkTheme(impl) ? EvvolioColors.dark : EvvolioColors.light).alert.container,
        (ThemeLocals.isDarkTheme(impl) ? EvvolioColors.dark : EvvolioColors.light).alert.border,
        (ThemeLocals.isDarkTheme(impl) ? EvvolioColors.dark : EvvolioColors.light).alert.content,
        (ThemeLocals.isDarkTheme(impl) ? EvvolioColors.dark : EvvolioColors.light).alert.icon);
    impl.endReplaceGroup();
    return colors;
  }
}
