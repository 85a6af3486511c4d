package app.network

import app.country2.MarketplaceEnabledChecker
import app.country2.SelectedCountryReader
import app.util2.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

class MarketplaceHeaderInterceptor(
    private val deviceId: String,
    private val isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
    private val getMarketplaceCountryUseCase: SelectedCountryReader,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once per request so Accept-Language and lang always carry the same value.
        val currentLanguage = AppUtils.currentLanguage()
        // header() replaces any same-named header already on the request, so these values win.
        val request = chain.request().newBuilder().apply {
            // Client identification headers
            header("Accept-Language", currentLanguage)
            header("User-Agent", "Android / 2.7.2 [29079870]")
            header("platform", "android")
            header("deviceId", deviceId)
            header("appVersion", "2.7.2 [29079870]")
            header("isPremium", "1")
            header("lang", currentLanguage)

            // Marketplace toggle and selected country sent as headers
            header(
                "marketplaceEnabled",
                isMarketplaceEnabledUseCase().toString(),
            )
            // With no selected country the header is left out rather than sent empty.
            getMarketplaceCountryUseCase()?.let {
                header("marketplaceCountry", it.value)
            }
        }

        return chain.proceed(request.build())
    }
}
