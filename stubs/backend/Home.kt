// Stands in for the backend server's home screen (HomeApi): the profile greeting and the sections, each
// made from the user's state: the article banners, the products the user looked at lately, the top
// categories with discounted products, the orders still on their way and the delivered products not yet
// reviewed.
package backend

/** A HomeResponse.Section: [id] doubles as its position on the screen. */
private fun section(id: Int, title: String, subtitle: String?, content: List<Any?>) =
    mapOf("id" to id, "title" to title, "subtitle" to subtitle, "position" to id, "content" to content)

private fun Call.activeOrders() = user.orders.filter { stage(it) < 3 }.sortedByDescending { it.at }.map { o ->
    mapOf(
        "id" to o.id, "status" to stage(o), "deliveryDate" to localDateTime(o.at.plusSeconds(86400L * o.packages.maxOf { provider(it.provider).daysTo })),
        "productsImageUrls" to o.packages.flatMap { it.lines }.mapNotNull { Catalogue.product(it.product)?.let(::productImage) },
        "totalSellerCount" to o.packages.map { it.seller }.distinct().size,
    )
}

/** Products of delivered orders that the user has not reviewed, each once, with the latest order that brought it. */
private fun Call.pendingReviews() = user.orders.filter { stage(it) == 3 }.sortedByDescending { it.at }
    .flatMap { o -> o.packages.flatMap { it.lines }.map { o to it.product } }.distinctBy { it.second }
    .filter { (_, id) -> user.reviews.none { it.product == id } }
    .mapNotNull { (o, id) -> Catalogue.product(id)?.let { p ->
        mapOf("productId" to Catalogue.shopId(p), "orderId" to o.id, "productName" to p.name, "productImageUrl" to productImage(p), "brandName" to Catalogue.brandName(p))
    } }

/** Top categories with discounted products for sale, the largest discount first. */
private fun discounts() = Backend.seed.categories.map { c ->
    c to Catalogue.products.filter { Catalogue.forSale(it) && it.category in Catalogue.subtree(c.id) }.mapNotNull(Catalogue::discount).maxOrNull()
}.filter { it.second != null }.sortedByDescending { it.second }.map { (c, _) -> mapOf("id" to c.id, "name" to c.name, "backgroundColor" to null) }

fun homeRoutes() {
    get("home/profile/get") {
        mapOf(
            "id" to user.id, "email" to user.email, "firstName" to user.firstName, "lastName" to user.lastName,
            "nickName" to user.nickName, "personalisationCompletionState" to completion(user),
        )
    }
    get("home/article-banners/get") {
        val banners = Backend.seed.banners.map { b ->
            mapOf("id" to b.id, "imageUrl" to image("banner", b.id), "title" to b.title, "actionType" to "article", "actionDirectionId" to b.id)
        }
        mapOf("articleBanners" to section(1, "Read more", null, banners))
    }
    get("home/recent-products/get") {
        val products = user.history.sortedByDescending { it.at }.map { it.product }.distinct().mapNotNull(Catalogue::product).take(10)
        mapOf("recentProducts" to section(2, "Recently viewed", null, products.map { listing(it) }))
    }
    get("home/discounts/get") { mapOf("discounts" to section(3, "Discounts", null, discounts())) }
    get("home/active-orders/get") { mapOf("activeOrders" to section(4, "Your orders", null, activeOrders())) }
    get("home/pending-reviews/get") { mapOf("pendingReviews" to section(5, "Review your products", null, pendingReviews())) }
}
