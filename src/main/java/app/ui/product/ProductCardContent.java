/*
 * Replays one of two card composables, chosen by which constructor built the object. The
 * String-based constructor sets kind 0 and feeds ClickableProductCard. The CompletionState
 * constructor sets kind 1 and feeds SkinProfileCard. Both kinds reuse the same Object fields with
 * different types in them, and invoke casts each field back according to kind. A constructor and
 * its branch must therefore change together.
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import layout.ModifierCompanion;
import layout.Modifier2;

import app.home3.SkinProfileKt;

import com.evvolio.android.data.model.CompletionState;
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;

import delivery.EstDelivery;

import kotlin.jvm.functions.Function1;

import scan.UiScreensKt;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCardContent implements Function2 {
    public final int kind;
    public final Object state;
    public final boolean selected;
    public final ClickCallback content;
    /**
     * For kind 0, both changedBits fields are plain arguments of ClickableProductCard. For kind 1,
     * changedBits is the captured changed value and changedBits2 is the trailing int.
     */
    public final int changedBits;
    public final int changedBits2;
    /**
     * For kind 0, onDone, label, action and status hold the second String, the third String, an
     * EstDelivery and a ProductStatus. For kind 1, they hold a Function1 and three ClickCallbacks.
     */
    public final Object onDone;
    public final Object label;
    public final Object action;
    public final Object status;
    public final Modifier2 modifier;

    public ProductCardContent(CompletionState completionState, boolean z, Function1 function1, ClickCallback clickCallback, ClickCallback clickCallback2, ClickCallback clickCallback3, ClickCallback clickCallback4, Modifier2 modifier2, int i, int i6) {
        this.kind = 1;
        this.state = completionState;
        this.selected = z;
        this.onDone = function1;
        this.content = clickCallback;
        this.label = clickCallback2;
        this.action = clickCallback3;
        this.status = clickCallback4;
        this.modifier = modifier2;
        this.changedBits = i;
        this.changedBits2 = i6;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 0 does not derive its flags from changedBits and always passes
                // updateChangedFlags(1).
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The kind 0 constructor stored a ModifierCompanion here, so this cast matches it.
                ModifierCompanion modifierCompanion = (ModifierCompanion) this.modifier;
                boolean z = this.selected;
                UiScreensKt.ClickableProductCard((String) this.state, (String) this.onDone, (String) this.label, (EstDelivery) this.action, (ProductStatus) this.status, this.changedBits, this.changedBits2, this.content, modifierCompanion, z, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 sets the lowest bit on the captured changed value, so 0 becomes 1, and it
                // passes changedBits2 after the converted flags.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Modifier2 modifier2 = this.modifier;
                int i = this.changedBits2;
                SkinProfileKt.SkinProfileCard((CompletionState) this.state, this.selected, (Function1) this.onDone, this.content, (ClickCallback) this.label, (ClickCallback) this.action, (ClickCallback) this.status, modifier2, composer2, iUpdateChangedFlags2, i);
                return Unit.INSTANCE;
        }
    }

    public ProductCardContent(String str, String str2, String str3, EstDelivery estDelivery, ProductStatus productStatus, int i, int i6, ClickCallback clickCallback, ModifierCompanion modifierCompanion, boolean z, int i10) {
        this.kind = 0;
        this.state = str;
        this.onDone = str2;
        this.label = str3;
        this.action = estDelivery;
        this.status = productStatus;
        this.changedBits = i;
        this.content = clickCallback;
        this.modifier = modifierCompanion;
        this.selected = z;
        this.changedBits2 = i6;
    }
}
