// Stands in for the backend server's shop: the cart (quantities, promo codes, verification, item count),
// the checkout configuration (of the cart or of a personalised routine's products) with delivery methods
// and pick-up points (version and the zip that the app downloads), addresses, payment cards (stored as
// given: nothing is charged), orders by card and by Google Pay, payment status, order history with its
// progress, invoices and returns.
package backend

import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

private val seed get() = Backend.seed
private fun promo(code: String?) = code?.let { c -> seed.promos.firstOrNull { it.code.equals(c, ignoreCase = true) } }
/** The lines of cart [cartId]: the user's cart, or a personalised routine's (one of each product). */
private fun lines(user: User, cartId: Int = user.cartId) = (routineOf(user, cartId)?.cart() ?: user.cart).mapNotNull { (id, line) -> Catalogue.product(id)?.let { it to line } }
private fun subtotal(lines: List<Pair<Product, CartLine>>) = money(lines.sumOf { (p, line) -> Catalogue.price(p) * line.quantity })

/** Why [promo] cannot be used now on a cart worth [total], or null when it can. */
fun promoProblem(user: User, promo: Promo?, total: Double): String? = when {
    promo == null -> "not_found"
    !promo.active -> "not_active"
    promo.validFrom?.let { now().isBefore(parseLocal(it)) } == true -> "not_valid_yet"
    promo.validTo?.let { now().isAfter(parseLocal(it)) } == true -> "not_valid_anymore"
    promo.maxUses?.let { (Db.promoUses[promo.code] ?: 0) >= it } == true -> "fully_used"
    user.orders.any { it.promo == promo.code && !it.cancelled } -> "already_used"
    promo.minTotal?.let { total < it } == true -> "not_valid"
    else -> null
}

private fun cartPromo(user: User, code: String, total: Double) = promo(code).let { promo ->
    val problem = promoProblem(user, promo, total)
    mapOf(
        "code" to (promo?.code ?: code), "discount" to promo?.discount, "isValid" to (problem == null),
        "expiration" to promo?.validTo?.let { parseLocal(it).toString() }, "percentage" to promo?.percentage,
        "isFreeDelivery" to (promo?.freeDelivery == true), "invalidReason" to problem,
    )
}

/** The promo in the cart while it is valid, and the discount it gives on [total]. */
private fun validPromo(user: User, total: Double): Pair<Promo, Double>? = promo(user.promo)?.takeIf { promoProblem(user, it, total) == null }?.let {
    it to money(minOf(total, (it.percentage?.let { p -> total * p / 100 } ?: 0.0) + (it.discount ?: 0.0)))
}

private fun routineOf(user: User, cartId: Int) = user.routines.firstOrNull { it.cartId == cartId }
private fun cartOf(user: User, cartId: Int) = cartId.also { if (it != user.cartId && routineOf(user, it) == null) fail(409, "the cart has changed") }

fun provider(id: Int) = seed.providers.firstOrNull { it.id == id } ?: fail(404, "no shipping provider $id")
private fun cheapest(type: Int) = seed.providers.filter { it.type == type }.minByOrNull { it.rate }!!
private fun point(id: String) = seed.pickupPoints.firstOrNull { it.id == id } ?: fail(404, "no pick-up point $id")

/** Whether a seller's part of the cart ships free: over the seller's limit, or by the promo in the cart. */
private fun freeShipping(user: User, seller: Seller, partTotal: Double, total: Double) =
    seller.freeDeliveryFrom?.let { partTotal >= it } == true || validPromo(user, total)?.first?.freeDelivery == true

private fun fee(user: User, seller: Seller, partTotal: Double, total: Double) =
    if (freeShipping(user, seller, partTotal, total)) 0.0 else provider(user.deliveries[seller.id]?.provider ?: cheapest(1).id).rate

private fun providerJson(p: Provider, free: Boolean) = mapOf(
    "id" to p.id, "name" to p.name, "imageUrl" to null, "rate" to if (free) 0.0 else p.rate, "currency" to currency(),
    "dateFrom" to date(days(p.daysFrom)), "dateTo" to date(days(p.daysTo)),
)

private fun hours(point: PickupPoint) = point.hours?.let { h -> listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").associateWith { h } }

private fun pointJson(point: PickupPoint, free: Boolean) = mapOf(
    "id" to point.id, "countryId" to point.country, "shippingProvider" to providerJson(provider(point.provider), free), "openingHours" to hours(point),
    "city" to point.city, "street" to point.street, "house" to point.house, "name" to point.name, "latitude" to point.lat,
    "longitude" to point.lng, "zip" to point.zip, "status" to "active", "url" to null,
)

private fun legal(seller: Seller) = mapOf("legalName" to seller.legalName, "legalEmail" to seller.legalEmail, "legalAddress" to seller.legalAddress)

private fun unit(p: Product) = p.size?.let { mapOf("size" to it, "type" to p.unit) }

fun Call.cart(cartId: Int = user.cartId): Map<String, Any?> {
    val lines = lines(user, cartId)
    val total = subtotal(lines)
    val partners = lines.groupBy { it.first.seller!! }.map { (sellerId, part) ->
        val seller = seed.sellers.first { it.id == sellerId }
        val partTotal = subtotal(part)
        val provider = provider(user.deliveries[sellerId]?.provider ?: cheapest(1).id)
        mapOf(
            "partnerID" to sellerId, "partnerName" to seller.name, "estFrom" to localDateTime(days(provider.daysFrom)),
            "estTill" to localDateTime(days(provider.daysTo)), "deliveryFrom" to fee(user, seller, partTotal, total), "totalPrice" to partTotal,
            "freeLimit" to seller.freeDeliveryFrom?.let { mapOf("awayFromFreeDelivery" to money(maxOf(0.0, it - partTotal)), "minPriceForFreeDelivery" to it) },
            "legalInformation" to legal(seller),
            "items" to part.map { (p, line) ->
                mapOf(
                    "itemName" to p.name, "brandName" to Catalogue.brandName(p), "imageUrl" to productImage(p), "productId" to Catalogue.shopId(p),
                    "measureUnit" to unit(p), "isFavorite" to Catalogue.favourite(user, p), "price" to p.price, "currency" to currency(),
                    "discountedPrice" to p.discountedPrice, "quantity" to line.quantity, "leftInStock" to p.stock, "maxUnitsPerOrder" to p.maxPerOrder,
                )
            },
        )
    }
    val promo = validPromo(user, total)
    val delivery = money(partners.sumOf { it["deliveryFrom"] as Double })
    val saved = money(lines.sumOf { (p, line) -> ((p.price ?: 0.0) - Catalogue.price(p)) * line.quantity } + (promo?.second ?: 0.0))
    return mapOf(
        "id" to cartId, "partners" to partners, "totalPriceWithDelivery" to money(total - (promo?.second ?: 0.0) + delivery),
        "totalDiscount" to saved.takeIf { it > 0 }, "currency" to currency(), "totalPrice" to total, "totalDeliveryFee" to delivery,
        "promo" to user.promo?.let { cartPromo(user, it, total) },
        "promoApplied" to promo?.let { (p, amount) -> mapOf("code" to p.code, "promoFreeDelivery" to p.freeDelivery, "promoDiscountAmount" to amount) },
    )
}

/** Brings the cart in line with the stock and prices of now, and tells what changed. */
private fun verify(user: User): Map<String, Any?> {
    val changes = lines(user).mapNotNull { (p, line) ->
        val quantity = line.quantity.takeIf { it > p.stock }?.let { mapOf("changedFrom" to it, "changedTo" to p.stock) }
        val price = line.priceWhenAdded.takeIf { it != Catalogue.price(p) }?.let { mapOf("changedFrom" to it, "changedTo" to Catalogue.price(p), "currency" to currency()) }
        line.quantity = minOf(line.quantity, p.stock)
        line.priceWhenAdded = Catalogue.price(p)
        if (line.quantity == 0) user.cart.remove(p.id)
        if (quantity == null && price == null) null
        else mapOf("itemId" to Catalogue.shopId(p), "itemName" to p.name, "quantityChange" to quantity, "priceChange" to price)
    }
    return mapOf("updatedProducts" to changes, "isPromoCodeValid" to user.promo?.let { promoProblem(user, promo(it), subtotal(lines(user))) == null })
}

/** The checkout of cart [cartId]; a checkoutId left out or 0 starts a new checkout. */
fun Call.checkoutConfig(cartId: Int = user.cartId): Map<String, Any?> {
    val id = query["checkoutId"]?.toIntOrNull()?.takeIf { it != 0 }
    if (id == null) user.checkoutId = Db.next() else if (id != user.checkoutId) fail(404, "no checkout $id")
    val lines = lines(user, cartId).ifEmpty { fail(409, "the cart is empty") }
    val total = subtotal(lines)
    val deliveries = lines.groupBy { it.first.seller!! }.map { (sellerId, part) ->
        val seller = seed.sellers.first { it.id == sellerId }
        val free = freeShipping(user, seller, subtotal(part), total)
        val chosen = user.deliveries[sellerId]
        mapOf(
            "partnerID" to sellerId, "partnerName" to seller.name,
            "pickupShippingProviders" to seed.providers.filter { it.type == 2 }.map { providerJson(it, free) },
            "methods" to listOf(1, 2).map { type ->
                mapOf(
                    "rateID" to type, "type" to type, "cheapestShippingProvider" to providerJson(cheapest(type), free),
                    "selectedPickupPoint" to chosen?.pickupPoint?.takeIf { type == 2 }?.let { pointJson(point(it), free) },
                    "isSelected" to (chosen != null && provider(chosen.provider).type == type),
                )
            },
        )
    }
    return mapOf(
        "checkoutId" to user.checkoutId, "deliveryAddress" to selected(user, 2)?.let(::addressJson), "billingAddress" to selected(user, 1)?.let(::addressJson),
        "shoppingCart" to cart(cartId), "deliveries" to deliveries,
        "paymentMethod" to (user.cards.firstOrNull { it.active && it.id == user.checkoutCard } ?: user.cards.firstOrNull { it.active && it.isDefault })?.let(::cardJson),
    )
}

private fun addressJson(a: Address) = a.fields + mapOf("addressId" to a.id, "addressTypeId" to a.type, "isDefault" to a.isDefault, "isSelected" to a.isSelected)

/** Addresses that serve [type] (1 billing, 2 delivery); type 0 (both) serves either. */
private fun serving(user: User, type: Int) = user.addresses.filter { type == 0 || it.type == 0 || it.type == type }
private fun selected(user: User, type: Int) = serving(user, type).let { list -> list.firstOrNull { it.isSelected } ?: list.firstOrNull { it.isDefault } ?: list.firstOrNull() }
private fun address(user: User, id: Int) = user.addresses.firstOrNull { it.id == id } ?: fail(404, "no address $id")

private fun saveAddress(user: User, body: Map<String, Any?>): Int {
    listOf("firstName", "lastName", "phoneNumber", "addressLine", "city", "postalCode").forEach {
        if (body.strOrNull(it).isNullOrBlank()) fail(400, "$it missing")
    }
    val keys = listOf("firstName", "lastName", "phoneNumber", "countryCode", "addressLine", "city", "postalCode", "companyName", "ic", "icDph", "purchaseAsCompany")
    val type = body["addressTypeId"]?.int() ?: 2
    val old = body["addressId"]?.int()?.let { id -> user.addresses.firstOrNull { it.id == id } }
    val first = serving(user, type).none { it !== old }
    val saved = Address(old?.id ?: Db.next(), body.filterKeys { it in keys }, type, body.bool("isDefault") || first, old?.isSelected ?: first)
    if (saved.isDefault) serving(user, type).forEach { it.isDefault = false }
    user.addresses.remove(old)
    user.addresses += saved
    return saved.id
}

private fun cardJson(c: Card) = mapOf(
    "paymentMethodId" to c.id, "last4Digits" to c.last4, "cardBrand" to c.brand, "isActive" to c.active, "isDefaultCard" to c.isDefault,
    "isTemporary" to c.temporary, "expMonth" to c.expMonth, "expYear" to c.expYear,
)

/**
 * A card known only by its payment method id: the brand and last digits come from the id where it names
 * them (as the card network's test ids pm_card_visa and pm_card_mastercard do), the expiry is three years on.
 */
private fun newCard(id: String, temporary: Boolean, brand: String? = listOf("visa", "mastercard").firstOrNull { id.contains(it, ignoreCase = true) }): Card {
    val expiry = LocalDate.now().plusYears(3)
    val last4 = id.takeLast(4).takeIf { it.length == 4 && it.all(Char::isDigit) } ?: mapOf("visa" to "4242", "mastercard" to "4444")[brand] ?: "0000"
    return Card(id, last4, brand, expiry.monthValue, expiry.year, temporary)
}

private fun card(user: User, id: String) = user.cards.firstOrNull { it.id == id && it.active } ?: fail(404, "no card $id")

/** Places the order of a cart (the user's, or a routine's that it then marks bought): checks addresses, deliveries and stock, takes the stock and empties the user's cart. */
private fun placeOrder(user: User, body: Map<String, Any?>, card: Card, paymentIntent: String): Order {
    val cartId = cartOf(user, body.int("cartId"))
    val lines = lines(user, cartId).ifEmpty { fail(409, "the cart is empty") }
    lines.firstOrNull { (p, line) -> line.quantity > p.stock }?.let { (p, _) -> fail(409, "only ${p.stock} of ${p.name} left") }
    val deliveries = list(body["deliveries"]).map(::obj).associateBy { it.int("partnerId") }
    val total = subtotal(lines)
    val promo = validPromo(user, total)
    val packages = lines.groupBy { it.first.seller!! }.map { (sellerId, part) ->
        val chosen = deliveries[sellerId] ?: fail(400, "no delivery for partner $sellerId")
        val point = chosen.strOrNull("pickupPointId")?.let(::point)
        val provider = provider(point?.provider ?: chosen.int("providerId"))
        if (point == null && provider.type == 2) fail(400, "a pick-up point is needed for ${provider.name}")
        val seller = seed.sellers.first { it.id == sellerId }
        val cost = if (freeShipping(user, seller, subtotal(part), total)) 0.0 else provider.rate
        Package(Db.next(), sellerId, provider.id, point?.id, cost, part.map { (p, line) -> OrderLine(Db.next(), p.id, Catalogue.price(p), line.quantity) })
    }
    val order = Order(
        Db.next(), now(), address(user, body.int("deliveryAddressId")), address(user, body.int("billingAddressId")), card, packages,
        promo?.first?.code, promo?.second ?: 0.0, promo?.first?.freeDelivery == true, paymentIntent, "succeeded",
    )
    lines.forEach { (p, line) -> p.stock -= line.quantity }
    promo?.let { Db.promoUses.merge(it.first.code, 1, Int::plus) }
    user.orders += order
    routineOf(user, cartId)?.let { it.order = order } ?: run { user.cart.clear(); user.cartId = Db.next() }
    user.promo = null
    user.deliveries.clear()
    user.checkoutCard = null
    if (card.temporary) card.active = false
    return order
}

private fun cancel(order: Order) {
    if (order.cancelled) return
    order.cancelled = true
    order.packages.flatMap { it.lines }.forEach { line -> Catalogue.product(line.product)?.let { it.stock += line.quantity - line.returned } }
}

/** OrderStatus code of a package: it moves on one stage every orderStageMinutes, up to Delivered (3). */
fun stage(order: Order) = if (order.cancelled) 4 else minOf(3, Duration.between(order.at, now()).seconds / maxOf(1, 60 * seed.orderStageMinutes)).toInt()
private fun deliveredAt(order: Order) = order.at.plusSeconds(3 * maxOf(1, 60 * seed.orderStageMinutes))
private fun orderTotal(order: Order) = money(order.packages.sumOf { p -> p.deliveryCost + p.lines.sumOf { it.price * it.quantity } } - order.promoDiscount)
private fun returnable(order: Order, pkg: Package) =
    stage(order) == 3 && now().isBefore(deliveredAt(order).plusSeconds(seed.returnDays * 86400)) && pkg.lines.any { it.quantity > it.returned }

private fun Call.orderItem(line: OrderLine, quantity: Int) = Catalogue.product(line.product)!!.let { p ->
    mapOf(
        "id" to line.id, "productId" to Catalogue.shopId(p), "itemName" to p.name, "brandName" to Catalogue.brandName(p), "imageUrl" to productImage(p),
        "price" to line.price, "priceWithoutVat" to money(line.price / (1 + seed.vat)), "currency" to currency(), "quantity" to quantity, "measuringUnit" to unit(p),
    )
}

private fun Call.orderJson(order: Order): Map<String, Any?> = mapOf(
    "id" to order.id, "orderDate" to localDateTime(order.at), "totalDeliveryPrice" to money(order.packages.sumOf { it.deliveryCost }),
    "totalOrderPrice" to orderTotal(order), "totalOrderPriceWithoutVat" to money(orderTotal(order) / (1 + seed.vat)), "currency" to currency(),
    "billingDetails" to mapOf("address" to addressJson(order.billingAddress), "paymentMethod" to cardJson(order.card)),
    "promoApplied" to order.promo?.let { mapOf("code" to it, "promoFreeDelivery" to order.freeDelivery, "promoDiscountAmount" to order.promoDiscount) },
    "packages" to order.packages.map { pkg ->
        val seller = seed.sellers.first { it.id == pkg.seller }
        val provider = provider(pkg.provider)
        mapOf(
            "id" to pkg.id, "partnerID" to seller.id, "partnerName" to seller.name, "partnerLegalInformation" to legal(seller),
            "estFrom" to localDateTime(order.at.plusSeconds(provider.daysFrom * 86400L)), "estTill" to localDateTime(order.at.plusSeconds(provider.daysTo * 86400L)),
            "deliveredDate" to deliveredAt(order).takeIf { stage(order) == 3 }?.let(::localDateTime),
            "items" to pkg.lines.filter { it.quantity > it.returned }.map { orderItem(it, it.quantity - it.returned) },
            "requestedForReturnItems" to pkg.lines.filter { it.returned > 0 }.map { orderItem(it, it.returned) },
            "courierName" to provider.name, "currency" to currency(), "deliveryCost" to pkg.deliveryCost, "orderStatus" to stage(order),
            "homedeliveryAddress" to addressJson(order.deliveryAddress).takeIf { pkg.pickupPoint == null },
            "pickupPoint" to pkg.pickupPoint?.let { pointJson(point(it), pkg.deliveryCost == 0.0) },
            "tracking" to "TRK${pkg.id}".takeIf { stage(order) in 2..3 }?.let { mapOf("number" to it, "url" to provider.trackingUrl?.plus(it)) },
            "invoiceUrl" to "$base/invoice/${pkg.id}", "withdrawalUrl" to seller.withdrawalUrl, "returnEnabled" to returnable(order, pkg),
        )
    },
)

private fun invoice(pkg: Package, order: Order): String {
    val seller = seed.sellers.first { it.id == pkg.seller }
    val rows = pkg.lines.joinToString("\n") { line -> "${Catalogue.product(line.product)?.name}  ${line.quantity} x ${line.price} ${seed.currency}" }
    return "Invoice ${pkg.id}\n${seller.legalName}, ${seller.legalAddress}\nOrder ${order.id} of ${localDateTime(order.at)}\n\n$rows\n" +
        "Delivery ${pkg.deliveryCost} ${seed.currency}\nTotal ${money(pkg.deliveryCost + pkg.lines.sumOf { it.price * it.quantity })} ${seed.currency}\n"
}

private fun order(user: User, id: Int) = user.orders.firstOrNull { it.id == id } ?: fail(404, "no order $id")

fun shopRoutes() {
    get("user/shopping/cart/get") { cart() }
    get("user/shopping/cart/items-count") { mapOf("numberOfCartItems" to user.cart.values.sumOf { it.quantity }) }
    post("shopping/cart/quantity/change") {
        val p = Catalogue.productOf(q("productItemId"))
        val quantity = qInt("quantity")
        when {
            !Catalogue.forSale(p) -> fail(400, "${p.name} is not sold here")
            quantity < 0 -> fail(400, "negative quantity")
            quantity == 0 -> user.cart.remove(p.id)
            quantity > p.stock -> fail(409, "only ${p.stock} of ${p.name} left")
            quantity > p.maxPerOrder -> fail(409, "at most ${p.maxPerOrder} of ${p.name} per order")
            else -> user.cart.getOrPut(p.id) { CartLine(0, Catalogue.price(p)) }.quantity = quantity
        }
        null
    }
    delete("shopping/cart/remove-all") { user.cart.clear(); null }
    get("shopping/cart/verify") { verify(user) }
    post("user/shopping/cart/promo/save") {
        val code = q("promoCode").trim()
        val total = subtotal(lines(user))
        if (promoProblem(user, promo(code), total) == null) user.promo = promo(code)!!.code
        mapOf("promo" to cartPromo(user, code, total))
    }
    delete("user/shopping/cart/promo/remove") { user.promo = null; null }
    get("user/shopping/config/get") { checkoutConfig() }
    post("shopping/cart/delivery/change") {
        cartOf(user, body.int("cartId"))
        list(body["selectedMethods"]).map(::obj).forEach { m ->
            val partner = m.int("partnerId")
            if (seed.sellers.none { it.id == partner }) fail(404, "no partner $partner")
            val point = m.strOrNull("pickupPointId")?.let(::point)
            user.deliveries[partner] = when (m.int("rateId")) {
                1 -> Delivery(partner, cheapest(1).id, null)
                2 -> (point ?: fail(400, "a pick-up point is needed")).let { Delivery(partner, it.provider, it.id) }
                else -> fail(404, "no rate ${m["rateId"]}")
            }
        }
        null
    }
    get("shopping/shipping/pick-up-points/version") { mapOf("versionNumber" to "v" + Integer.toHexString(Backend.toJson(seed.pickupPoints.map { it.id + it.name + it.hours }).hashCode())) }
    get("shopping/shipping/pick-up-points/zip") {
        val points = seed.pickupPoints.map { p ->
            mapOf(
                "Id" to p.id, "CountryId" to p.country, "ShippingProvider" to mapOf("ID" to p.provider), "OpeningHours" to hours(p), "City" to p.city,
                "Street" to p.street, "House" to p.house, "Name" to p.name, "Latitude" to p.lat, "Longitude" to p.lng, "Zip" to p.zip, "Status" to "active",
            )
        }
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { it.putNextEntry(ZipEntry("pickup-points.json")); it.write(Backend.toJson(points).toByteArray()); it.closeEntry() }
        Bytes("application/zip", zip.toByteArray())
    }
    get("user/address/list") { serving(user, qInt("addressTypeId")).map(::addressJson) }
    post("user/address/save") { saveAddress(user, body) }
    post("user/address/selected/save") {
        val chosen = address(user, qInt("addressId"))
        serving(user, chosen.type).forEach { it.isSelected = it === chosen }
        true
    }
    delete("user/address/delete") {
        val gone = address(user, qInt("addressId"))
        user.addresses.remove(gone)
        serving(user, gone.type).firstOrNull()?.let { if (gone.isDefault) it.isDefault = true; if (gone.isSelected) it.isSelected = true }
        true
    }
    get("shopping/stripe/user-card/list") { user.cards.filter { it.active && (!it.temporary || query["checkoutId"] != null) }.map(::cardJson) }
    post("shopping/stripe/user-card/add") {
        val id = body.str("paymentMethodId")
        user.cards.removeIf { it.id == id }
        val card = newCard(id, body.bool("isTemporary"))
        if (!card.temporary && (body.bool("isDefault") || user.cards.none { it.active && it.isDefault })) {
            user.cards.forEach { it.isDefault = false }
            card.isDefault = true
        }
        user.cards += card
        mapOf("storedSuccessfully" to true)
    }
    post("shopping/stripe/user-card/set-default") {
        val card = card(user, q("paymentMethodId"))
        user.cards.forEach { it.isDefault = it === card }
        null
    }
    post("shopping/stripe/user-card/deactivate") {
        val card = card(user, body.str("paymentMethodId"))
        card.active = false
        if (card.isDefault) user.cards.firstOrNull { it.active && !it.temporary }?.isDefault = true
        card.isDefault = false
        null
    }
    post("shopping/stripe/user-card/selected/save") { user.checkoutCard = card(user, q("paymentMethodId")).id; true }
    post("shopping/order/create") {
        val card = user.cards.firstOrNull { it.id == body.str("paymentMethodId") && it.active }
            ?: return@post mapOf("paymentIntentStatus" to "requires_payment_method")
        if (card.expYear * 12 + card.expMonth < LocalDate.now().let { it.year * 12 + it.monthValue }) return@post mapOf("paymentIntentStatus" to "requires_payment_method")
        // The payment intent id comes from the server's own counter, and no call goes to Stripe.
        // Unlike a Stripe payment intent, which is created through Stripe's API and gets its
        // status from the charge, this one exists at no Stripe account. The order is placed and
        // reported succeeded at once.
        val intent = "pi_${Db.next()}"
        val order = placeOrder(user, body, card, intent)
        // The client secret is the intent id, then "_secret_", then random hex. It has the shape
        // of a Stripe client secret but is not issued by Stripe, so Stripe's client libraries
        // cannot retrieve or confirm it.
        mapOf("paymentIntentStatus" to "succeeded", "clientSecret" to "${intent}_secret_${Keys.hex(Keys.bytes(8))}", "paymentIntentId" to intent, "orderId" to order.id)
    }
    post("shopping/stripe/payment/status") {
        val order = user.orders.firstOrNull { it.paymentIntent == q("paymentIntentId") } ?: fail(404, "no payment ${q("paymentIntentId")}")
        order.paymentStatus = q("paymentStatus")
        if (order.paymentStatus in setOf("failed", "canceled", "cancelled")) cancel(order)
        null
    }
    post("shopping/google-pay/payment-intent/create") {
        if (body.int("checkoutId") != user.checkoutId) fail(404, "no checkout ${body["checkoutId"]}")
        val intent = "pi_${Db.next()}"
        // Stripe would create a payment intent here. This stub only keeps the made-up intent id
        // and the payment method id on the user, and nothing confirms them. The check below places
        // the order as succeeded without asking any payment service for a status.
        user.googlePay = intent to body.str("paymentMethodId")
        mapOf("clientSecret" to "${intent}_secret_${Keys.hex(Keys.bytes(8))}", "status" to "requires_confirmation")
    }
    post("shopping/google-pay/payment-intent/check") {
        if (body.int("checkoutId") != user.checkoutId) fail(404, "no checkout ${body["checkoutId"]}")
        val (intent, method) = user.googlePay ?: fail(409, "no Google Pay payment was started")
        user.googlePay = null
        val order = placeOrder(user, body, newCard(method, true, "google-pay"), intent)
        mapOf("paymentIntentStatus" to "succeeded", "orderId" to order.id)
    }
    get("shopping/order/history/list") {
        val (active, past) = user.orders.sortedByDescending { it.at }.partition { stage(it) < 3 }
        fun item(o: Order) = mapOf(
            "id" to o.id, "deliveryDate" to date(if (stage(o) == 3) deliveredAt(o) else o.at.plusSeconds(86400L * o.packages.maxOf { provider(it.provider).daysTo })),
            "currency" to currency(), "totalPrice" to orderTotal(o), "status" to stage(o),
            "productsImageUrls" to o.packages.flatMap { it.lines }.mapNotNull { Catalogue.product(it.product)?.let(::productImage) },
        )
        mapOf("active" to active.map(::item), "past" to past.map(::item))
    }
    get("shopping/order/history/get") { orderJson(order(user, qInt("id"))) }
    get("invoice/{packageId}", open = true) {
        val id = path("packageId").toIntOrNull()
        val (order, pkg) = Db.users.values.flatMap { it.orders }.flatMap { o -> o.packages.map { o to it } }.firstOrNull { it.second.id == id } ?: fail(404, "no invoice")
        Bytes("text/plain; charset=utf-8", invoice(pkg, order).toByteArray())
    }
    post("shopping/order/item/return") {
        val order = order(user, body.int("orderId"))
        val pkg = order.packages.firstOrNull { it.seller == body.int("partnerId") } ?: fail(404, "no package of partner ${body["partnerId"]}")
        if (!returnable(order, pkg)) fail(409, "this package cannot be returned")
        val items = list(body["returnItems"]).map(::obj).map { item ->
            val line = pkg.lines.firstOrNull { it.id == item.int("itemId") } ?: fail(404, "no item ${item["itemId"]}")
            if (item.int("quantityToReturn") !in 1..line.quantity - line.returned) fail(400, "cannot return ${item["quantityToReturn"]} of item ${line.id}")
            line to item.int("quantityToReturn")
        }.ifEmpty { fail(400, "nothing to return") }
        items.forEach { (line, n) -> line.returned += n; Catalogue.product(line.product)?.let { it.stock += n } }
        pkg.returns += mapOf("reason" to body["returnReason"]?.int(), "comment" to body["comment"], "at" to now().toString())
        true
    }
}
