// Stands in for the backend server's storage: the seed catalogue (stubs/backend/catalogue.json) and the
// in-memory state of the users, kept for the run of the server.
package backend

import java.time.Instant

class Seed(
    val currency: String,
    val webUrl: String,
    val freeScans: Int,
    val orderStageMinutes: Long,
    val uploadReviewMinutes: Long,
    val returnDays: Long,
    val vat: Double,
    val questionTypes: Map<String, Int>,
    val sellers: List<Seller>,
    val providers: List<Provider>,
    val pickupPoints: List<PickupPoint>,
    val categories: List<Category>,
    val brands: List<Brand>,
    val ingredientCategories: List<IngredientCategory>,
    val properties: Map<String, Text>,
    val effects: Map<String, String>,
    val ingredients: List<Ingredient>,
    val products: List<Product>,
    val promos: List<Promo>,
    val banners: List<Banner>,
    val reviewQuestions: List<ReviewQuestion>,
    val questionnaire: List<Question>,
    val routines: List<Routine>,
    val listColors: List<String>,
    val listEmojis: List<String>,
)

class Text(val name: String, val description: String)
class Seller(val id: Int, val name: String, val legalName: String, val legalEmail: String, val legalAddress: String, val freeDeliveryFrom: Double?, val withdrawalUrl: String?)
class Provider(val id: Int, val name: String, val type: Int, val rate: Double, val daysFrom: Int, val daysTo: Int, val trackingUrl: String?)
class PickupPoint(val id: String, val country: String, val provider: Int, val name: String, val city: String, val street: String, val house: String?, val zip: String, val lat: Double, val lng: Double, val hours: String?)
class Category(val id: Int, val name: String, val body: String, val color: String? = null, val children: List<Category> = emptyList())
class Brand(val id: Int, val name: String)
class IngredientCategory(val id: Int, val name: String, val description: String)
class Ingredient(
    val id: Int, val name: String, val cas: String?, val type: String, val risk: Int, val description: String? = null,
    val allergic: Boolean = false, val toxic: Boolean = false, val effects: List<String> = emptyList(),
    val properties: List<String> = emptyList(), val categories: List<Int> = emptyList(), val vegan: Boolean? = null,
    val babies: Boolean? = null, val pregnant: Boolean? = null, val literature: List<String> = emptyList(),
)
class Product(
    val id: Int, var name: String, var brand: Int, var category: Int, val barcode: String, var ingredients: List<Int>?,
    var description: String = "", val size: Double? = null, val unit: String? = null, val family: String? = null,
    val seller: Int? = null, val price: Double? = null, val discountedPrice: Double? = null, var stock: Int = 0,
    val maxPerOrder: Int = 5, val restock: String? = null, val reviews: List<SeedReview> = emptyList(), var brandName: String? = null,
)
class SeedReview(val author: String, val score: Int, val date: String, val answers: Map<String, Int> = emptyMap())
class Promo(
    val code: String, val percentage: Double? = null, val discount: Double? = null, val freeDelivery: Boolean = false,
    val active: Boolean = true, val validFrom: String? = null, val validTo: String? = null, val maxUses: Int? = null,
    val minTotal: Double? = null,
)
class Banner(val id: String, val title: String, val contents: List<Map<String, String>>)
class ReviewQuestion(val id: Int, val type: String, val question: String, val mandatory: Boolean, val answers: List<String>)
class Question(
    val id: Int, val key: String, val type: Int, val category: String, val question: String,
    val answers: List<QuestionAnswer> = emptyList(), val imageUrl: String? = null, val description: String? = null,
    val noneOfAbove: Boolean = false,
)
class QuestionAnswer(val id: Int, val text: String, val value: String, val description: String? = null)
class Routine(val id: Int, val title: String, val description: String, val state: String, val steps: List<RoutineStep> = emptyList(), val questions: List<RoutineQuestion> = emptyList())
class RoutineStep(val id: Int, val title: String, val description: String, val products: List<Int>)
class RoutineQuestion(val id: Int, val text: String, val answers: List<RoutineAnswer>)
/** An answer prefers some of the steps' products and may skip steps. */
class RoutineAnswer(val id: Int, val text: String, val prefer: List<Int> = emptyList(), val skip: List<Int> = emptyList())

/** One signed-in device: the user and the AES key and IV that the key exchange gave both sides. */
class Session(val token: String, val user: User, val key: ByteArray, val iv: ByteArray)

class CartLine(var quantity: Int, var priceWhenAdded: Double)
class CustomList(val id: Int, var title: String, var color: String, var emoji: String, val products: MutableSet<Int> = linkedSetOf())
class Card(val id: String, val last4: String, val brand: String?, val expMonth: Int, val expYear: Int, val temporary: Boolean, var active: Boolean = true, var isDefault: Boolean = false)
class HistoryEntry(val id: Int, val product: Int, val at: Instant, val lat: Double?, val lng: Double?)
class UserReview(val id: Int, val product: Int, val score: Int, val answers: Map<Int, Int>, val at: Instant)
class Upload(val id: Int, val user: User, var product: Int?, val ean: String, val brand: String, val name: String, val images: List<ByteArray>, val at: Instant, val category: Int? = null)
class Delivery(val partner: Int, val provider: Int, val pickupPoint: String?)
class OrderLine(val id: Int, val product: Int, val price: Double, val quantity: Int, var returned: Int = 0)
class Package(val id: Int, val seller: Int, val provider: Int, val pickupPoint: String?, val deliveryCost: Double, val lines: List<OrderLine>) {
    val returns = mutableListOf<Map<String, Any?>>()
}
class Order(
    val id: Int, val at: Instant, val deliveryAddress: Address, val billingAddress: Address, val card: Card,
    val packages: List<Package>, val promo: String?, val promoDiscount: Double, val freeDelivery: Boolean,
    val paymentIntent: String, var paymentStatus: String, var cancelled: Boolean = false,
)
/** A routine personalised by the user's answers: the product of each step (null where skipped), bought through its own cart. */
class UserRoutine(val id: Int, val routine: Routine, val answers: Map<Int, Int>, val products: MutableMap<Int, Int?>) {
    val cartId = Db.next()
    var order: Order? = null
}
class Address(val id: Int, val fields: Map<String, Any?>, val type: Int, var isDefault: Boolean, var isSelected: Boolean)

class User(val id: Int, var email: String, var firstName: String, var lastName: String, var passwordHash: String?, var googleId: String?) {
    var nickName: String? = null
    var notificationToken: String? = null
    var freeScans = Backend.seed.freeScans
    var totalScans = 0
    var goodScans = 0
    var cartId = Db.next()
    val cart = linkedMapOf<Int, CartLine>()
    var promo: String? = null
    var checkoutId = 0
    var checkoutCard: String? = null
    var googlePay: Pair<String, String>? = null
    val deliveries = mutableMapOf<Int, Delivery>()
    val lists = mutableListOf(CustomList(Db.next(), "Favourites", Backend.seed.listColors.first(), Backend.seed.listEmojis.first()))
    val addresses = mutableListOf<Address>()
    val cards = mutableListOf<Card>()
    val orders = mutableListOf<Order>()
    val reviews = mutableListOf<UserReview>()
    val history = mutableListOf<HistoryEntry>()
    val queries = mutableMapOf<String, List<Int>>()
    val excluded = linkedSetOf<Int>()
    val answers = mutableMapOf<Int, List<Any?>>()
    var questionnaireFinished = false
    val notifyWhenAvailable = mutableSetOf<Int>()
    val issueReports = mutableListOf<Map<String, Any?>>()
    val routines = mutableListOf<UserRoutine>()
    val purchasedBefore get() = orders.any { !it.cancelled }
}

object Db {
    private var lastId = 1000
    val users = mutableMapOf<String, User>()
    val sessions = mutableMapOf<String, Session>()
    val uploads = mutableListOf<Upload>()
    val clicks = mutableMapOf<Int, Int>()
    val promoUses = mutableMapOf<String, Int>()
    val campaigns = mutableListOf<Map<String, Any?>>()

    fun next() = ++lastId
}
