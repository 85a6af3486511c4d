/*
 * Holds the arguments for one of four composables and emits that composable when the Compose
 * runtime invokes it with a composer and a changed-flags Integer. Each constructor fixes kind and
 * stores its arguments in the same six generic object fields and two booleans, whose meaning
 * therefore depends on kind. invoke casts each field back to the type its constructor stored.
 * Mixing a field layout with the wrong kind fails with a ClassCastException at invoke time.
 */
package app.dispatch;

import app.lorsaria.ProductCards;

import app.imageconvert.UiHelpers;

import app.ui.util.SkinProfileUiKt;

import cart2.Product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import scan.UiScreensKt;

import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that forwards to one of several composables, chosen by {@code kind}.
 */
public final class ComposeActionWrapper implements Function2 {

    /**
     * Set only by the constructors: 0, 1, 2 or 3; kind 3 is served by the default branch of
     * invoke.
     */
    public final int kind;
    /**
     * label, text, value, leadingIcon and onClick are positional slots; for kind 2, for example,
     * text holds the Modifier.Companion and label the String.
     */
    public final Object label;
    public final Object text;
    public final Object value;
    public final Object leadingIcon;
    public final Object onClick;
    /**
     * visible and loading are passed as the two boolean arguments of the target, in an order that
     * differs per kind.
     */
    public final boolean visible;
    public final boolean loading;

    /**
     * The trailing int is not stored; kind is always 3 here, so invoke reaches the default branch
     * and calls QuantityOptionCard.
     */
    public ComposeActionWrapper(Product product, Function0 clickCallback, Function0 clickCallback2, Function0 clickCallback3, Modifier.Companion modifierCompanion, boolean z, boolean z2, int i) {
        kind = 3;
        label = product;
        text = clickCallback;
        value = clickCallback2;
        leadingIcon = clickCallback3;
        onClick = modifierCompanion;
        visible = z;
        loading = z2;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object obj2) {
        // In every branch the second argument is only checked by a cast and getClass, which throws
        // on a non-Integer or null; its value is not forwarded, and a fixed constant goes to
        // updateChangedFlags instead.
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj2).getClass();
                // Kind 0 passes a different fixed constant from the other kinds; the composable
                // receives the result as its flags argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                boolean z = this.loading;
                Object obj3 = this.onClick;
                UiScreensKt.LabeledRow((String) this.label, (String) this.text, (String) this.value, (Modifier) this.leadingIcon, this.visible, z, (ComposableLambda) obj3, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z2 = this.loading;
                Object obj4 = this.onClick;
                // Field order is reshuffled for this target: both booleans go right after the map,
                // before the function arguments.
                UiHelpers.SelectionDialog((Map) this.label, this.visible, z2, (Function1) this.text, (Function2) this.value, (Function0) this.leadingIcon, (Modifier.Companion) obj4, composer3, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z3 = this.loading;
                Object obj5 = this.text;
                Object obj6 = this.value;
                // The Modifier.Companion from text goes first and the Integer from value goes
                // third, matching the kind 2 constructor's storage.
                ProductCards.PriceLabel((Modifier.Companion) obj5, (String) this.label, (Integer) obj6, this.visible, (Integer) this.leadingIcon, (Function0) this.onClick, z3, composer4, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            // Reached by kind 3; the casts match the layout from the first constructor, with
            // visible then loading as the last two booleans.
            default:
                Composer composer5 = (Composer) composer;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z4 = this.visible;
                boolean z5 = this.loading;
                Product product = (Product) this.label;
                Function0 clickCallback = (Function0) this.text;
                Function0 clickCallback2 = (Function0) this.value;
                Function0 clickCallback3 = (Function0) this.leadingIcon;
                Modifier.Companion modifierCompanion = (Modifier.Companion) this.onClick;
                SkinProfileUiKt.QuantityOptionCard(product, clickCallback, clickCallback2, clickCallback3, modifierCompanion, z4, z5, composer5, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1. Here value holds a Function2 lambda and leadingIcon the click callback.
     */
    public ComposeActionWrapper(Map map, boolean z, boolean z2, Function1 function1, Function2 function2, Function0 clickCallback, Modifier.Companion modifierCompanion, int i) {
        kind = 1;
        label = map;
        visible = z;
        loading = z2;
        text = function1;
        value = function2;
        leadingIcon = clickCallback;
        onClick = modifierCompanion;
    }

    /**
     * Builds kind 2: label is the String, value and leadingIcon the two Integers, onClick the
     * click callback.
     */
    public ComposeActionWrapper(Modifier.Companion modifierCompanion, String str, Integer num, boolean z, Integer num2, Function0 clickCallback, boolean z2, int i) {
        kind = 2;
        text = modifierCompanion;
        label = str;
        value = num;
        visible = z;
        leadingIcon = num2;
        onClick = clickCallback;
        loading = z2;
    }

    /**
     * Builds kind 0: onClick holds a ComposableLambda rather than a click callback, and
     * leadingIcon holds a Modifier.
     */
    public ComposeActionWrapper(String str, String str2, String str3, Modifier modifier2, boolean z, boolean z2, ComposableLambda composableLambda, int i) {
        kind = 0;
        label = str;
        text = str2;
        value = str3;
        leadingIcon = modifier2;
        visible = z;
        loading = z2;
        onClick = composableLambda;
    }
}
