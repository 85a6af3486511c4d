/*
 * Adds a bearer token to outgoing requests, or checks connectivity before letting them through,
 * depending on the mode given at construction. In both branches the chain argument is cast to f_2,
 * and whatever its b method returns becomes the result. Any throwable raised on the way, including
 * the no-connectivity exception, leaves intercept unchanged through sneakyThrow.
 */
package app.network;

import Cj.B_2;
import Cj.C_2;
import Cj.K_2;
import Cj.Q_2;

import app.auth.AuthRepository;
import Ij.f_2;
import Mi.l;
import Vi.E_2;
import A1.y_2;
import com.evvolio.android.data.network.interceptors.ConnectionVerifierInterceptor$NoConnectivityException;
import kotlin.Lazy;
import kh.i_2;
import app.decryption.ConnectivityObserver;

/** Mode 0 attaches the bearer token; any other mode fails fast when there is no connectivity. */
public final class ApiInterceptor implements C_2 {
  /**
   * Fixed per instance, so every call on one instance takes the same branch. Only 0 selects the
   * token branch, and every other value takes the connectivity check.
   */
  public final int mode;
  public ApiInterceptor(int mode) {
    this.mode = mode;
  }

    @Override
    public Q_2 intercept(B_2 chain) {
      try {
        switch (mode) {
            case 0: {
                Lazy<AuthRepository> repository = Q6.b_2.H(AuthRepository.class);
                f_2 interceptorChain = (f_2) chain;
                K_2 request = interceptorChain.e;
                y_2 newRequest =  request.b();
                // The token is loaded before the URL check, so every mode-0 call loads it,
                // auth/token calls included.
                String token = (String) E_2.C(i_2.a, new ValueLoadCoroutine(repository, null));
                String urlToken = request.a.i;
                if (!(l.e0(urlToken, "auth/token", false))) {
                    newRequest.v("Authorization", "Bearer " + token);
                }
                return interceptorChain.b(newRequest.e());
            }
            default: {
                Lazy<ConnectivityObserver> monitorLazy = Q6.b_2.H(ConnectivityObserver.class);
                ConnectivityObserver monitor = monitorLazy.getValue();
                boolean isNetworkAvailable = monitor.isConnected();
                if (!isNetworkAvailable) {
                    throw new ConnectionVerifierInterceptor$NoConnectivityException();
                }
                f_2 interceptorChains = (f_2) chain;
                return interceptorChains.b(interceptorChains.e);
            }
        }
      } catch (Throwable thrown) {
        // sneakyThrow never returns, so this throw is never reached; it only lets the method
        // compile.
        throw sneakyThrow(thrown);
      }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
