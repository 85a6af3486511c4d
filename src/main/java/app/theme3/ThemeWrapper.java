/*
 * Wraps a context in a ThemedContext when the view's style names a theme overlay, then layers the
 * theme from android:theme or a fallback attribute over it.
 */
package app.theme3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import theming.ThemedContext;

public abstract class ThemeWrapper {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969964};
    public static final int[] styleAttrs = {2130969477};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only index 0 is read, so styleAttrs must keep the overlay attribute first.
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = ta.getResourceId(0, 0);
        ta.recycle();
        // Do not wrap the context if there's no style or the context has the same overlay
        if (!(context instanceof ThemedContext && ((ThemedContext) context).themeResId == themeOverlayId) && themeOverlayId != 0) {
            ThemedContext themedContext = new ThemedContext(context, themeOverlayId);
            ta = context.obtainStyledAttributes(attrs, themeAttrs);
            // Indices follow themeAttrs order: 0 is android:theme and 1 is the fallback attribute.
            int themeId = ta.getResourceId(0, 0);
            int fallbackThemeId = ta.getResourceId(1, 0);
            ta.recycle();
            // Prefer android:theme, otherwise use the second theme attribute
            if (themeId == 0) {
                themeId = fallbackThemeId;
            }
            if (themeId != 0) {
                // Passing true lets this theme's values replace those the overlay already set.
                themedContext.getTheme().applyStyle(themeId, true);
            }
            return themedContext;
        }

        return context;
    }
}
