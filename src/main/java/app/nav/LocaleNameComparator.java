/*
 * Orders ChoiceItem objects by their name after CommonUi.normalizeForLocale with the stored
 * locale. compareValues then applies natural order, with null before any non-null value. An
 * argument that is not a ChoiceItem fails the cast with ClassCastException.
 */
package app.nav;

import app.ui.CommonUi;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class LocaleNameComparator implements Comparator {
    /**
     * Only selects a branch; both branches normalize and compare identically, so the variant does
     * not change the ordering.
     */
    public final int variant;
    public final Locale locale;

    public LocaleNameComparator(Locale locale, int i) {
        this.variant = i;
        this.locale = locale;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = ((ChoiceItem) obj).name;
                Locale locale = this.locale;
                return ComparisonsKt.compareValues(CommonUi.normalizeForLocale(str, locale), CommonUi.normalizeForLocale(((ChoiceItem) obj2).name, locale));
            }
            default: {
                String str2 = ((ChoiceItem) obj).name;
                Locale locale2 = this.locale;
                return ComparisonsKt.compareValues(CommonUi.normalizeForLocale(str2, locale2), CommonUi.normalizeForLocale(((ChoiceItem) obj2).name, locale2));
            }
        }
    }
}
