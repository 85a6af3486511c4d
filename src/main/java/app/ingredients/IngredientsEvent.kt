package app.ingredients

/** One-off navigation events of the ingredients screen. */
sealed interface IngredientsEvent

/** Opens the explanation of how the score works. */
data object IngredientsEventEmpty : IngredientsEvent
