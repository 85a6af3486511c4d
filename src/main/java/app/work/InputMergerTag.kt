package app.work

internal object InputMergerTag {
    /**
     * Computed once, on first access to the object, then shared.
     */
    val TAG: String = G4.t_2.f("InputMerger")
}
