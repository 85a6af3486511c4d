/*
 * Suspending check of whether the Source that fileSource.S gives for the context yields at least
 * one byte. invoke makes a fresh copy through create with the same fileSource and context and runs
 * its body once. The body returns true after a successful one-byte read, and false when the source
 * is empty or a FileNotFoundException is thrown; any other exception leaves the body uncaught.
 */
package app.media;

import android.content.Context;

import java.io.FileNotFoundException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okio.Buffer;
import okio.Source;

public final class FileReadabilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final wj.b_2 fileSource;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileReadabilityCheck) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean readable = false;
        try {
            // S() can throw FileNotFoundException without declaring it
            if (false) {
                throw (FileNotFoundException) null;
            }
            // try-with-resources closes the source on both the normal and the throwing path.
            try (Source source = fileSource.S(context)) {
                // Reading at most one byte is enough; -1 means the source ended before giving any
                // byte.
                if (source.read(new Buffer(), 1L) != -1L) {
                    readable = true;
                }
            }
        } catch (FileNotFoundException e) {
        }
        return readable;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        FileReadabilityCheck fileReadabilityCheck = new FileReadabilityCheck(this.fileSource, this.context, continuation);
        return fileReadabilityCheck;
    }

    public FileReadabilityCheck(wj.b_2 fileSource, Context context, Continuation continuation) {
        super(2, continuation);
        this.fileSource = fileSource;
        this.context = context;
    }
}
