/*
 * Keeps the suspended state of AddressFormMapper.toFormState so the call can resume, including two
 * UserAddress values, a PhoneNumber and a String.
 */
package address.form;

import com.evvolio.android.data.model.UserAddress;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToFormStateContinuation extends ContinuationImpl {
    public UserAddress firstAddress;
    public UserAddress secondAddress;
    public PhoneNumber formState;
    public String text;
    public Object result;
    public int resultFlags;
    public final AddressFormMapper owner;

    public ToFormStateContinuation(AddressFormMapper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on resultFlags marks a resumed call. toFormState is re-entered with a null
        // first argument and this continuation, from which it resumes.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.toFormState(null, this);
    }
}
