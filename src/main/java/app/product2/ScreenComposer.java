package app.product2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fh.B_2;

import i9.g_2;

import scan.UiScreensKt;

/**
 * This composable wrapper passes the same navigator and seven g_2 values to one navigation
 * function, chosen by kind.
 */
public final class ScreenComposer implements vh.m {
    public final int kind;
    public final tb.m navigator;
    public final g_2 first;
    public final g_2 second;
    public final g_2 third;
    public final g_2 fourth;
    public final g_2 fifth;
    public final g_2 sixth;
    public final g_2 seventh;

    /**
     * n is accepted but never stored, so it has no effect on invoke.
     */
    public ScreenComposer(final tb.m navigator, final g_2 first, final g_2 second, final g_2 third, final g_2 fourth, final g_2 fifth, final g_2 sixth, final g_2 seventh, final int n, final int kind) {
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

    @Override
    public final Object invoke(final Object o, final Object second) {
        // Kind 0 calls list navigation, 1 form, 2 details, 3 scan, 4 edit and 5 compare. Every
        // other kind falls through to view navigation.
        switch (this.kind) {
            default: {
                // Every branch unboxes the second argument only so that a non-Integer fails here.
                // Its value is otherwise ignored.
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                // The changed flags always come from the constant 1 and do not depend on the
                // Integer passed in.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final tb.m navigator = this.navigator;
                final g_2 sixth = this.sixth;
                final g_2 seventh = this.seventh;
                UiScreensKt.productViewNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return B_2.a;
            }
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final tb.m navigator = this.navigator;
                final g_2 sixth = this.sixth;
                final g_2 seventh = this.seventh;
                UiScreensKt.productListNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return B_2.a;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final tb.m navigator = this.navigator;
                final g_2 sixth = this.sixth;
                final g_2 seventh = this.seventh;
                UiScreensKt.productFormNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return B_2.a;
            }
            case 2: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final tb.m navigator = this.navigator;
                final g_2 sixth = this.sixth;
                final g_2 seventh = this.seventh;
                UiScreensKt.productDetailsNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return B_2.a;
            }
            case 3: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final tb.m navigator = this.navigator;
                final g_2 sixth = this.sixth;
                final g_2 seventh = this.seventh;
                UiScreensKt.productScanNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return B_2.a;
            }
            case 4: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final tb.m navigator = this.navigator;
                final g_2 sixth = this.sixth;
                final g_2 seventh = this.seventh;
                UiScreensKt.productEditNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return B_2.a;
            }
            case 5: {
                final Composer composer = (Composer) o;
                ((Integer) second).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                final tb.m navigator = this.navigator;
                final g_2 sixth = this.sixth;
                final g_2 seventh = this.seventh;
                UiScreensKt.productCompareNavigation(navigator, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updateChangedFlags);
                return B_2.a;
            }
        }
    }
}
