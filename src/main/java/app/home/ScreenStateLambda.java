/*
 * Captures the twenty arguments of SkinScreens.DataStateContent and forwards them when invoked
 * with a Composer. invoke passes the captured values in constructor order, followed by the
 * composer and flags from updateChangedFlags(1). The second invoke argument is checked but its
 * value is never used.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import home.state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks come in three shapes, Function0, Function1 and one Function2 in $footerState, and
 * reach DataStateContent by position, so their order must match its parameters.
 */
public final class ScreenStateLambda implements Function2 {
    public final String $query;
    public final ScreenState $searchMode;
    public final Function0 $onSearch;
    public final Function1 $onSelect;
    public final Function1 $onClear;
    public final Function0 $onRefresh;
    public final Function1 $onDismiss;
    public final Function0 $filters;
    public final Function1 $selectedTab;
    public final Function1 $extra;
    public final Function1 $listState;
    public final Function0 $headerState;
    public final Function2 $footerState;
    public final Function0 $bannerState;
    public final Function0 $resources;
    public final Function0 $bottomSheetPeekHeight;
    public final Function0 $onDismissRequest;
    public final Function0 $onClose;
    public final Modifier.Companion $modifier;
    public final FocusRequester $navigator;

    /**
     * The trailing int is not stored; the other twenty arguments map one to one onto the fields in
     * order, and null values are kept as given without checks.
     */
    public ScreenStateLambda(String str, ScreenState screenState, Function0 clickCallback, Function1 function1, Function1 function12, Function0 clickCallback2, Function1 function13, Function0 clickCallback3, Function1 function14, Function1 function15, Function1 function16, Function0 clickCallback4, Function2 function2, Function0 clickCallback5, Function0 clickCallback6, Function0 clickCallback7, Function0 clickCallback8, Function0 clickCallback9, Modifier.Companion modifierCompanion, FocusRequester navigator, int i) {
        this.$query = str;
        this.$searchMode = screenState;
        this.$onSearch = clickCallback;
        this.$onSelect = function1;
        this.$onClear = function12;
        this.$onRefresh = clickCallback2;
        this.$onDismiss = function13;
        this.$filters = clickCallback3;
        this.$selectedTab = function14;
        this.$extra = function15;
        this.$listState = function16;
        this.$headerState = clickCallback4;
        this.$footerState = function2;
        this.$bannerState = clickCallback5;
        this.$resources = clickCallback6;
        this.$bottomSheetPeekHeight = clickCallback7;
        this.$onDismissRequest = clickCallback8;
        this.$onClose = clickCallback9;
        this.$modifier = modifierCompanion;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer; any other type throws a ClassCastException at this cast.
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The getClass call above only makes a null or non-Number second argument throw;
        // DataStateContent gets updateChangedFlags(1) instead of that value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier.Companion modifierCompanion = this.$modifier;
        FocusRequester navigator = this.$navigator;
        // Argument order equals constructor order, from the String query through the
        // FocusRequester, then the composer and flags.
        SkinScreens.DataStateContent(
                this.$query,
                this.$searchMode,
                this.$onSearch,
                this.$onSelect,
                this.$onClear,
                this.$onRefresh,
                this.$onDismiss,
                this.$filters,
                this.$selectedTab,
                this.$extra,
                this.$listState,
                this.$headerState,
                this.$footerState,
                this.$bannerState,
                this.$resources,
                this.$bottomSheetPeekHeight,
                this.$onDismissRequest,
                this.$onClose,
                modifierCompanion,
                navigator,
                composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
