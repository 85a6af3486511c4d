package app.network;

import app.auth.AuthRepository;
import com.evvolio.android.data.network.interceptors.ConnectionVerifierInterceptor$NoConnectivityException;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import app.decryption.ConnectivityObserver;

import okhttp3.Request;

import org.koin.java.KoinJavaComponent;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/** Mode 0 attaches the bearer token; any other mode fails fast when there is no connectivity. */
public final class ApiInterceptor implements Interceptor {
  public final int mode;
  public ApiInterceptor(int mode) {
    this.mode = mode;
  }

    @Override
    public Response intercept(Interceptor.Chain chain) {
      try {
        switch (mode) {
            case 0: {
                // The repository is resolved lazily on each request.
                Lazy<AuthRepository> repository = KoinJavaComponent.inject(AuthRepository.class);
                RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
                Request request = interceptorChain.request();
                Request.Builder newRequest =  request.newBuilder();
                String token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ValueLoadCoroutine(repository, null));
                String urlToken = request.url().toString();
                if (!(StringsKt.contains(urlToken, "auth/token", false))) {
                    // The request is copied through newBuilder() before the header is added, so the
                    // original request stays as it was.
                    newRequest.v("Authorization", "Bearer " + token);
                }
                return interceptorChain.proceed(newRequest.e());
            }
            default: {
                Lazy<ConnectivityObserver> monitorLazy = KoinJavaComponent.inject(ConnectivityObserver.class);
                ConnectivityObserver monitor = monitorLazy.getValue();
                boolean isNetworkAvailable = monitor.isConnected();
                // Fails before the chain proceeds, so an offline request is never sent.
                if (!isNetworkAvailable) {
                    throw new ConnectionVerifierInterceptor$NoConnectivityException();
                }
                RealInterceptorChain interceptorChains = (RealInterceptorChain) chain;
                return interceptorChains.proceed(interceptorChains.request());
            }
        }
      } catch (Throwable thrown) {
        // Any throwable, including a checked one, leaves unchanged even though intercept declares
        // none.
        throw sneakyThrow(thrown);
      }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable propagates as is. The return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}
