/*
 * Creates a new CheckoutFlow on each get call from six injected providers. Each provider is read
 * once per call, and its value is cast to the type the CheckoutFlow constructor takes. Nothing is
 * cached here, so two calls return two separate flows.
 */
package checkout.flow;

import app.continuation.ImageLoader;
import app.continuation.ImageLoaderProvider;
import app.continuation.ApiRequestFactory;
import app.continuation.ApiRequestFactoryProvider;
import app.payments.DelegateProvider;
import api.ApiSettings;
import api.NetworkLogger;
import logging.RequestLogger;
import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutStateProvider implements Factory {
  public final ImageLoaderProvider handleProvider;

  /**
   * Field names do not match the cast types in get: configProvider yields a NetworkLogger,
   * sessionProvider an ApiSettings, stripeProvider a RequestLogger and httpClientProvider a
   * CoroutineContext.
   */
  public final DelegateProvider configProvider;

  public final ApiRequestFactoryProvider paymentProvider;

  public final Provider sessionProvider;

  public final Provider stripeProvider;

  public final Provider httpClientProvider;

  public CheckoutStateProvider(
      ImageLoaderProvider handleProvider, DelegateProvider configProvider,
      ApiRequestFactoryProvider paymentProvider, Provider sessionProvider,
      Provider stripeProvider, Provider httpClientProvider) {
    this.handleProvider = handleProvider;
    this.configProvider = configProvider;
    this.paymentProvider = paymentProvider;
    this.sessionProvider = sessionProvider;
    this.stripeProvider = stripeProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final Object get() {
    // A provider that returns another type fails its cast with ClassCastException before any flow
    // is built.
    ImageLoader handle = (ImageLoader) handleProvider.get();
    NetworkLogger config = (NetworkLogger) configProvider.get();
    ApiRequestFactory payment = (ApiRequestFactory) paymentProvider.get();
    ApiSettings session = (ApiSettings) sessionProvider.get();
    RequestLogger stripe = (RequestLogger) stripeProvider.get();
    CoroutineContext httpClient = (CoroutineContext) httpClientProvider.get();
    // Arguments are positional and must follow the constructor's order.
    return new CheckoutFlow(handle, config, payment, session, stripe, httpClient);
  }
}
