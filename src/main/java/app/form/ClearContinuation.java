/*
 * Suspension state for SecretPromoRepository.cancelReminder, which keeps the last result and a
 * label and, on resume, re-enters cancelReminder with itself as the continuation.
 */
package app.form;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Repository whose cancelReminder is re-entered on every resume.
     */
    public final SecretPromoRepository repository;

    public ClearContinuation(SecretPromoRepository secretPromoRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = secretPromoRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.cancelReminder(this);
    }
}
