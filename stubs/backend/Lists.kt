// Stands in for the backend server's lists and the rest: custom lists and favourites, product reviews and
// review questions, products added or completed by users (and their review), issue reports, click
// tracking and article banners.
package backend

import java.nio.charset.StandardCharsets.ISO_8859_1

private fun colour(value: Any?): String = when (value) {
    is Number -> "#%06X".format(value.toInt() and 0xFFFFFF)
    is String -> value.uppercase().takeIf { it.matches(Regex("#[0-9A-F]{6}")) }
    else -> null
} ?: fail(400, "colour expected as #RRGGBB")

private fun listJson(l: CustomList) = mapOf("listId" to l.id, "title" to l.title, "color" to l.color, "emoji" to l.emoji, "numberOfProducts" to l.products.size)

private fun customList(user: User, id: Int) = user.lists.firstOrNull { it.id == id } ?: fail(404, "no list $id")

private fun configuration(list: CustomList?) = mapOf(
    "colors" to Backend.seed.listColors.mapIndexed { n, c -> mapOf("color" to c, "isSelected" to if (list == null) n == 0 else c == list.color) },
    "emojis" to Backend.seed.listEmojis.mapIndexed { n, e -> mapOf("id" to n + 1, "emojiText" to e, "isSelected" to if (list == null) n == 0 else e == list.emoji) },
)

/** Checks a create or edit request and applies it to [list]. */
private fun CustomList.edit(user: User, body: Map<String, Any?>) = apply {
    title = body.str("listName").trim().ifEmpty { fail(400, "the list needs a name") }
    if (user.lists.any { it !== this && it.title.equals(title, ignoreCase = true) }) fail(409, "a list named $title exists")
    color = colour(body["color"])
    emoji = body.str("emoji").ifEmpty { fail(400, "the list needs an emoji") }
}

private fun Call.reviewJson(r: UserReview) = Catalogue.productOf("${r.product}").let { p ->
    mapOf(
        "id" to "${r.id}", "imageUrl" to productImage(p), "name" to p.name, "manufacturer" to Catalogue.brandName(p),
        "detailReview" to mapOf(
            "userReview" to mapOf("score" to r.score, "date" to localDateTime(r.at)),
            "extraQuestions" to Backend.seed.reviewQuestions.filter { it.type != "star" && it.id in r.answers }
                .map { q -> extraQuestion(q) { n -> if (r.answers[q.id] == n) 1 else 0 } },
        ),
    )
}

private fun saveReview(user: User, body: Map<String, Any?>) {
    val p = Catalogue.productOf(body.str("productId"))
    val answers = list(body["reviews"]).map(::obj).associate { a ->
        val q = Backend.seed.reviewQuestions.firstOrNull { it.id == a.int("questionId") } ?: fail(404, "no question ${a["questionId"]}")
        if (a.int("answerId") !in 1..q.answers.size) fail(400, "no answer ${a["answerId"]} to question ${q.id}")
        q.id to a.int("answerId")
    }
    Backend.seed.reviewQuestions.firstOrNull { it.mandatory && it.id !in answers }?.let { fail(400, "question ${it.id} needs an answer") }
    val star = Backend.seed.reviewQuestions.first { it.type == "star" }
    user.reviews.removeIf { it.product == p.id }
    user.reviews += UserReview(Db.next(), p.id, answers[star.id] ?: fail(400, "the review needs a star rating"), answers, now())
}

/** The parts of a multipart request, by name. */
private fun Call.parts(): List<Pair<String, ByteArray>> {
    val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: fail(400, "multipart expected")
    return String(bytes, ISO_8859_1).split("--$boundary").drop(1).dropLast(1).map { part ->
        val head = part.removePrefix("\r\n").substringBefore("\r\n\r\n")
        Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty() to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(ISO_8859_1)
    }
}

object Uploads {
    private fun reviewed(u: Upload) = now().isAfter(u.at.plusSeconds(60 * Backend.seed.uploadReviewMinutes))

    /** Reviews the uploads whose time has come: a new product enters the catalogue, still without its ingredients. */
    fun settle() = Db.uploads.filter { it.product == null && reviewed(it) }.forEach { u ->
        val brand = Backend.seed.brands.firstOrNull { it.name.equals(u.brand, ignoreCase = true) }
        u.product = Catalogue.products.firstOrNull { it.barcode == u.ean }?.id ?: Product(
            Db.next(), u.name, brand?.id ?: 0, u.category ?: Backend.seed.categories.first().id, u.ean, null, brandName = u.brand.takeIf { brand == null },
        ).also { Catalogue.products += it }.id
    }

    fun Call.listed(reviewed: Boolean) = settle().let {
        mapOf("products" to Db.uploads.filter { it.user === user && reviewed(it) == reviewed }.map { u ->
            val p = u.product?.let(Catalogue::product)?.takeIf { reviewed && Catalogue.complete(it) }
            mapOf(
                "uploadProductId" to "${u.id}", "productId" to u.product?.toString(), "imageUrl" to u.images.indices.firstOrNull()?.let { "$base/images/upload/${u.id}-$it.png" },
                "name" to u.name, "manufacturer" to u.brand, "date" to localDateTime(u.at), "currentScore" to p?.let(Catalogue::score),
                "maxScore" to p?.let { 100 }, "productHealthStatus" to p?.let(Catalogue::status),
            )
        })
    }

    fun Call.upload(completing: Boolean) {
        val parts = parts()
        val data = obj(Backend.parse(String(parts.firstOrNull { it.first == "productData" }?.second ?: fail(400, "productData missing"))))
        val images = parts.filter { it.first != "productData" }.map { it.second }.ifEmpty { fail(400, "images missing") }
        Db.uploads += if (completing) {
            val p = Catalogue.productOf(data.str("productId"))
            if (Catalogue.complete(p)) fail(409, "${p.name} is complete")
            Upload(Db.next(), user, p.id, p.barcode, Catalogue.brandName(p), p.name, images, now())
        } else {
            val ean = data.str("ean").trim().ifEmpty { fail(400, "ean missing") }
            if (Catalogue.products.any { it.barcode == ean }) fail(409, "product $ean is known")
            Upload(Db.next(), user, null, ean, data.str("brand"), data.str("name"), images, now(), data.strOrNull("categoryId")?.toIntOrNull()?.takeIf { id -> Catalogue.categories.any { it.id == id } })
        }
    }
}

fun listRoutes() {
    get("user/custom-list/list") { user.lists.map(::listJson) }
    post("user/custom-list/add-product") {
        val p = Catalogue.productOf(body.str("productId"))
        val ids = list(body["listIds"]).map { it.int() }.onEach { customList(user, it) }
        user.lists.forEach { if (it.id in ids) it.products += p.id else it.products -= p.id }
        null
    }
    get("user/custom-list/product-in") { Catalogue.productOf(q("productId")).let { p -> user.lists.filter { p.id in it.products }.map(::listJson) } }
    get("user/custom-list/configuration") {
        val list = customList(user, qInt("listId"))
        mapOf("listId" to list.id, "listName" to list.title) + configuration(list)
    }
    get("user/custom-list/configuration/default") { configuration(null) }
    post("user/custom-list/create") { user.lists += CustomList(Db.next(), "", "", "").edit(user, body); true }
    put("user/custom-list/edit/{listId}") { customList(user, path("listId").int()).edit(user, body); true }
    delete("user/custom-list/delete/{listId}") { user.lists.remove(customList(user, path("listId").int())) }
    get("user/custom-list/products/list/{listId}") { customList(user, path("listId").int()).products.mapNotNull(Catalogue::product).map { listing(it) } }
    get("shopping/cart/favorite-product/list") { user.lists.flatMap { it.products }.distinct().mapNotNull(Catalogue::product).map { listing(it) } }
    get("review/questions/get") {
        mapOf("questions" to Backend.seed.reviewQuestions.map { q ->
            mapOf(
                "id" to q.id, "type" to q.type, "question" to q.question, "isMandatory" to q.mandatory,
                "answers" to q.answers.mapIndexed { n, text -> mapOf("id" to n + 1, "answer" to text, "answerID" to n + 1, "reviewCount" to 0) },
            )
        })
    }
    post("review/save") { saveReview(user, body); null }
    get("review/user/get") { mapOf("reviews" to user.reviews.sortedByDescending { it.at }.map { reviewJson(it) }) }
    delete("review/delete") { if (!user.reviews.removeIf { it.id == qInt("reviewId") }) fail(404, "no review ${q("reviewId")}"); null }
    get("product/user/new") { with(Uploads) { listed(false) } }
    get("product/user/reviewed") { with(Uploads) { listed(true) } }
    post("product/upload/by-user") { with(Uploads) { upload(false) }; null }
    post("product/complete/by-user") { with(Uploads) { upload(true) }; null }
    post("system/issue/report") {
        val issues = list(body["issueIds"]).map { it.int() }.ifEmpty { fail(400, "no issue chosen") }
        user.issueReports += mapOf("productId" to body.int("productId"), "issueIds" to issues, "at" to now().toString())
        true
    }
    post("marketing/track/click") { Db.clicks.merge(Catalogue.productOf(body.str("productId")).id, 1, Int::plus); null }
    get("banner/detail/get") {
        val banner = Backend.seed.banners.firstOrNull { it.id == q("bannerId") } ?: fail(404, "no banner ${q("bannerId")}")
        mapOf("contents" to banner.contents.mapIndexed { n, c ->
            val id = "${banner.id}-$n"
            mapOf("type" to c["type"], "id" to id) + if (c["type"] == "image") mapOf("imageUrl" to image("banner", id)) else mapOf("text" to c["text"])
        })
    }
}
