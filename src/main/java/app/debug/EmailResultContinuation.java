/*
 * Resumes InternalUserChecker.getUserEmail and post-processes its outcome. The suspension marker
 * is passed on unchanged, a non-null string is boxed as an Email, and null stays null.
 */
package app.debug;

import com.evvolio.android.data.model.Email;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmailResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InternalUserChecker checker;

    public EmailResultContinuation(InternalUserChecker internalUserChecker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = internalUserChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object userEmail = this.checker.getUserEmail(this);
        // Returning the marker lets the caller suspend too, and it keeps the String cast below
        // from ever seeing it.
        if (userEmail == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return userEmail;
        }
        String str = (String) userEmail;
        if (str != null) {
            return Email.box_impl(str);
        }
        return null;
    }
}
