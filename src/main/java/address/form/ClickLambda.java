/*
 * A no-argument click handler that gives the captured code string to a callback, in one of two
 * ways chosen by kind.
 */
package address.form;

import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String code;

    public ClickLambda(int kind, String code, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 wraps the code in a DialCode before passing it to the callback, and it always
            // returns Unit.
            case 0: {
                DialCode dialCode = DialCode.box_impl(this.code);
                this.callback.invoke(dialCode);
                return Unit.INSTANCE;
            }
            // Any other kind returns whatever ChoicePillKt.b yields for the callback and the raw
            // code.
            default: {
                String code = this.code;
                return ChoicePillKt.b(this.callback, code);
            }
        }
    }
}
