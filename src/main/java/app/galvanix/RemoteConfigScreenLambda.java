/*
 * Two-argument callable serving three unrelated pieces of content: a variant number set by the
 * constructor chooses what invoke emits, and the seven Object fields hold different types per
 * variant. Variant 0 wraps DataStateContent under the fixed title Remote Config Overrides, variant
 * 1 draws PickupPointsMapContent plus an optional PickupPointItem, and variant 2 shows either a
 * scan ModalSheet or an InfoPrompt. Each branch may return early after its flag check, builds its
 * callbacks, and returns B_2.a.
 */
package app.galvanix;

import G0.f0_2;
import H4.s_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.BottomSheetScaffoldState;

import app.continuation.ActionFunction;
import app.customlist.products.ActionCallback;
import app.norbevo.CallbackAdapter;
import app.layout2.ViewStateHolder;
import app.navigation2.AppNavigator;
import app.pickuppoints.PickupPoint;
import app.routines.ui.ActionInvoker;
import app.theme4.AppColors;
import app.theme4.Illustrations;
import app.theme4.ThemeLocals;
import app.ui.support.MiscUtilsKt;

import com.evvolio.android.data.model.DataState;

import fh.B_2;

import i0.O0_2;
import i0.Q0_2;
import i0.g_2;

import keyevent.StringResolver;

import kotlin.jvm.functions.Function1;

import aj.LocationSettingsStore;

import modifiers.ComposeModifiers;

import scan.ScanSheetContent;
import scan.ScanViewModel;

import scansheet.ScanSheetLambda;

import app.scan.ScanState;

import java.util.List;
import java.util.WeakHashMap;

public final class RemoteConfigScreenLambda implements vh.m {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke sends every value other than 0 and 1 to
     * the same branch as 2.
     */
    public final int variant;
    /**
     * Each constructor stores different argument types in these untyped fields, and each invoke
     * branch casts them back to what its own constructor stored, so reading a field under the
     * wrong variant fails with ClassCastException.
     */
    public final Object extra;
    public final Object items;
    public final Object onChange;
    public final Object onDismiss;
    public final Object onSubmit;
    public final Object state;

    /**
     * Variant 0: items is the click callback handed to s_2.c on its own, while extra, onSubmit,
     * onChange, onDismiss and state feed DataStateContent in that order.
     */
    public RemoteConfigScreenLambda(vh.a_2 clickCallback, DataState dataState, vh.a_2 clickCallback2, Function1 function1, vh.m function2, vh.a_2 clickCallback3) {
        this.variant = 0;
        this.items = clickCallback;
        this.extra = dataState;
        this.onSubmit = clickCallback2;
        this.onChange = function1;
        this.onDismiss = function2;
        this.state = clickCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B_2 unit;
        // Values read from H() are compared by identity with this marker; a match forces the
        // callback to be rebuilt and passed to b0 exactly as a reported input change does.
        G0.X_2 emptyMarker = G0.l.a;
        unit = B_2.a;
        Object obj3 = this.onDismiss;
        Object obj4 = this.extra;
        Object obj5 = this.onSubmit;
        Object obj6 = this.onChange;
        Object obj7 = this.items;
        Object obj8 = this.state;
        switch (this.variant) {
            case 0:
                G0.m composer = (G0.m) obj;
                // When the low two bits of the flags equal 2 and y() returns true, L() is called
                // and the branch returns without emitting anything; the other two branches open
                // with the same check.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    G0.q_2 composerImpl = (G0.q_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                FillElement fillElement = androidx.compose.foundation.layout.e_2.c;
                Integer iconRes = 2131231107;
                O0.b_2 content = O0.c_2.b(1069834423, new DataStateContent((DataState) obj4, (vh.a_2) obj5, (Function1) obj6, (vh.m) obj3, (vh.a_2) obj8), composer);
                // Apart from fillElement, the title, the icon resource, items and content, every
                // argument is null, zero or false; the three trailing integers are passed as
                // given.
                s_2.c(fillElement, null, "Remote Config Overrides", iconRes, null, 0L, 0L, (vh.a_2) obj7, null, null, 0.0F, null, null, false, null, content, composer, 390, 196608, 32626);
                return unit;
            case 1:
                G0.m composer2 = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    G0.q_2 composerImpl3 = (G0.q_2) composer2;
                    if (composerImpl3.y()) {
                        composerImpl3.L();
                        return unit;
                    }
                }
                G0.q_2 composerImpl4 = (G0.q_2) composer2;
                // Each callback in this branch follows the same steps: R with a fixed key, checks
                // on its inputs, a read from H(), a rebuild passed to b0 only if a check returned
                // true or H() gave the marker, then q(false). This first one depends only on
                // onChange.
                composerImpl4.R(5004770);
                boolean changed = composerImpl4.g((Function1) obj6);
                Object cached = composerImpl4.H();
                if (changed || cached == emptyMarker) {
                    cached = new CallbackAdapter((Function1) obj6, 15);
                    composerImpl4.b0(cached);
                }
                Function1 function1 = (Function1) cached;
                composerImpl4.q(false);
                composerImpl4.R(-1633490746);
                // The checks are joined with the non-short-circuiting |, so every check runs even
                // after an earlier one returns true.
                boolean changed2 = composerImpl4.i((LocationSettingsStore) obj5) | composerImpl4.i((ViewStateHolder) obj8);
                Object cached2 = composerImpl4.H();
                if (changed2 || cached2 == emptyMarker) {
                    cached2 = new ActionFunction(17, (LocationSettingsStore) obj5, (ViewStateHolder) obj8);
                    composerImpl4.b0(cached2);
                }
                Function1 function12 = (Function1) cached2;
                composerImpl4.q(false);
                composerImpl4.R(-1633490746);
                boolean changed3 = composerImpl4.g((vh.m) obj3) | composerImpl4.i((ViewStateHolder) obj8);
                Object cached3 = composerImpl4.H();
                if (changed3 || cached3 == emptyMarker) {
                    cached3 = new ActionFunction(18, (vh.m) obj3, (ViewStateHolder) obj8);
                    composerImpl4.b0(cached3);
                }
                Function1 function13 = (Function1) cached3;
                composerImpl4.q(false);
                MiscUtilsKt.PickupPointsMapContent((List) obj7, function1, function12, function13, composerImpl4, 0);
                PickupPoint pickupPoint2 = (PickupPoint) obj4;
                // extra holds the selected PickupPoint; when it is null only the map content is
                // drawn and no fourth callback is built.
                if (pickupPoint2 != null) {
                    composerImpl4.R(-1746271574);
                    // pickupPoint2 joins the two stores as an input here, so a different point can
                    // also force a rebuild of this callback.
                    boolean changed4 = composerImpl4.i((LocationSettingsStore) obj5) | composerImpl4.i((ViewStateHolder) obj8) | composerImpl4.g(pickupPoint2);
                    Object cached4 = composerImpl4.H();
                    if (changed4 || cached4 == emptyMarker) {
                        cached4 = new ActionCallback(pickupPoint2, (LocationSettingsStore) obj5, (ViewStateHolder) obj8, 17);
                        composerImpl4.b0(cached4);
                    }
                    vh.a_2 clickCallback = (vh.a_2) cached4;
                    composerImpl4.q(false);
                    MiscUtilsKt.PickupPointItem(pickupPoint2, clickCallback, composerImpl4, 0);
                }
                return unit;
            default:
                G0.m composer3 = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    G0.q_2 composerImpl5 = (G0.q_2) composer3;
                    if (composerImpl5.y()) {
                        composerImpl5.L();
                        return unit;
                    }
                }
                // In this variant state holds a f0_2. Its Boolean value picks between the scan
                // sheet and the info prompt.
                if (((Boolean) ((f0_2) obj8).getValue()).booleanValue()) {
                    G0.q_2 composerImpl6 = (G0.q_2) composer3;
                    composerImpl6.R(1118230399);
                    long background = (ThemeLocals.isDarkTheme(composerImpl6) ? AppColors.dark : AppColors.light).main;
                    float zero = 0;
                    long color = Z0.z_2.j;
                    LocationSettingsStore locationSettingsStore = (LocationSettingsStore) obj6;
                    BottomSheetScaffoldState sheetState = (BottomSheetScaffoldState) obj5;
                    ScanState scanState = (ScanState) obj4;
                    ScanViewModel scanViewModel = (ScanViewModel) obj3;
                    AppNavigator appNavigator = (AppNavigator) obj7;
                    // ScanSheetContent and ScanSheetLambda receive the same five captured values
                    // in different argument orders, and ScanSheetLambda also takes the number 2.
                    StringResolver.ModalSheet(O0.c_2.b(1061312042, new ScanSheetContent(scanState, locationSettingsStore, sheetState, scanViewModel, appNavigator), composerImpl6), null, sheetState, zero, 0.0F, null,
                            background, 0L, zero, zero, null, false, null, color, 0L,
                            O0.c_2.b(-135279084, new ScanSheetLambda(scanState, scanViewModel, appNavigator, locationSettingsStore, sheetState, 2), composerImpl6), composerImpl6, 905972742, 1597446,
                            47282);
                    composerImpl6.q(false);
                } else {
                    G0.q_2 composerImpl7 = (G0.q_2) composer3;
                    composerImpl7.R(-1349426492);
                    Illustrations illustrations = ThemeLocals.isDarkTheme(composerImpl7) ? Illustrations.dark : Illustrations.light;
                    String stringResource2 = P4.g_2.Z(composerImpl7, 2131953320);
                    String stringResource3 = P4.g_2.Z(composerImpl7, 2131953318);
                    String stringResource4 = P4.g_2.Z(composerImpl7, 2131953319);
                    composerImpl7.R(5004770);
                    boolean changed5 = composerImpl7.i((AppNavigator) obj7);
                    Object cached5 = composerImpl7.H();
                    // Only the navigator is an input, so the callback is rebuilt when i reports a
                    // change or H() returns the marker.
                    if (changed5 || cached5 == emptyMarker) {
                        cached5 = new ActionInvoker((AppNavigator) obj7, 8);
                        composerImpl7.b0(cached5);
                    }
                    vh.a_2 clickCallback2 = (vh.a_2) cached5;
                    composerImpl7.q(false);
                    S0.s_2 modifier = ComposeModifiers.screenModifier(composerImpl7);
                    WeakHashMap weakHashMap = O0_2.v;
                    // The prompt uses the mrCamera illustration from the theme-matched set, and
                    // its modifier is screenModifier combined through Q0_2.c with a value read
                    // from g_2.c.
                    StringResolver.InfoPrompt(illustrations.mrCamera, stringResource2, stringResource3, stringResource4, clickCallback2, Q0_2.c(modifier, g_2.c(composerImpl7).g), composerImpl7, 0);
                    composerImpl7.q(false);
                }
                return unit;
        }
    }

    /**
     * Variant 2: items holds the navigator, onSubmit the sheet state, state the holder whose
     * Boolean selects the branch, extra the scan state, onChange the settings store and onDismiss
     * the view model.
     */
    public RemoteConfigScreenLambda(AppNavigator appNavigator, BottomSheetScaffoldState sheetState, f0_2 visibleState, ScanState scanState, LocationSettingsStore locationSettingsStore, ScanViewModel scanViewModel) {
        this.variant = 2;
        this.items = appNavigator;
        this.onSubmit = sheetState;
        this.state = visibleState;
        this.extra = scanState;
        this.onChange = locationSettingsStore;
        this.onDismiss = scanViewModel;
    }

    /**
     * Variant 1: items holds the pickup-point list, onChange the function wrapped by
     * CallbackAdapter, onSubmit the settings store, state the view holder, onDismiss a third
     * handler and extra the selected point, which may be null.
     */
    public RemoteConfigScreenLambda(List list, Function1 function1, LocationSettingsStore locationSettingsStore, ViewStateHolder viewStateHolder, vh.m function2, PickupPoint pickupPoint2) {
        this.variant = 1;
        this.items = list;
        this.onChange = function1;
        this.onSubmit = locationSettingsStore;
        this.state = viewStateHolder;
        this.onDismiss = function2;
        this.extra = pickupPoint2;
    }
}
