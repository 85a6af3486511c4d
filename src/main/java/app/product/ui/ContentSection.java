/*
 * Re-invokes AppUtils.ScrollableBarChart with a fixed set of captured arguments each time Compose
 * calls it with a composer. The constructor sets all eleven fields once, and they are passed
 * through unchanged. The one exception is changed, which gets its lowest bit set before use.
 */
package app.product.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.shared.ui.AppUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentSection implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int index;
    public final TextStyle textStyle;
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final Function3 content;
    /**
     * The caller's changed flags. Only the copy handed to ScrollableBarChart is altered, so this
     * field stays the same across calls.
     */
    public final int changed;

    public ContentSection(List items, Modifier modifier, int selectedIndex, Function1 onSelect, int index, TextStyle textStyle, long contentColor, PaddingValues contentPadding, boolean enabled, Function3 content, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.index = index;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The cast and getClass call throw if the second argument is null or not an Integer;
        // otherwise its value is ignored. Bit 0 is then set and the result goes through
        // updateChangedFlags, so a stored 4 enters that call as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtils.ScrollableBarChart(this.items, this.modifier, this.selectedIndex, this.onSelect, this.index, this.textStyle, this.contentColor, this.contentPadding, this.enabled, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
