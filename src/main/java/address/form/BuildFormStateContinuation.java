/*
 * Keeps the suspended state of AddressFormMapper.buildFormState so that the call can pick up where
 * it stopped.
 */
package address.form;

public final class BuildFormStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean firstFlag;
    public boolean secondFlag;
    public AddressFormMapper addressSource;
    public Object result;
    public int resultFlags;
    public final AddressFormMapper owner;

    public BuildFormStateContinuation(AddressFormMapper owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resultFlags lets buildFormState tell this is a resumed call and
        // read its state from this object.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.buildFormState(false, false, this);
    }
}
