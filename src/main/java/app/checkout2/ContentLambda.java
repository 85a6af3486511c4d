/*
 * Captures the ten arguments of CartRows.CounterRow and, when invoked with a Composer, calls
 * CounterRow with those stored values. The Integer argument is only type-checked; the changed
 * flags come from the stored height field.
 */
package app.checkout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cart.CartRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
        public final int width;
        public final int count;
        public final int index;
        public final Function0 onSelect;
        public final Modifier uiState;
        public final String label;
        public final boolean enabled;
        public final boolean expanded;
        public final int height;
        public final int defaults;

        public ContentLambda(int width, int count, int index, Function0 onSelect, Modifier uiState, String label, boolean enabled, boolean expanded, int height, int defaults) {
            this.width = width;
            this.count = count;
            this.index = index;
            this.onSelect = onSelect;
            this.uiState = uiState;
            this.label = label;
            this.enabled = enabled;
            this.expanded = expanded;
            this.height = height;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            Composer composer = (Composer) composerObject;
            ((Integer) changedObject).getClass();
            // The stored height is ORed with 1 before updateChangedFlags, so a stored 6 goes in as
            // 7 and a stored 1 stays 1.
            int height = RecomposeScopeImplKt.updateChangedFlags(this.height | 1);
            // The composer and the flags go in after expanded, and defaults is passed last,
            // unchanged.
            CartRows.CounterRow(this.width, this.count, this.index, this.onSelect, this.uiState, this.label, this.enabled, this.expanded, composer, height, this.defaults);
            return Unit.INSTANCE;
        }
    }
