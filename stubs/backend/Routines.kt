// Stands in for the backend server's skin routines (routineapi/FenmeLiaApi): the routines on offer, a routine's questionnaire from
// the seed, the answers turned into a routine personalised for the user, the products picked in place of
// the suggested ones, the checkout of a routine's products and the routines the user has bought.
package backend

private fun routine(id: Int) = Backend.seed.routines.firstOrNull { it.id == id } ?: fail(404, "no routine $id")

private fun userRoutine(user: User, id: Int) = user.routines.firstOrNull { it.id == id } ?: fail(404, "no personalised routine $id")

/** One of each chosen product, at today's price. */
fun UserRoutine.cart() = products.values.filterNotNull().distinct().mapNotNull(Catalogue::product)
    .associateTo(linkedMapOf()) { it.id to CartLine(1, Catalogue.price(it)) }

/**
 * Personalises [r] by the answers: a step that an answer skips is left out; otherwise the step takes the
 * first of its products that an answer prefers, else the first without the user's excluded ingredients.
 */
private fun personalise(user: User, r: Routine, body: Map<String, Any?>): UserRoutine {
    if (r.state != "ready" || r.steps.isEmpty()) fail(409, "${r.title} is not available yet")
    val answers = list(body["answers"]).map(::obj).associate { a ->
        val q = r.questions.firstOrNull { it.id == a.int("questionId") } ?: fail(404, "no question ${a["questionId"]} in routine ${r.id}")
        q.id to (q.answers.firstOrNull { it.id == a.int("answerId") } ?: fail(400, "no answer ${a["answerId"]} to question ${q.id}"))
    }
    r.questions.firstOrNull { it.id !in answers }?.let { fail(400, "question ${it.id} needs an answer") }
    val prefer = answers.values.flatMap { it.prefer }
    val skip = answers.values.flatMap { it.skip }.toSet()
    return UserRoutine(Db.next(), r, answers.mapValues { it.value.id }, r.steps.associateTo(linkedMapOf()) { s ->
        s.id to s.products.takeUnless { s.id in skip }?.let { list ->
            list.firstOrNull { it in prefer } ?: list.firstOrNull { id -> Catalogue.product(id)?.let { !Catalogue.excluded(user, it) } == true } ?: list.first()
        }
    })
}

private fun Call.routineJson(r: Routine) = mapOf("id" to r.id, "imageUrl" to image("routine", r.id), "title" to r.title, "description" to r.description, "state" to r.state)

fun routineRoutes() {
    get("routine/list") {
        val sections = Backend.seed.routines.groupBy { it.state }.map { (state, routines) ->
            val ready = state == "ready"
            mapOf("title" to if (ready) "Skin routines for you" else "Coming soon", "titleHighlight" to if (ready) "for you" else "soon", "routines" to routines.map { routineJson(it) })
        }
        Bare(mapOf("hasOrderedSome" to user.routines.any { it.order?.cancelled == false }, "sections" to sections, "personalisationCompletionState" to completion(user)))
    }
    get("routine/get") { routineJson(routine(qInt("routineId"))) }
    get("routine/questionnaire/get") {
        val r = routine(qInt("routineId"))
        if (r.questions.isEmpty()) fail(409, "${r.title} is not available yet")
        mapOf("questions" to r.questions.map { q -> mapOf("id" to q.id, "text" to q.text, "answers" to q.answers.map { mapOf("id" to it.id, "text" to it.text) }) })
    }
    post("routine/questionnaire/save") {
        val made = personalise(user, routine(qInt("routineId")), body)
        user.routines.removeIf { it.routine === made.routine && it.order == null }
        user.routines += made
        null
    }
    get("user/routine/purchased/list") {
        user.routines.filter { it.order?.cancelled == false }.sortedByDescending { it.order!!.at }.map { ur ->
            mapOf(
                "id" to ur.id, "title" to ur.routine.title, "orderDate" to localDateTime(ur.order!!.at),
                "imageUrls" to ur.products.values.filterNotNull().mapNotNull(Catalogue::product).map { productImage(it) },
            )
        }
    }
    post("user/routine/alternatives/save") {
        val ur = userRoutine(user, qInt("userRoutineId"))
        val picks = list(body["selectedAlternatives"]).map(::obj).map { a ->
            val step = ur.routine.steps.firstOrNull { it.id == a.int("stepId") } ?: fail(404, "no step ${a["stepId"]} in routine ${ur.routine.id}")
            val p = Catalogue.productOf(a.str("productId"))
            if (p.id !in step.products) fail(400, "${p.name} is no alternative for step ${step.id}")
            step.id to p.id
        }
        ur.products.putAll(picks)
        null
    }
    get("user/routine/shopping/config/get") { checkoutConfig(userRoutine(user, qInt("routineId")).cartId) }
}
