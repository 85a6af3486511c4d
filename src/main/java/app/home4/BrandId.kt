/*
 * Detail target keyed by a string brand id, printed as Brand(id=...).
 */
package app.home4

data class BrandId(val id: String) : DetailId {
    override fun toString(): String {
        return "Brand(id=$id)"
    }
}
