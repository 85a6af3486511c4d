package app.di.koin

/**
 * A job that sets or removes the number of free scans available to the user.
 *
 * If the provided [freeScans] is null, the stored count is removed.
 *
 * @property scanLimitManager Manager that handles the flow of scan limits
 */
class SetFreeScansJob(
    private val scanLimitManager: ScanLimitManager,
    private val freeScans: Int?
) {
    /**
     * Updates the number of free scans available to the user.
     *
     * The operation will:
     * 1. Store the new free scans value in preferences, or remove it when null
     */
    suspend operator fun invoke() {
        // Uses the shared rule: a null count removes the stored key rather than writing a value.
        ScanLimitManager.saveFreeScans(scanLimitManager, freeScans)
    }
}
