/*
 * Maps each ScreenTab ordinal to a switch case number: Overview 1, PopularSearches 2, Search 3;
 * any other tab, or a constant missing at runtime, stays 0.
 */
package app.home;

public abstract class ScreenTabMapping {
    public static final int[] $SwitchMap$app$home$ScreenTab;

    static {
        int[] iArr = new int[ScreenTab.values().length];
        try {
            iArr[ScreenTab.Overview.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScreenTab.PopularSearches.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ScreenTab.Search.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$home$ScreenTab = iArr;
    }
}
