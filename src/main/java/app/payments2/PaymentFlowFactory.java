/*
 * Dependency-injection factory that builds one of two payment objects from the same five
 * dependencies, chosen by the variant number fixed at construction. The context and the Function0
 * are read directly from instance factories. The image loader, request logger and coroutine
 * context are fetched from their providers on each get call.
 */
package app.payments2;

import android.content.Context;

import app.continuation.ImageLoader;
import app.continuation.ImageLoaderProvider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import logging.RequestLogger;

public final class PaymentFlowFactory implements Factory {
    public final InstanceFactory contextProvider;
    public final InstanceFactory repositoryProvider;
    public final Provider analyticsProvider;
    public final Provider configProvider;
    public final ImageLoaderProvider stateProvider;
    public final int variant;

    public PaymentFlowFactory(InstanceFactory provider, InstanceFactory provider2, ImageLoaderProvider imageLoaderProvider, Provider lazy, Provider lazy2, int i) {
        this.variant = i;
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.stateProvider = imageLoaderProvider;
        this.analyticsProvider = lazy;
        this.configProvider = lazy2;
    }

    @Override
    public final Object get() {
        // Variant 0 yields a CreateOrderContinuation; every other value, negatives included,
        // yields a ProviderLogin, and each call returns a new object.
        switch (this.variant) {
            case 0:
                return new CreateOrderContinuation((Context) this.contextProvider.a, (Function0) this.repositoryProvider.a, (ImageLoader) this.stateProvider.get(), (RequestLogger) this.analyticsProvider.get(), (CoroutineContext) this.configProvider.get());
            default:
                return new ProviderLogin((Context) this.contextProvider.a, (Function0) this.repositoryProvider.a, (ImageLoader) this.stateProvider.get(), (RequestLogger) this.analyticsProvider.get(), (CoroutineContext) this.configProvider.get());
        }
    }
}
