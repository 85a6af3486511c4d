/*
 * Suspending check that opens a BufferedSource through fileSource.S with the context and returns
 * false when the bytes pass one of several header tests built on w_2, otherwise true. Every step
 * that fails in the chain, such as a box size under 16, a type other than ftyp or too little data,
 * lands on true. The source is closed on both the success and the exception path, and invoke runs
 * the body on a fresh copy made by create.
 */
package app.media;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okio.BufferedSource;
import okio.ByteString;

import xj.w_2;

public final class HeifCompatibilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final wj.b_2 fileSource;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HeifCompatibilityCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BufferedSource source = this.fileSource.S(this.context);
        Boolean isCompatible;
        try {
            boolean compatible;
            // Known headers give false; an ftyp box gives false only when it lists one of the two brands
            if (!w_2.a(source) && !source.rangeEquals(0L, w_2.d) && !source.rangeEquals(0L, w_2.c)) {
                if (source.X(8L)) {
                    // peek reads ahead without consuming, so the box checks below leave the
                    // position of source itself unchanged.
                    BufferedSource peeked = source.peek();
                    int boxSize = peeked.k();
                    // Requiring at least 16 means at least 8 bytes are left to read after the 8
                    // taken off below.
                    if (boxSize >= 16 && peeked.s(4L).equals("ftyp")) {
                        // A box size of 24, for example, leaves 16 bytes to read and search for
                        // either brand.
                        boxSize -= 8;
                        long remaining = boxSize;
                        if (peeked.X(remaining)) {
                            ByteString brands = peeked.readByteString(remaining);
                            if (brands.indexOf(w_2.e) != -1 || brands.indexOf(w_2.f) != -1) {
                                compatible = false;
                            } else {
                                compatible = true;
                            }
                        } else {
                            compatible = true;
                        }
                    } else {
                        compatible = true;
                    }
                } else {
                    compatible = true;
                }
            } else {
                compatible = false;
            }
            isCompatible = compatible;
        } catch (Throwable e) {
            // closeFinally closes the source before the original exception is rethrown, so callers
            // see the read failure rather than one from closing.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        // The success path closes the source here, after the result has been worked out.
        source.close();
        return isCompatible;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        HeifCompatibilityCheck heifCompatibilityCheck = new HeifCompatibilityCheck(this.fileSource, this.context, continuation);
        return heifCompatibilityCheck;
    }

    public HeifCompatibilityCheck(wj.b_2 fileSource, Context context, Continuation continuation) {
        super(2, continuation);
        this.fileSource = fileSource;
        this.context = context;
    }
}
