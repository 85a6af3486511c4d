/*
 * Bundles four click actions behind one ClickCallback, chosen by kind. owner and target are
 * untyped and cast per kind, so each construction must pair kind with matching owner and target
 * types. Kind 0, and any kind outside 0 to 2, launches a coroutine in the owner scope. Kind 1 sets
 * an int state and notifies a listener. Kind 2 builds serial descriptors and returns them instead
 * of Unit.
 */
package app.ui.components2;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

import app.support.AppUtils2;

import lists.IntProvider;
import lists.ListState;

import descriptors.HomeModal;

import generated.CartProductOptionsNavArgs;

import ui.customlist.FetchListCoroutine;

import functions.ClickCallback;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MultiTaskAction implements ClickCallback {
    public final int kind;
    public final int count;
    public final Object owner;
    public final Object target;

    /**
     * Arguments arrive as (owner, count, kind, target), which is not field order.
     */
    public MultiTaskAction(Object obj, int i, int i10, Object obj2) {
        this.kind = i10;
        this.count = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // functions.ClickCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReturnRequestContinuation continuation = new ReturnRequestContinuation((IntProvider) this.target, this.count, null);
                CoroutineLauncher.launch$default((CoroutineScope) this.owner, null, null, continuation, 3);
                return Unit.INSTANCE;
            case 1:
                int i = this.count;
                MutableIntState mutableIntState = (MutableIntState) this.target;
                // The state is written before the listener runs, so a listener that reads the
                // state back sees the new value.
                mutableIntState.setIntValue(i);
                Integer numValueOf = Integer.valueOf(i);
                ((Function1) this.owner).invoke(numValueOf);
                return Unit.INSTANCE;
            case 2:
                int i6 = this.count;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i6];
                // For owner "Cart", names {"size", "color"} and count 2, this yields descriptors
                // named "Cart.size" and "Cart.color". A count of 0 gives an empty array. names
                // must hold at least count entries, or indexing throws.
                for (int i7 = 0; i7 < i6; i7++) {
                    serialDescriptorArr[i7] = AppUtils2.createSerialDescriptor(((String) this.owner) + "." + ((CartProductOptionsNavArgs) this.target).names[i7], HomeModal.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            default:
                FetchListCoroutine fetchListCoroutine = new FetchListCoroutine((ListState) this.target, this.count, null);
                CoroutineLauncher.launch$default((CoroutineScope) this.owner, null, null, fetchListCoroutine, 3);
                return Unit.INSTANCE;
        }
    }
}
