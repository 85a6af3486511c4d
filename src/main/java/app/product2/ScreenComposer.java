/*
 * Replays one of seven product navigation composables when invoked with a Composer and an int.
 * Each call passes the captured DestinationsNavigator and seven ResultRecipient values. The kind
 * fixed at construction picks the function: 0 productListNavigation, 1 productFormNavigation, 2
 * productDetailsNavigation, 3 productScanNavigation, 4 productEditNavigation, 5
 * productCompareNavigation, and any other value productViewNavigation.
 */
package app.product2;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import com.ramcosta.composedestinations.result.ResultRecipient;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import scan.UiScreensKt;

/**
 * This composable wrapper passes the same navigator and seven ResultRecipient values to one navigation
 * function, chosen by kind.
 */
public final class ScreenComposer implements Function2 {
    /**
     * Values outside 0 to 5, including negative ones, all fall to the default branch and render
     * productViewNavigation.
     */
    public final int kind;
    public final DestinationsNavigator navigator;
    /**
     * The seven recipients are passed positionally, first to seventh, in every branch. Their order
     * must match the parameters of each of the seven navigation functions.
     */
    public final ResultRecipient first;
    public final ResultRecipient second;
    public final ResultRecipient third;
    public final ResultRecipient fourth;
    public final ResultRecipient fifth;
    public final ResultRecipient sixth;
    public final ResultRecipient seventh;

    /**
     * n does not affect invoke. Only kind decides which navigation function is called.
     */
    public ScreenComposer(final DestinationsNavigator navigator, final ResultRecipient first, final ResultRecipient second, final ResultRecipient third, final ResultRecipient fourth, final ResultRecipient fifth, final ResultRecipient sixth, final ResultRecipient seventh, final int n, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Every branch follows the same steps. It casts o to Composer and unboxes second, which throws
     * if either has the wrong type. It then builds changed flags from 1, calls one function and
     * returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object second) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                // The flags are computed from the constant 1, so the caller's int never reaches
                // the navigation function.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator navigator = this.navigator;
                final ResultRecipient sixth = this.sixth;
                final ResultRecipient seventh = this.seventh;
                // The call reads the fields directly. The locals above hold the same references,
                // because the fields are final.
                UiScreensKt.productViewNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator navigator = this.navigator;
                final ResultRecipient sixth = this.sixth;
                final ResultRecipient seventh = this.seventh;
                // Apart from the function called, the arguments are the same as in the default
                // branch. A change to the recipient order must therefore be made in all seven
                // branches.
                UiScreensKt.productListNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator navigator = this.navigator;
                final ResultRecipient sixth = this.sixth;
                final ResultRecipient seventh = this.seventh;
                // Kind 1 passes the same navigator and recipients as every other branch.
                UiScreensKt.productFormNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator navigator = this.navigator;
                final ResultRecipient sixth = this.sixth;
                final ResultRecipient seventh = this.seventh;
                // Kind 2 uses the same constant-derived flags as every other branch.
                UiScreensKt.productDetailsNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator navigator = this.navigator;
                final ResultRecipient sixth = this.sixth;
                final ResultRecipient seventh = this.seventh;
                // Kind 3 follows the shared pattern with no extra steps.
                UiScreensKt.productScanNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator navigator = this.navigator;
                final ResultRecipient sixth = this.sixth;
                final ResultRecipient seventh = this.seventh;
                // Kind 4 follows the shared pattern with no extra steps.
                UiScreensKt.productEditNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final DestinationsNavigator navigator = this.navigator;
                final ResultRecipient sixth = this.sixth;
                final ResultRecipient seventh = this.seventh;
                // Kind 5 is the highest explicit case. Any larger kind renders
                // productViewNavigation instead.
                UiScreensKt.productCompareNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
