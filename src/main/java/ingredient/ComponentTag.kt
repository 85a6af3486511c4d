package ingredient

/** Tags shown on an ingredient's details: where it comes from and whether it is toxic. */
enum class ComponentTag {
    NATURAL,
    SYNTHETIC,
    TOXIC,
    NONTOXIC,
}
