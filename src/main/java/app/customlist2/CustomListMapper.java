/*
 * Builds a FormStateData from a CustomListConfiguration in two matching passes, one over colors
 * and one over emojis. Each pass first copies the items into a new list, colors as their color
 * values and emojis wrapped as Emoji objects, then walks the same items with their indexes to find
 * the single selected one. The selected color index falls back to 0 while the emoji index falls
 * back to null, so a missing emoji selection can be told apart from index 0 but a missing color
 * selection cannot.
 */
package app.customlist2;

import com.evvolio.android.ui.customlist.network.model.CustomListConfiguration;
import com.evvolio.android.ui.customlist.network.model.Emoji;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class CustomListMapper {
    public static FormStateData fromConfiguration(CustomListConfiguration configuration) {
        Iterable<CustomListConfiguration.SelectableColor> colors = (Iterable) configuration.getColors();
        // collectionSizeOrDefault presizes the list to the number of colors when they form a
        // Collection, and to 10 otherwise.
        ArrayList tempColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
        for (CustomListConfiguration.SelectableColor selectableColor : colors) {
            tempColors.add(selectableColor.getColor());
        }
        // Index of the only selected color; none or several selected give 0
        Iterator colorsIterator = CollectionsKt.withIndex((Iterable) configuration.getColors()).iterator();
        Object selectedColor = null;
        boolean colorFound = false;
        while (true) {
            if (colorsIterator.hasNext()) {
                Object next = colorsIterator.next();
                // Unselected entries are skipped, so only selected ones reach the checks below.
                if (!((CustomListConfiguration.SelectableColor) ((IndexedValue) next).getValue()).isSelected()) {
                    continue;
                }
                if (!colorFound) {
                    selectedColor = next;
                    colorFound = true;
                    continue;
                }
            } else if (colorFound) {
                break;
            }
            // Reached when the iterator ends with nothing found or when a second selected color
            // turns up; e.g. flags false, true, false keep the entry at index 1, while true, true
            // end here and give index 0.
            selectedColor = null;
            break;
        }
        IndexedValue selectedColorEntry = (IndexedValue) selectedColor;
        int color = selectedColorEntry != null ? selectedColorEntry.getIndex() : 0;
        Iterable<CustomListConfiguration.SelectableEmoji> emojis = (Iterable) configuration.getEmojis();
        ArrayList tempEmojis = new ArrayList(CollectionsKt.collectionSizeOrDefault(emojis, 10));
        for (CustomListConfiguration.SelectableEmoji selectableEmoji : emojis) {
            tempEmojis.add(Emoji.box_impl(selectableEmoji.getEmojiText_jFuTnW0()));
        }
        // Index of the only selected emoji; none or several selected give null
        Iterator it2 = CollectionsKt.withIndex((Iterable) configuration.getEmojis()).iterator();
        Object selectedEmoji = null;
        boolean emojiFound = false;
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (!((CustomListConfiguration.SelectableEmoji) ((IndexedValue) next).getValue()).isSelected()) {
                    continue;
                }
                if (!emojiFound) {
                    selectedEmoji = next;
                    emojiFound = true;
                    continue;
                }
            } else if (emojiFound) {
                break;
            }
            selectedEmoji = null;
            break;
        }
        IndexedValue selectedEmojiEntry = (IndexedValue) selectedEmoji;
        Integer value = selectedEmojiEntry != null ? Integer.valueOf(selectedEmojiEntry.getIndex()) : null;
        return new FormStateData(tempColors, color, tempEmojis, value);
    }
}
