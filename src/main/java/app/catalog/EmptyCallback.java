/*
 * Binds a one-argument callback to a fixed value picked by kind, and on invoke passes that value
 * and returns Unit. Kinds 0 to 2 pass an empty TextFieldValue, an empty string or false. Kind 3
 * passes OrderItemSecond and kind 4 passes null. Kinds 5 to 9 pass one MarketplaceCountry each,
 * and kinds 10 to 17 pass the four choice options.
 */
package app.catalog;

import androidx.compose.ui.text.input.TextFieldValue;

import app.belromex.OrderItemSecond;

import app.choice.ChangeOption;
import app.choice.ConfirmOption;
import app.choice.KeepOption;
import app.choice.SwitchOption;

import com.evvolio.android.country.model.MarketplaceCountry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyCallback implements Function0 {

    /**
     * Any value outside 0 to 17 falls to the default case, which passes an empty string just as
     * kind 1 does.
     */
    public final int kind;

    /**
     * Each instance only ever passes one kind's value, so this callback need only accept that
     * value's type.
     */
    public final Function1 function;

    public EmptyCallback(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new TextFieldValue is created on every call rather than shared.
                this.function.invoke(TextFieldValues.emptyTextFieldValue());
                return Unit.INSTANCE;
            case 1:
                this.function.invoke("");
                return Unit.INSTANCE;
            case 2:
                this.function.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.function.invoke(OrderItemSecond.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // This is the only case that passes null.
                this.function.invoke(null);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 to 9 map in order to CZ, EN, SK, DE and PL.
                this.function.invoke(MarketplaceCountry.CZ);
                return Unit.INSTANCE;
            case 6:
                this.function.invoke(MarketplaceCountry.EN);
                return Unit.INSTANCE;
            case 7:
                this.function.invoke(MarketplaceCountry.SK);
                return Unit.INSTANCE;
            case 8:
                this.function.invoke(MarketplaceCountry.DE);
                return Unit.INSTANCE;
            case 9:
                this.function.invoke(MarketplaceCountry.PL);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 to 13 and 14 to 17 pass the same four options in the same order:
                // Confirm, Change, Switch, Keep.
                this.function.invoke(ConfirmOption.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.function.invoke(ChangeOption.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.function.invoke(SwitchOption.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.function.invoke(KeepOption.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.function.invoke(ConfirmOption.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.function.invoke(ChangeOption.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.function.invoke(SwitchOption.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.function.invoke(KeepOption.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.function.invoke("");
                return Unit.INSTANCE;
        }
    }
}
