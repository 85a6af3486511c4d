package ingredient

/** A literature reference about an ingredient. */
data class Reference(
    val url: String?,
    val source: String,
)
