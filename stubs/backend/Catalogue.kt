// Stands in for the backend server's catalogue: products, brands, categories and ingredients from the seed,
// their scores, analysis and the personal match with the user's skin profile, search and listings with
// filters, the scan by barcode, the search history, excluded ingredients, shop-link conversion and the
// placeholder images that the catalogue's image URLs point at.
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URI
import javax.imageio.ImageIO

object Catalogue {
    val products: MutableList<Product> by lazy { Backend.seed.products.toMutableList() }
    val categories: List<Category> by lazy { Backend.seed.categories.flatMap { listOf(it) + it.children } }
    private val images = mutableMapOf<String, ByteArray>()

    fun product(id: Int) = products.firstOrNull { it.id == id }

    /** A product by its id, as shop id ("12_shop") or as plain id ("12"). */
    fun productOf(id: String) = id.removeSuffix("_shop").toIntOrNull()?.let(::product) ?: fail(404, "no product $id")

    fun ingredients(p: Product) = p.ingredients?.mapNotNull { id -> Backend.seed.ingredients.firstOrNull { it.id == id } }

    /** 100 less a penalty for each ingredient by its risk level (0 unknown .. 5 extreme) and toxicity. */
    fun score(p: Product): Int? = ingredients(p)?.let { list ->
        (100 - list.sumOf { listOf(0, 0, 3, 8, 15, 25)[it.risk.coerceIn(0, 5)] + if (it.toxic) 10 else 0 }).coerceIn(0, 100)
    }

    /** ProductStatus code: 1 bad, 2 poor, 3 good, 4 excellent. */
    fun status(p: Product) = score(p)?.let { if (it < 25) 1 else if (it < 50) 2 else if (it < 75) 3 else 4 }

    fun complete(p: Product) = p.ingredients != null
    fun analysed(p: Product) = p.takeIf(::complete) ?: fail(404, "product ${p.id} is not analysed yet")
    fun forSale(p: Product) = p.seller != null && p.price != null && complete(p)
    fun shopId(p: Product) = if (forSale(p)) "${p.id}_shop" else "${p.id}"
    fun price(p: Product) = p.discountedPrice ?: p.price ?: 0.0
    fun discount(p: Product) = p.discountedPrice?.let { Math.round((1 - it / p.price!!) * 100).toInt() }
    fun brandName(p: Product) = Backend.seed.brands.firstOrNull { it.id == p.brand }?.name ?: p.brandName.orEmpty()
    fun seller(p: Product) = Backend.seed.sellers.first { it.id == p.seller }
    fun top(p: Product) = Backend.seed.categories.first { c -> c.id == p.category || c.children.any { it.id == p.category } }
    fun subtree(id: Int) = categories.firstOrNull { it.id == id }?.let { c -> setOf(c.id) + c.children.map { it.id } }.orEmpty()
    fun slug(name: String) = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    fun allergic(p: Product) = ingredients(p).orEmpty().any { it.allergic }
    fun excluded(user: User, p: Product) = p.ingredients.orEmpty().any { it in user.excluded }
    fun favourite(user: User, p: Product) = user.lists.any { p.id in it.products }

    /** The catalogue's reviews of a product: the seed's and the users'. */
    fun reviews(p: Product): List<Pair<Int, Map<Int, Int>>> = p.reviews.map { r -> r.score to r.answers.mapKeys { it.key.toInt() } } +
        Db.users.values.flatMap { it.reviews }.filter { it.product == p.id }.map { it.score to it.answers }

    fun rating(p: Product) = reviews(p).takeIf { it.isNotEmpty() }?.let { list ->
        mapOf("rating" to money(list.map { it.first }.average()), "reviewsCount" to list.size)
    }

    fun png(key: String): ByteArray = images.getOrPut(key) {
        val hue = (key.hashCode() and 0xffff) / 65535f
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.getHSBColor(hue, 0.45f, 0.85f); fillRect(0, 0, 96, 96)
            color = Color.getHSBColor(hue, 0.25f, 1f); fillOval(24, 24, 48, 48)
            dispose()
        }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

fun Call.image(kind: String, id: Any) = "$base/images/$kind/$id.png"
fun Call.productImage(p: Product) = Db.uploads.firstOrNull { it.product == p.id && it.images.isNotEmpty() }?.let { "$base/images/upload/${it.id}-0.png" }
    ?: image("product", p.id)

private val concernsOfSkin = mapOf("DRY" to listOf("dry"), "OILY" to listOf("oil", "pores"), "COMBINATION" to listOf("oil", "dry"))
private val irritants = setOf("is_fragrance", "is_alcohol", "is_allergen")

/** How a product suits the user's skin on the body part that it is made for. */
class Match(val part: SkinPart?, val body: String, val percent: Int, val status: String, val sensitivity: Int, val effects: List<Map<String, Any?>>)

fun match(user: User, p: Product): Match {
    val body = Catalogue.top(p).body
    val part = skinParts(user).firstOrNull { it.body == body }
    val ingredients = Catalogue.ingredients(p).orEmpty()
    val irritating = ingredients.count { i -> i.properties.any { it in irritants } }
    val sensitivity = if (ingredients.isEmpty()) 100 else 100 - 100 * irritating / ingredients.size
    part ?: return Match(null, body, 0, "NOT_SET", sensitivity, emptyList())
    val concerns = part.conditions.map { it.lowercase() } + concernsOfSkin[part.skin.value].orEmpty() + if (part.sensitive) listOf("irritation") else emptyList()
    val relevant = ingredients.associateWith { i -> i.effects.filter { it.substringAfter('_') in concerns } }.filterValues { it.isNotEmpty() }
    val good = relevant.values.sumOf { list -> list.count { it.startsWith("best_") } }
    val bad = relevant.values.sumOf { list -> list.count { it.startsWith("worst_") } }
    val percent = (50 + 12 * good - 15 * bad - (if (part.sensitive) 10 * irritating else 0) - 30 * ingredients.count { it.id in user.excluded })
        .coerceIn(0, 100)
    val effects = relevant.map { (i, list) ->
        mapOf("ingredient" to i.name, "descriptions" to list.map {
            mapOf("description" to Backend.seed.effects[it].orEmpty(), "type" to it, "is_best" to it.startsWith("best_"), "is_worst" to it.startsWith("worst_"))
        })
    }
    return Match(part, body, percent, if (percent >= 60) "POSITIVE" else if (percent < 40) "NEGATIVE" else "NEUTRAL", sensitivity, effects)
}

fun bodyMatch(user: User, p: Product) = match(user, p).takeIf { it.part != null }
    ?.let { mapOf("bodyType" to it.body, "status" to it.status, "bodyMatchPercent" to it.percent) }

fun personalization(user: User, p: Product) = match(user, p).let { m ->
    mapOf(
        "completionState" to completion(user), "userType" to userType(user),
        "bodyParts" to listOfNotNull(m.part?.let { part ->
            mapOf(
                "type" to m.body, "percentage" to m.percent, "status" to m.status, "skinType" to part.skin.value, "isSensitive" to part.sensitive,
                "ingredientsBreakdown" to emptyList<Any>(), "sensitivityPercentage" to m.sensitivity, "effects" to m.effects,
            )
        }),
    )
}

private fun ingredientJson(i: Ingredient): Map<String, Any?> {
    val seed = Backend.seed
    val share = Catalogue.products.count { i.id in it.ingredients.orEmpty() } * 100.0 / Catalogue.products.count(Catalogue::complete)
    return mapOf(
        "id" to i.id, "name" to i.name, "description" to i.description, "casNumber" to i.cas, "componentType" to i.type,
        "riskStatus" to i.risk, "isAllergic" to i.allergic, "isToxic" to i.toxic, "nonToxic" to !i.toxic,
        "isSuitableFor" to mapOf("forVegans" to i.vegan, "forBabies" to i.babies, "forPregnant" to i.pregnant),
        "knownEffects" to i.effects.map { mapOf("id" to it) },
        "categories" to seed.ingredientCategories.filter { it.id in i.categories }.map { mapOf("id" to it.id, "name" to it.name, "description" to it.description) },
        "properties" to i.properties.map { mapOf("id" to it, "name" to seed.properties[it]?.name, "description" to seed.properties[it]?.description, "isGrey" to false) },
        "analysis" to listOf(mapOf("description" to "Share of the catalogue's products that contain", "descriptionToBold" to i.name, "percentage" to money(share))),
        "literature" to i.literature.mapIndexed { n, source -> mapOf("id" to n + 1, "source" to source) },
    )
}

/** The ingredients, encrypted with the session's key as the app decrypts them. */
fun Call.encrypted(p: Product) = Catalogue.ingredients(p)?.let { list -> session!!.encrypt(Backend.toJson(list.map(::ingredientJson))) }

fun Call.productReview(p: Product): Map<String, Any?> {
    val reviews = Catalogue.reviews(p)
    val mine = user.reviews.firstOrNull { it.product == p.id }
    return mapOf(
        "userReview" to mine?.let { mapOf("score" to it.score, "date" to localDateTime(it.at)) },
        "overallScore" to if (reviews.isEmpty()) 0.0 else money(reviews.map { it.first }.average()),
        "aggregatedScore" to (5 downTo 1).map { s -> mapOf("score" to "$s", "reviewCount" to reviews.count { it.first == s }) },
        "totalReviewCount" to reviews.size,
        "extraQuestions" to Backend.seed.reviewQuestions.filter { it.type != "star" }.map { q ->
            extraQuestion(q) { n -> reviews.count { it.second[q.id] == n } }
        },
    )
}

fun extraQuestion(q: ReviewQuestion, count: (Int) -> Int) = mapOf(
    "id" to q.id, "type" to q.type, "question" to q.question,
    "answers" to q.answers.mapIndexed { n, text -> mapOf("id" to n + 1, "answer" to text, "answerID" to n + 1, "reviewCount" to count(n + 1)) }
        .filter { it["reviewCount"] != 0 },
)

fun Call.listing(p: Product) = mapOf(
    "productId" to Catalogue.shopId(p), "itemName" to p.name, "brandName" to Catalogue.brandName(p), "currentScore" to Catalogue.score(p),
    "imageUrl" to productImage(p), "leftInStock" to p.stock, "price" to Catalogue.price(p), "currency" to currency(),
    "discountPercentage" to Catalogue.discount(p), "isExactPrice" to true, "originalPrice" to p.discountedPrice?.let { p.price },
    "isAddedToCart" to (p.id in user.cart), "isFavorite" to Catalogue.favourite(user, p), "hasSeller" to Catalogue.forSale(p),
    "isExcluded" to Catalogue.excluded(user, p), "rating" to Catalogue.rating(p), "productHealthStatus" to Catalogue.status(p),
    "bodyMatchItem" to bodyMatch(user, p),
)

fun Call.listingUpdate(p: Product) = listing(p).filterKeys {
    it in setOf("leftInStock", "price", "originalPrice", "discountPercentage", "isExactPrice", "isFavorite", "bodyMatchItem")
}

/** Products of the same category that score better, best first. */
fun recommended(p: Product) = Catalogue.products.filter {
    it.id != p.id && Catalogue.forSale(it) && Catalogue.top(it) == Catalogue.top(p) && (Catalogue.score(it) ?: 0) >= (Catalogue.score(p) ?: 0)
}.sortedByDescending { Catalogue.score(it) }.take(6)

/** Products in the shop that most users looked at, then by score. */
fun Call.trending() = Catalogue.products.filter(Catalogue::forSale)
    .sortedWith(compareByDescending<Product> { Db.clicks[it.id] ?: 0 }.thenByDescending { Catalogue.score(it) }).take(8).map { listing(it) }

private fun Call.brief(p: Product) = mapOf(
    "imageUrl" to productImage(p), "name" to p.name, "manufacturer" to Catalogue.brandName(p), "currentScore" to Catalogue.score(p),
    "maxScore" to 100, "status" to Catalogue.status(p), "isAllergic" to Catalogue.allergic(p),
)

/** ProductItem; [objectId] and [type] name what it was opened from (a history entry or the product). */
fun Call.productItem(p: Product, objectId: Int, type: String, entry: HistoryEntry? = null) = brief(Catalogue.analysed(p)) + mapOf(
    "id" to "${p.id}",
    "location" to entry?.let { mapOf("currentLong" to it.lng, "currentLat" to it.lat) },
    "recommendedProducts" to recommended(p).map { brief(it) + ("id" to "${it.id}") },
    "personalization" to personalization(user, p), "encrypted" to encrypted(p), "productReview" to productReview(p),
    "object" to mapOf("id" to objectId, "type" to type),
)

private fun Call.historyItem(e: HistoryEntry) = Catalogue.product(e.product)?.let { p ->
    brief(p) + mapOf("id" to "${e.id}", "productId" to "${p.id}", "searchDate" to localDateTime(e.at))
}

private fun Call.record(p: Product, lat: Double? = null, lng: Double? = null) = HistoryEntry(Db.next(), p.id, now(), lat, lng).also { user.history += it }

private fun Call.history(before: Int) = user.history.filter { it.id < before }.sortedByDescending { it.id }.let { list ->
    mapOf("searches" to list.take(20).mapNotNull { historyItem(it) }, "isItemLeft" to (list.size > 20))
}

private fun Call.categoryJson(c: Category, top: Boolean): Map<String, Any?> {
    val ids = Catalogue.subtree(c.id)
    val common = mapOf("id" to c.id, "isPersonalisationEnabled" to true, "subCategories" to c.children.map { categoryJson(it, false) })
    return common + if (top) mapOf(
        "imageUrl" to image("category", c.id), "text" to c.name, "numberOfProducts" to Catalogue.products.count { Catalogue.forSale(it) && it.category in ids },
        "backgroundColor" to c.color, "imageUrlv2" to image("category", "${c.id}-v2"),
    ) else mapOf("text" to c.name, "displaysAllProducts" to c.children.isEmpty())
}

private fun excludedJson(user: User, i: Ingredient) = mapOf("id" to "${i.id}", "name" to i.name, "isSelected" to (i.id in user.excluded))

private fun Call.ingredientsOf(filter: (Ingredient) -> Boolean) =
    mapOf("ingredients" to Backend.seed.ingredients.filter(filter).sortedBy { it.name }.map { excludedJson(user, it) })

private fun choice(id: String, name: String, priority: Int, searchable: Boolean, items: List<Pair<String, String>>, hits: (String) -> Boolean, selected: String?) = mapOf(
    "filterType" to "Choice",
    "filterValue" to mapOf(
        "id" to id, "tag" to id, "filterName" to name, "priority" to priority, "isEnabled" to true, "isSelected" to (selected != null),
        "isSearchable" to searchable, "choices" to items.map { (key, text) -> mapOf("id" to key, "name" to text, "hasResults" to hits(key)) },
        "selectedChoice" to items.firstOrNull { it.first == selected }?.let { (key, text) -> mapOf("id" to key, "name" to text, "hasResults" to true) },
    ),
)

private val sorts = listOf("score" to "Best score", "priceAsc" to "Lowest price", "priceDesc" to "Highest price", "rating" to "Best rated")
private val switches = listOf("_discounted" to "Discounted", "_inStock" to "In stock", "_matching" to "Matches my skin", "_noExcluded" to "Without my excluded ingredients")

/** query/search and listing/get: the shop's products that the request's text, category and filters select. */
private fun Call.search(): Map<String, Any?> {
    val started = System.currentTimeMillis()
    val filters = (body["filters"] as? List<*>).orEmpty().map(::obj).associate { it.str("id") to it["value"]?.str() }
        .filterValues { it != null && it != "reset_request" }
    val words = body.strOrNull("queryText")?.lowercase()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
    val category = body["categoryId"]?.int() ?: filters["category"]?.toIntOrNull()
    val base = Catalogue.products.filter { p ->
        Catalogue.forSale(p) && (category == null || p.category in Catalogue.subtree(category)) && words.all { w ->
            listOf(p.name, Catalogue.brandName(p), Catalogue.top(p).name).any { it.lowercase().contains(w) } ||
                Catalogue.ingredients(p).orEmpty().any { it.name.lowercase().contains(w) }
        }
    }
    val brand = filters["brand"]?.toIntOrNull()
    val seller = filters["seller"]?.toIntOrNull() ?: body["partnerId"]?.int()
    val brands = (body["brands"] as? List<*>)?.map { it.int() }
    val sellers = (body["sellers"] as? List<*>)?.map { it.int() }
    val low = filters["price-lowerValue"]?.toDoubleOrNull() ?: body["priceFrom"]?.int()?.toDouble()
    val high = filters["price-upperValue"]?.toDoubleOrNull() ?: body["priceTo"]?.int()?.toDouble()
    fun on(key: String) = filters["options$key"] == "true"
    fun keep(p: Product, skip: String) = (skip == "brand" || brand == null || p.brand == brand) && (brands == null || p.brand in brands) &&
        (skip == "seller" || seller == null || p.seller == seller) && (sellers == null || p.seller in sellers) &&
        (skip == "price" || (low == null || Catalogue.price(p) >= low) && (high == null || Catalogue.price(p) <= high)) &&
        (!(on("_discounted") || body["discounted"] == true) || p.discountedPrice != null) && (!on("_inStock") || p.stock > 0) &&
        (!(on("_matching") || body["matching"] == true) || bodyMatch(user, p)?.get("status") == "POSITIVE") &&
        (!on("_noExcluded") || !Catalogue.excluded(user, p))
    val sort = filters["sort"] ?: "score"
    val found = base.filter { keep(it, "") }.sortedWith(
        when (sort) {
            "priceAsc" -> compareBy<Product> { Catalogue.price(it) }
            "priceDesc" -> compareByDescending<Product> { Catalogue.price(it) }
            "rating" -> compareByDescending<Product> { Catalogue.rating(it)?.get("rating") as? Double ?: 0.0 }
            else -> compareByDescending<Product> { Catalogue.score(it) }
        },
    )
    val size = (body["pageSize"] ?: body["limit"])?.int()?.takeIf { it > 0 } ?: 20
    val page = body["page"]?.int()?.coerceAtLeast(1) ?: 1
    val prices = base.map(Catalogue::price)
    val brandItems = base.map { it.brand }.distinct().map { id -> "$id" to Backend.seed.brands.first { it.id == id }.name }
    val sellerItems = base.mapNotNull { it.seller }.distinct().map { id -> "$id" to Backend.seed.sellers.first { it.id == id }.name }
    val newFilters = listOf(
        choice("sort", "Sort by", 0, false, sorts, { true }, sort),
        choice("brand", "Brand", 1, true, brandItems, { key -> base.any { it.brand.toString() == key && keep(it, "brand") } }, brand?.toString()),
        choice("seller", "Seller", 2, false, sellerItems, { key -> base.any { it.seller.toString() == key && keep(it, "seller") } }, seller?.toString()),
        mapOf("filterType" to "Slider", "filterValue" to mapOf(
            "id" to "price", "tag" to "price", "filterName" to "Price", "name" to "Price", "priority" to 3, "isEnabled" to prices.isNotEmpty(),
            "isSelected" to (low != null || high != null), "decimalPlaces" to 0, "valueDescription" to Backend.seed.currency,
            "lowerBound" to Math.floor(prices.minOrNull() ?: 0.0), "upperBound" to Math.ceil(prices.maxOrNull() ?: 0.0),
            "lowerValue" to (low ?: Math.floor(prices.minOrNull() ?: 0.0)), "upperValue" to (high ?: Math.ceil(prices.maxOrNull() ?: 0.0)),
        )),
        mapOf("filterType" to "Switches", "filterValue" to mapOf(
            "id" to "options", "tag" to "options", "filterName" to "Options", "priority" to 4, "isEnabled" to true,
            "isSelected" to switches.any { on(it.first) },
            "switches" to switches.map { (key, name) ->
                mapOf("id" to key, "name" to name, "description" to name, "isOn" to on(key), "isEnabled" to (key != "_matching" || user.questionnaireFinished))
            },
        )),
    )
    val shown = found.drop((page - 1) * size).take(size)
    return mapOf(
        "duration" to (System.currentTimeMillis() - started).toInt(), "totalResults" to found.size, "currentResults" to shown.size,
        "page" to page, "filters_new" to newFilters, "listings" to shown.map { listing(it) }, "isPaginationEnabled" to (page * size < found.size),
    )
}

/** The shop's product page (ShoppingProduct), and the user's part of it (ShoppingProductUpdate). */
private fun Call.buyingOptions(p: Product): List<Map<String, Any?>> {
    if (!Catalogue.forSale(p)) return emptyList()
    val vat = 1 + Backend.seed.vat
    val seller = Catalogue.seller(p)
    val home = Backend.seed.providers.filter { it.type == 1 }
    return listOf(mapOf(
        "productId" to Catalogue.shopId(p), "seller" to mapOf("id" to seller.id, "name" to seller.name), "priceValue" to p.price,
        "currency" to currency(), "priceWithoutVat" to money(p.price!! / vat), "discountedPrice" to p.discountedPrice,
        "discountedPriceWithoutVat" to p.discountedPrice?.let { money(it / vat) }, "discountPercentage" to Catalogue.discount(p)?.toDouble(),
        "deliveryFromPrice" to home.minOfOrNull { it.rate }, "estDelivery" to home.minOfOrNull { it.daysFrom }?.let { date(days(it)) },
        "deliveryServiceNames" to Backend.seed.providers.map { it.name }, "isSelected" to true, "itemsLeft" to p.stock,
    ))
}

private fun Call.productUpdate(p: Product) = mapOf(
    "isFavorite" to Catalogue.favourite(user, p), "cartQuantity" to (user.cart[p.id]?.quantity ?: 0), "hasNorbeVo" to Catalogue.excluded(user, p),
    "additionalInfo" to mapOf(
        "itemsLeft" to p.stock, "estimatedRestock" to p.restock.takeIf { p.stock == 0 }, "deliveryServiceNames" to Backend.seed.providers.map { it.name },
    ),
    "talleLia" to buyingOptions(p),
)

private fun Call.shoppingProduct(product: Product): Map<String, Any?> {
    val p = Catalogue.analysed(product)
    val url = "${Backend.seed.webUrl}p/${p.id}-${Catalogue.slug(p.name)}"
    val promo = Backend.seed.promos.firstOrNull { it.percentage != null && promoProblem(user, it, Catalogue.price(p)) == null }
    val free = Catalogue.forSale(p) && Catalogue.seller(p).freeDeliveryFrom?.let { Catalogue.price(p) >= it } == true
    return productUpdate(p) + mapOf(
        "productId" to Catalogue.shopId(p), "brand" to mapOf("id" to p.brand, "name" to Catalogue.brandName(p)), "itemName" to p.name,
        "subtitle" to p.size?.let { "${it.toString().removeSuffix(".0")} ${p.unit}" }, "websiteUrl" to url, "websiteUrlWeb" to url,
        "images" to listOf(mapOf("position" to 0, "url" to productImage(p)), mapOf("position" to 1, "url" to image("product", "${p.id}-back"))),
        "availableVolumes" to Catalogue.products.filter { it.family != null && it.family == p.family && Catalogue.forSale(it) && it.size != null }.map {
            mapOf("productId" to Catalogue.shopId(it), "price" to Catalogue.price(it), "currency" to currency(),
                "discountPercentage" to Catalogue.discount(it)?.toDouble(), "measuringUnit" to mapOf("size" to it.size, "type" to it.unit))
        },
        "maxUnitsPerOrder" to p.maxPerOrder, "hasFreeDelivery" to free, "currentScore" to (Catalogue.score(p) ?: 0),
        "productHealthStatus" to Catalogue.status(p), "encrypted" to encrypted(p), "productReview" to productReview(p),
        "description" to p.description,
        "promoCode" to promo?.let { mapOf("code" to it.code, "priceAfterCode" to money(Catalogue.price(p) * (1 - it.percentage!! / 100)), "percentage" to it.percentage) },
    )
}

private fun Call.analysis(p: Product) = mapOf(
    "productId" to Catalogue.shopId(p), "imageUrl" to productImage(p), "itemName" to p.name, "brandName" to Catalogue.brandName(p),
    "isFavorite" to Catalogue.favourite(user, p), "score" to Catalogue.score(Catalogue.analysed(p)),
    "productHealthStatus" to Catalogue.status(p), "hasNorbeVo" to Catalogue.excluded(user, p),
    "notifyWhenAvailable" to (p.id in user.notifyWhenAvailable), "encrypted" to encrypted(p), "productReview" to productReview(p),
)

private fun Call.scan(): Map<String, Any?> {
    if (Keys.rsaDecrypt(header("searchTokenEnc") ?: fail(400, "searchTokenEnc missing")) != header("searchToken")) fail(403, "search token does not match")
    val barcode = q("barCode").trim()
    Uploads.settle()
    val p = Catalogue.products.firstOrNull { it.barcode == barcode }
    if (p != null && Catalogue.complete(p)) {
        if (!user.purchasedBefore && user.freeScans <= 0) fail(403, "no free scans left")
        if (!user.purchasedBefore) user.freeScans--
        user.totalScans++
        val good = (Catalogue.status(p) ?: 0) >= 3
        if (good) user.goodScans++
        val entry = record(p, query["currentLat"]?.toDoubleOrNull(), query["currentLong"]?.toDoubleOrNull())
        return mapOf(
            "status" to "COMPLETE", "product" to productItem(p, entry.id, "search", entry), "displayStoreReviewAlert" to (good && user.goodScans == 5),
            "purchasableProductId" to Catalogue.shopId(p).takeIf { Catalogue.forSale(p) },
            "freeScansAvailable" to if (user.purchasedBefore) null else user.freeScans,
        )
    }
    if (p != null) return mapOf(
        "status" to "INCOMPLETE", "trendingProducts" to trending(),
        "incompleteProduct" to mapOf("productId" to "${p.id}", "brand" to Catalogue.brandName(p), "name" to p.name, "imageUrl" to productImage(p)),
    )
    Db.uploads.lastOrNull { it.ean == barcode }?.let { u ->
        return mapOf(
            "status" to "SUBMITTED", "trendingProducts" to trending(),
            "submittedProduct" to mapOf("brand" to u.brand, "name" to u.name, "imageUrl" to u.images.indices.firstOrNull()?.let { "$base/images/upload/${u.id}-$it.png" }),
        )
    }
    return mapOf("status" to "MISSING", "categories" to Backend.seed.categories.map { mapOf("id" to it.id, "imageUrl" to image("category", it.id), "name" to it.name) })
}

/** system/convert: the shop's web links (…/p/12-name, …/c/3-name, …/b/4-name) as app destinations. */
private fun decode(url: String): Map<String, Any?> {
    val parts = runCatching { URI(url).path.trim('/').split('/') }.getOrNull().orEmpty()
    val id = parts.getOrNull(1)?.substringBefore('-')?.toIntOrNull() ?: fail(404, "not a shop link")
    return when (parts[0]) {
        "p" -> mapOf("type" to "product", "id" to Catalogue.shopId(Catalogue.productOf("$id")))
        "c" -> mapOf("type" to "category", "id" to id, "name" to (Catalogue.categories.firstOrNull { it.id == id }?.name ?: fail(404, "no category $id")))
        "b" -> mapOf("type" to "brand", "id" to id, "name" to (Backend.seed.brands.firstOrNull { it.id == id }?.name ?: fail(404, "no brand $id")))
        else -> fail(404, "not a shop link")
    }
}

fun catalogueRoutes() {
    get("images/{kind}/{name}", open = true) {
        val name = path("name").removeSuffix(".png")
        if (path("kind") == "upload") {
            val upload = Db.uploads.firstOrNull { it.id == name.substringBefore('-').toIntOrNull() } ?: fail(404, "no image")
            Bytes("image/jpeg", upload.images.getOrNull(name.substringAfter('-').toInt()) ?: fail(404, "no image"))
        } else Bytes("image/png", Catalogue.png("${path("kind")}/$name"))
    }
    get("query/categories/get") {
        mapOf(
            "meldaLor" to Backend.seed.routines.map { mapOf("id" to it.id, "imageUrl" to image("routine", it.id), "title" to it.title, "description" to it.description, "state" to it.state) },
            "personalisationCompletionState" to completion(user),
            "categories" to Backend.seed.categories.map { categoryJson(it, true) },
        )
    }
    post("query/search") { search() }
    post("listing/get") { search() }
    post("listing/uncached") { Bare(list(body["productIds"]).associate { id -> id.str() to listingUpdate(Catalogue.productOf(id.str())) }) }
    post("listing/personalisation/get") { Bare(list(body["productIds"]).associate { id -> id.str() to bodyMatch(user, Catalogue.productOf(id.str())) }) }
    get("product/query") {
        val words = q("text").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val found = Catalogue.products.filter { p -> Catalogue.complete(p) && words.all { w -> "${p.name} ${Catalogue.brandName(p)} ${p.barcode}".lowercase().contains(w) } }.take(30)
        val id = "q${Db.next()}"
        user.queries[id] = found.map { it.id }
        mapOf("id" to id, "searchResults" to found.map { p -> brief(p) + ("id" to "${p.id}") })
    }
    get("product/query/get") {
        val id = qInt("productId")
        if (id !in user.queries[q("queryId")].orEmpty()) fail(404, "product $id is not in query ${q("queryId")}")
        val p = Catalogue.productOf("$id")
        productItem(p, record(p).id, "search")
    }
    get("product/get") { Catalogue.productOf(q("productId")).let { productItem(it, it.id, "product") } }
    get("search/get") {
        val entry = user.history.firstOrNull { it.id == qInt("searchId") } ?: fail(404, "no search ${q("searchId")}")
        productItem(Catalogue.productOf("${entry.product}"), entry.id, "search", entry)
    }
    get("product/search/v2") { scan() }
    get("history/initial/get") { history(Int.MAX_VALUE) }
    get("history/pagination/get") { history(qInt("lastSearchId")) }
    post("search/remove") { user.history.removeIf { it.id == body.int("searchId") } }
    post("search/removeAll") { user.history.size.also { user.history.clear() } }
    get("shopping/product/detail/v2") { shoppingProduct(Catalogue.productOf(q("productId"))) }
    get("product/{productId}") { shoppingProduct(Catalogue.productOf(path("productId"))) }
    get("product/{productId}/uncached") { Bare(productUpdate(Catalogue.productOf(path("productId")))) }
    get("product/{productId}/recommended") { Bare(recommended(Catalogue.productOf(path("productId"))).map { listing(it) }) }
    get("product/recommended/get/{productId}") { recommended(Catalogue.productOf(path("productId"))).map { listing(it) } }
    get("product/{productId}/personalisation") { personalization(user, Catalogue.productOf(path("productId"))) }
    get("product/personalisation/get/{productId}") { personalization(user, Catalogue.productOf(path("productId"))) }
    get("analysis/product/detail/{productId}") { analysis(Catalogue.productOf(path("productId"))) }
    post("product/{productId}/notify-when-available") { user.notifyWhenAvailable += Catalogue.productOf(path("productId")).id; null }
    get("system/convert") { decode(q("url")) }
    get("excing/main") {
        val counts = Db.users.values.flatMap { it.excluded }.groupingBy { it }.eachCount()
        mapOf(
            "norbeVoCount" to user.excluded.size,
            "ingredientCategories" to Backend.seed.ingredientCategories.map { c ->
                mapOf("id" to "${c.id}", "name" to c.name, "imageUrl" to image("ingredients", c.id), "ingredientsCount" to Backend.seed.ingredients.count { c.id in it.categories })
            },
            "mostExcludedIngredinets" to Backend.seed.ingredients.filter { it.id in counts }
                .sortedWith(compareByDescending<Ingredient> { counts[it.id] }.thenBy { it.name }).take(10).map { excludedJson(user, it) },
        )
    }
    get("excing/category") { ingredientsOf { qInt("categoryId") in it.categories } }
    get("excing/excluded") { ingredientsOf { it.id in user.excluded } }
    get("excing/search") { q("text").trim().lowercase().let { text -> ingredientsOf { it.name.lowercase().contains(text) || it.cas == text } } }
    post("excing/select") {
        list(body["ids"]).map { it.int() }.forEach { id ->
            if (Backend.seed.ingredients.none { it.id == id }) fail(404, "no ingredient $id")
            if (!user.excluded.remove(id)) user.excluded += id
        }
        user.excluded.map { "$it" }
    }
}
