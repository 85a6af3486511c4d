package address.form;

import com.evvolio.android.data.model.UserAddress;

public final class ToFormStateContinuation extends mh.c_2 {
    /**
     * These fields carry the working values across suspensions. The resume call passes null, not
     * the original input.
     */
    public UserAddress firstAddress;
    public UserAddress secondAddress;
    public Tg.m formState;
    public String text;
    public Object result;
    public int resultFlags;
    public final AddressFormMapper owner;

    public ToFormStateContinuation(AddressFormMapper owner, mh.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-enters toFormState with null as its first argument and this object as the
        // continuation.
        return this.owner.toFormState(null, this);
    }
}
