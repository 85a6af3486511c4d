package app.account;

/** Continuation used while {@link AddressMapper#emit} is suspended. */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final AddressMapper mapper;

    public EmitContinuation(AddressMapper addressMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.mapper = addressMapper;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // The sign bit marks that emit is being resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Passes null as the value; the resumed value is available only through result.
        return this.mapper.emit(null, this);
    }
}
