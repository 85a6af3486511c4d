package app.deeplink

/**
 * Where MainActivity got the intent that it hands to DeepLinkHandler.
 */
enum class DeepLinkSource {
    OnCreate,
    OnNewIntent,
}
