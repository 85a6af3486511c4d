/*
 * Resumes PhoneCodeResolver.getDialCode after a suspension and turns its plain String result into
 * a DialCode.
 */
package address.form;

import com.evvolio.android.country.model.MarketplaceCountry;
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneCodeContinuation extends ContinuationImpl {
    public MarketplaceCountry country;
    public Object result;
    public int resultLabel;
    public final PhoneCodeResolver host;

    public PhoneCodeContinuation(PhoneCodeResolver host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resultLabel lets getDialCode treat this as a resumed call that
        // uses the state kept here.
        this.resultLabel |= Integer.MIN_VALUE;
        Object dialCode = this.host.getDialCode(this);
        // If getDialCode suspends again, the suspension marker is returned unwrapped so the caller
        // keeps waiting. Only a finished String gets boxed.
        if (dialCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dialCode;
        }
        return DialCode.box_impl((String) dialCode);
    }
}
