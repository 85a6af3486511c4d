package app.di.koin

/**
 * Treats two scan limits as the same when they are equal, so only changes are passed on.
 * Index 0 is the only body the scan limit uses.
 */
class ScanLimitComparator(index: Int) : (Int?, Int?) -> Boolean {
    override fun invoke(old: Int?, new: Int?): Boolean = old == new
}
