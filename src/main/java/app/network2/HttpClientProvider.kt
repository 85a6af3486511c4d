/*
 * Builds OkHttp client builders that resolve hosts through DNS-over-HTTPS and use a TLS socket
 * factory over the platform's default X509 trust manager. They also add three interceptors and
 * never follow redirects. The instance side maps each API type to its environment. The client
 * setup lives in the companion and needs no instance.
 */
package app.network2

import app.development.Environments as EvvolioEnvironments
import app.interceptor.TrustManagerInterceptor
import app.network.ApiInterceptor
import app.network.MarketplaceHeaderInterceptor
import com.squareup.moshi.Moshi
import com.evvolio.android.di.qualifier.EvvolioApiType
import java.net.InetAddress
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

class HttpClientProvider(
    val basicHeadersInterceptor: MarketplaceHeaderInterceptor,
    val clientBuilder: Lazy<OkHttpClient.Builder>?,
    val environments: EvvolioEnvironments,
    val moshi: Moshi,
    val enableDns: Boolean,

) {
    companion object {
        /**
         * Each call returns a new, unbuilt builder, so callers may add settings before calling
         * build. The DNS resolver uses its own plain OkHttpClient, so lookups skip the
         * interceptors added here.
         */
        fun createHttpClient(): OkHttpClient.Builder = OkHttpClient.Builder().apply {
                // DNS-over-HTTPS resolver, bootstrapped with fixed DNS server addresses
                dns(
                    DnsOverHttps.Builder()
                        .client(OkHttpClient())
                        .url("https://dns.google/dns-query".toHttpUrl())
                        .bootstrapDnsHosts(
                            listOf(
                                InetAddress.getByName("8.8.4.4"),
                                InetAddress.getByName("8.8.8.8")
                            )
                        )
                        .build()
                )

                // The KeyStore cast selects the KeyStore overload of init, and null loads the
                // system's default trusted certificates. first throws if no X509 trust manager is
                // returned.
                val trustManager = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    .apply { init(null as KeyStore?) }
                    .trustManagers
                    .filterIsInstance<X509TrustManager>()
                    .first()
                // Both checked failures are turned into IllegalStateException, so the builder is
                // never returned without its TLS socket factory.
                val socketFactory = try {
                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, arrayOf<X509TrustManager>(trustManager), null)
                    sslContext.socketFactory
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    throw IllegalStateException("SSLSocketFactory creation failed")
                } catch (e: KeyManagementException) {
                    e.printStackTrace()
                    throw IllegalStateException("SSLSocketFactory creation failed")
                }
                sslSocketFactory(socketFactory, trustManager)

                // Application interceptors run in the order added, so each request passes through
                // ApiInterceptor(1), then TrustManagerInterceptor, then ApiInterceptor(0).
                addInterceptor(ApiInterceptor(1))
                addInterceptor(TrustManagerInterceptor(trustManager))
                // With both switched off, a 3xx response is returned to the caller rather than
                // followed, whether or not it switches between HTTP and HTTPS.
                followRedirects(false)
                followSslRedirects(false)
                addInterceptor(ApiInterceptor(0))
            }

    }
    /**
     * A when used as an expression must cover every type, so each new EvvolioApiType needs a branch
     * here. Mobile and ErrorReporting share one environment, and Web and WebMobile share the
     * other.
     */
    fun getEnvironment(type: EvvolioApiType) = when(type) {
        EvvolioApiType.Mobile,
        EvvolioApiType.ErrorReporting -> environments.mobile

        EvvolioApiType.Web,
        EvvolioApiType.WebMobile -> environments.web
    }

}
