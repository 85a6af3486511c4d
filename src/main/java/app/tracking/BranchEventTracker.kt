/*
 * Builds commerce analytics events from orders and product items and sends them, each tagged with
 * campaign data read from a preferences data store. Each track method creates an AnalyticsEvent of
 * a fixed type and fills its products from either one item or a whole order, using the companion
 * helpers. It then attaches the stored channel and campaign id, sets a description and sends the
 * event with the application context. trackCampaign instead posts the stored campaign details to
 * the campaign API and records completion under a boolean key the caller supplies, so later calls
 * with that key return early.
 */
package app.tracking

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import app.branch.network.CampaignApi
import app.deeplink2.DeepLinkContent
import app.market.OrderInfo
import app.market.ProductItem
import com.evvolio.android.branch.network.model.BranchCampaignDetailRequest
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.UserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import parcel.AnalyticsEvent
import parcel.Currency2
import parcel.EventType
import parcel.ProductAvailability
import parcel.ProductCategory
import parcel.ProductCondition
import payment.preferences.PreferencesRepository

class BranchEventTracker(
    private val application: Application,
    private val dataStoreRepository: PreferencesRepository,
    private val globalScope: CoroutineScope,
    private val api: CampaignApi,
    monitorBuilder: MonitorBuilder
) {
    companion object {

        /**
         * Copies order-level totals onto the event and builds one product per order item, in item
         * order. Currency comes from the total's currency code through Currency2.getValue, so one
         * currency applies to the whole event.
         */
        private fun populateEvent(event: AnalyticsEvent, order: OrderInfo) {
            event.products = order.items.map { buildProduct(it) }
            event.currency = Currency2.getValue(order.total.currencyCode)
            event.discount = order.discount
            event.tax = order.tax
            event.shipping = order.shipping
        }

        /**
         * Maps one item to content whose canonical id and URL both derive from the product id,
         * e.g. id 42 gives canonical id "product/42". Quantity, price and size are set only when
         * the item has them.
         */
        private fun buildProduct(item: ProductItem): DeepLinkContent {
            val productId = item.productId
            return DeepLinkContent().apply {
                canonicalId = "product/$productId"
                canonicalUrl = "https://www.market.example/product/$productId"
                title = item.title
                metadata!!.apply {
                    setCategory(ProductCategory.COMMERCE_PRODUCT)
                    condition = ProductCondition.HEALTH_AND_BEAUTY
                    availability = ProductAvailability.NEW
                    item.quantity?.let {
                        quantity = it.toDouble()
                    }
                    item.price?.let {
                        setPrice(it.value, Currency2.getValue(it.currency.currencyCode))
                    }
                    id = item.productId
                    name = item.title
                    variant = item.variant
                    item.measuringUnit?.let {
                        // Joins the numeric size and the unit type with no separator, e.g. size
                        // 250 and type "ml" give "250ml".
                        size = it.size.toString() + it.type
                    }

                }
            }
        }
    }

    private val monitor = monitorBuilder.createOperation("branch", MonitorType.Repository)

    // Sends the stored campaign details once and marks the given key as done.
    suspend fun trackCampaign(userId: UserId?, preferenceKey: Preferences.Key<Boolean>) {
        // One snapshot serves both the done flag and all three campaign values, so they come from
        // the same read.
        val preferences = dataStoreRepository.dataStore.data.first()
        if (preferences[preferenceKey] == true)
            return

        // If channel, campaign or uuid is missing, the method returns without posting and without
        // setting the flag, so a later call can still send once the values are stored.
        val channel =
            preferences[PreferencesRepository.branchChannelKey] ?: return
        val campaign =
            preferences[PreferencesRepository.branchCampaignKey] ?: return
        val uuid =
            preferences[PreferencesRepository.branchUuidKey] ?: return

        api.postCampaign(
            request = BranchCampaignDetailRequest(
                channel = channel,
                campaignId = campaign,
                uuid = uuid,
                userId = userId,
            )
        )

        // The flag is written only after postCampaign returns; if the request throws, the key
        // stays unset and the next call sends again.
        dataStoreRepository.dataStore.edit {
            it[preferenceKey] = true
        }
    }

    suspend fun trackAddPaymentInfo(order: OrderInfo) {
        AnalyticsEvent(EventType.ADD_PAYMENT_INFO).apply {
            populateEvent(this, order)
            attachCampaign(this)

            description = "User added payment info"
            send(application)
        }
    }

    suspend fun trackAddToCart(item: ProductItem) {
        AnalyticsEvent(EventType.ADD_TO_CART).apply {
            products = listOf(buildProduct(item))
            attachCampaign(this)

            description = "User added product to cart"
            send(application)
        }
    }

    suspend fun trackAddToWishlist(item: ProductItem) {
        AnalyticsEvent(EventType.ADD_TO_WISHLIST).apply {
            products = listOf(buildProduct(item))
            attachCampaign(this)

            description = "User added product to wishlist"
            send(application)
        }
    }

    suspend fun trackPurchase(orderId: Int, order: OrderInfo) {
        AnalyticsEvent(EventType.PURCHASE).apply {
            // The numeric order id is stored as its decimal string, e.g. 1057 becomes "1057".
            this.orderId = orderId.toString()

            populateEvent(this, order)
            attachCampaign(this)

            description = "User made purchase"
            send(application)
        }
    }

    suspend fun trackViewItem(item: ProductItem) {
        AnalyticsEvent(EventType.VIEW_ITEM).apply {
            products = listOf(buildProduct(item))
            attachCampaign(this)

            description = "User viewed the product"
            send(application)
        }
    }

    /**
     * Takes a separate data-store snapshot for each value; a missing channel or campaign just
     * leaves that field unset on the event. Unlike trackCampaign, no uuid is attached.
     */
    private suspend fun attachCampaign(event: AnalyticsEvent) {
        dataStoreRepository.dataStore.data.first()[PreferencesRepository.branchChannelKey]?.let {
            event.channel = it
        }
        dataStoreRepository.dataStore.data.first()[PreferencesRepository.branchCampaignKey]?.let {
            event.addParam("campaignId", it)
        }
    }
}
