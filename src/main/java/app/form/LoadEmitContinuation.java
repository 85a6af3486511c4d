package app.form;

public final class LoadEmitContinuation extends mh.c_2 {
    public Object result;
    public int label;
    public final PreferencesPromoMapper collector;

    public LoadEmitContinuation(PreferencesPromoMapper preferencesPromoMapper, kh.c_2 continuation) {
        super(continuation);
        this.collector = preferencesPromoMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value and re-enters collector.emit with a null value and this
        // continuation.
        return this.collector.emit(null, this);
    }
}
