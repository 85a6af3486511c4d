/*
 * Writes one DatabasePickupPoint into a prepared statement's 20 positional parameters, so the
 * statement's SQL must list its columns in exactly this order: ids at 1–3, the place's text and
 * coordinates at 4–13, then the opening hours from Monday at 14 to Sunday at 20.
 */
package app.holder2

import app.sqlite.SqlStatement
import app.work.ClampUtils
import com.evvolio.android.database.model.DatabasePickupPoint

internal class PickupPointBinder : ClampUtils() {
	override fun bind(
		statement: SqlStatement,
		value: Any?,
	) {
		// Any other value type fails here with a ClassCastException.
		val entity = value as DatabasePickupPoint
		val id: String? = entity.id.value
		// A null wrapped id throws IllegalStateException before any later parameter is bound.
		if (id == null) {
			error("Cannot bind NULLABLE value 'value' of inline class 'PickupPointId' to a NOT NULL column.")
		}
		statement.bindText(1, id)
		val countryId: String? = entity.countryId.value
		if (countryId == null) {
			error("Cannot bind NULLABLE value 'value' of inline class 'PickupPointCountryId' to a NOT NULL column.")
		}
		statement.bindText(2, countryId)
		statement.bindLong(3, entity.shippingProviderId.value)
		statement.bindText(4, entity.city)
		statement.bindText(5, entity.street)
		// Optional columns bind NULL rather than being skipped, so every slot is set.
		entity.house?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
		statement.bindText(7, entity.name)
		statement.bindDouble(8, entity.latitude)
		statement.bindDouble(9, entity.longitude)
		statement.bindText(10, entity.zip)
		entity.status?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
		entity.url?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
		statement.bindText(13, entity.addressFts)
		entity.openingHours?.let { oh ->
			oh.monday?.let { statement.bindText(14, it) } ?: statement.bindNull(14)
			oh.tuesday?.let { statement.bindText(15, it) } ?: statement.bindNull(15)
			oh.wednesday?.let { statement.bindText(16, it) } ?: statement.bindNull(16)
			oh.thursday?.let { statement.bindText(17, it) } ?: statement.bindNull(17)
			oh.friday?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
			oh.saturday?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
			oh.sunday?.let { statement.bindText(20, it) } ?: statement.bindNull(20)
		} ?: run {
			// Without opening hours, all seven day slots are bound NULL explicitly.
			statement.bindNull(14)
			statement.bindNull(15)
			statement.bindNull(16)
			statement.bindNull(17)
			statement.bindNull(18)
			statement.bindNull(19)
			statement.bindNull(20)
		}
	}
}
