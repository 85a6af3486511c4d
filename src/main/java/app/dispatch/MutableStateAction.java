/*
 * Performs one of thirteen small reads or writes on a single MutableState, chosen by classId, and
 * returns either the value read or Unit. Reads cast the state to the type their case expects, so
 * each instance must be paired with a state of the matching type.
 */
package app.dispatch;

import androidx.compose.runtime.MutableState;

import app.scan.ScanState;

import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class MutableStateAction implements Function0 {
    public final int classId;
    public final MutableState $state;

    public MutableStateAction(int classId, MutableState state) {
        this.classId = classId;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Returns the last scanned barcode of a ScanState rather than Unit.
                return ((ScanState) this.$state.getValue()).lastScannedBarcode;
            case 1:
                this.$state.setValue("");
                return Unit.INSTANCE;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 4: {
                Boolean value = (Boolean) this.$state.getValue();
                // fails fast when the state holds no value
                value.getClass();
                return value;
            }
            // Cases 5 and 6 both flip a Boolean; a null value throws when unboxed.
            case 5: {
                MutableState state = this.$state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState state = this.$state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 7:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Returns a separate list copy, so later changes to the state's collection do not
                // alter the result.
                return CollectionsKt.toList((Iterable) this.$state.getValue());
            case 9:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                return DropDownQuestionKt.f(this.$state);
            case 11:
                return DropDownQuestionKt.a(this.$state);
            // Default, reached for 12 and any unlisted id, sets true like cases 7 and 9.
            default:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
