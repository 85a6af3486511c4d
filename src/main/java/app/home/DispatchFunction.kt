/*
 * Puts eight one-argument callbacks behind one class. The constructor's kind picks a branch of
 * invoke, and text is the one value every branch uses. Each branch casts the untyped argument to
 * the type it expects, so pairing a kind with the wrong argument type fails with a
 * ClassCastException. Most branches do one of three things: set fields on the argument and return
 * Unit, build a new string or state copy from it, or run a single-row pickup point query on a SQL
 * connection. Any kind outside 0 to 6, negatives included, falls through to the emoji-list branch.
 */
package app.home

import address2.AddressFormState
import analytics.EventParameters
import app.customlist2.FormStateData
import com.evvolio.android.data.model.DeliveryProviderId
import com.evvolio.android.data.model.PickupPoint
import com.evvolio.android.data.model.PickupPointCountryId
import com.evvolio.android.data.model.PickupPointId
import com.evvolio.android.database.model.DatabasePickupPoint
import com.evvolio.android.ui.customlist.network.model.Emoji
import dbutil.CursorUtils
import format.StringFormatter
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt
import semantics.SemanticsReceiver
import semantics.SemanticsSetter
import sqlite.SqlConnection

/**
 * kind is fixed at construction and read on each call, so one instance always runs the same
 * branch.
 */
class DispatchFunction(
    val text: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val parameters = p1 as EventParameters
                // Adds text under the search_term key of the given event parameters and returns
                // Unit.
                parameters.param("search_term", text)
                return Unit
            }
            1 -> {
                val index = p1 as Int
                // Builds a key from text and the index: text "tab" with index 2 gives
                // "tab_whisper_2".
                return "${text}_whisper_$index"
            }
            2 -> {
                var value = p1 as String
                // A blank value shorter than text is replaced by text. A blank value at least as
                // long as text comes back unchanged. A non-blank value goes to
                // StringFormatter.concat together with text. With text "ab", an empty value gives
                // "ab", while three spaces give the three spaces back.
                if (value.isBlank()) {
                    if (value.length < text.length) {
                        value = text
                    }
                } else {
                    value = StringFormatter.concat(text, value)
                }
                return value
            }
            3 -> {
                val state = p1 as AddressFormState
                // Passes text as the first argument of the state's copy.
                return state.copy(text)
            }
            4 -> {
                val receiver = p1 as SemanticsReceiver
                SemanticsSetter.setDescription(text, receiver)
                SemanticsSetter.setRole(receiver, 5)
                return Unit
            }
            5 -> return AvatarIconKt.f(text, p1 as SemanticsReceiver)
            6 -> {
                val connection = p1 as SqlConnection
                // Looks up one pickup point by id, with text bound to the single placeholder.
                val statement = connection.prepare("SELECT * FROM PickupPoint WHERE id = ?")
                try {
                    if (text == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'PickupPointId' to a NOT NULL column.")
                    }
                    statement.bindText(1, text)
                    // Each column index is looked up by name once, before step, and reused for
                    // every read below.
                    val idIndex = CursorUtils.getColumnIndexOrThrow(statement, "id")
                    val countryIdIndex = CursorUtils.getColumnIndexOrThrow(statement, "countryId")
                    val shippingProviderIdIndex = CursorUtils.getColumnIndexOrThrow(statement, "shippingProviderId")
                    val cityIndex = CursorUtils.getColumnIndexOrThrow(statement, "city")
                    val streetIndex = CursorUtils.getColumnIndexOrThrow(statement, "street")
                    val houseIndex = CursorUtils.getColumnIndexOrThrow(statement, "house")
                    val nameIndex = CursorUtils.getColumnIndexOrThrow(statement, "name")
                    val latitudeIndex = CursorUtils.getColumnIndexOrThrow(statement, "latitude")
                    val longitudeIndex = CursorUtils.getColumnIndexOrThrow(statement, "longitude")
                    val zipIndex = CursorUtils.getColumnIndexOrThrow(statement, "zip")
                    val statusIndex = CursorUtils.getColumnIndexOrThrow(statement, "status")
                    val urlIndex = CursorUtils.getColumnIndexOrThrow(statement, "url")
                    val addressFtsIndex = CursorUtils.getColumnIndexOrThrow(statement, "addressFts")
                    val mondayIndex = CursorUtils.getColumnIndexOrThrow(statement, "openingHours_monday")
                    val tuesdayIndex = CursorUtils.getColumnIndexOrThrow(statement, "openingHours_tuesday")
                    val wednesdayIndex = CursorUtils.getColumnIndexOrThrow(statement, "openingHours_wednesday")
                    val thursdayIndex = CursorUtils.getColumnIndexOrThrow(statement, "openingHours_thursday")
                    val fridayIndex = CursorUtils.getColumnIndexOrThrow(statement, "openingHours_friday")
                    val saturdayIndex = CursorUtils.getColumnIndexOrThrow(statement, "openingHours_saturday")
                    val sundayIndex = CursorUtils.getColumnIndexOrThrow(statement, "openingHours_sunday")
                    // An empty result is an error because a non-null DatabasePickupPoint must be
                    // returned. Later rows are never read, since step runs only once.
                    if (!statement.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.evvolio.android.database.model.DatabasePickupPoint>.")
                    }
                    val id = PickupPointId(statement.getText(idIndex))
                    val countryId = PickupPointCountryId(statement.getText(countryIdIndex))
                    // The provider id is read as a long and narrowed to Int, so values outside the
                    // Int range wrap.
                    val shippingProviderId = DeliveryProviderId(statement.getLong(shippingProviderIdIndex).toInt())
                    val city = statement.getText(cityIndex)
                    val street = statement.getText(streetIndex)
                    // house, status and url are the nullable columns outside the opening hours, so
                    // each is checked with isNull first. The other text columns are read directly.
                    val house = if (statement.isNull(houseIndex)) null else statement.getText(houseIndex)
                    val name = statement.getText(nameIndex)
                    val latitude = statement.getDouble(latitudeIndex)
                    val longitude = statement.getDouble(longitudeIndex)
                    val zip = statement.getText(zipIndex)
                    val status = if (statement.isNull(statusIndex)) null else statement.getText(statusIndex)
                    val url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                    val addressFts = statement.getText(addressFtsIndex)
                    // Opening hours are only present when at least one day has a value
                    val openingHours = if (statement.isNull(mondayIndex) && statement.isNull(tuesdayIndex) &&
                        statement.isNull(wednesdayIndex) && statement.isNull(thursdayIndex) &&
                        statement.isNull(fridayIndex) && statement.isNull(saturdayIndex) &&
                        statement.isNull(sundayIndex)
                    ) {
                        null
                    } else {
                        // Inside a non-null OpeningHours any single day may still be null: only
                        // monday set gives six null days.
                        val monday = if (statement.isNull(mondayIndex)) null else statement.getText(mondayIndex)
                        val tuesday = if (statement.isNull(tuesdayIndex)) null else statement.getText(tuesdayIndex)
                        val wednesday = if (statement.isNull(wednesdayIndex)) null else statement.getText(wednesdayIndex)
                        val thursday = if (statement.isNull(thursdayIndex)) null else statement.getText(thursdayIndex)
                        val friday = if (statement.isNull(fridayIndex)) null else statement.getText(fridayIndex)
                        val saturday = if (statement.isNull(saturdayIndex)) null else statement.getText(saturdayIndex)
                        val sunday = if (statement.isNull(sundayIndex)) null else statement.getText(sundayIndex)
                        PickupPoint.OpeningHours(monday, tuesday, wednesday, thursday, friday, saturday, sunday)
                    }
                    return DatabasePickupPoint(
                        id, countryId, shippingProviderId, openingHours, city, street, house, name,
                        latitude, longitude, zip, status, url, addressFts
                    )
                } finally {
                    // The statement is closed on every exit, including the empty-result exception.
                    statement.close()
                }
            }
            else -> {
                val state = p1 as FormStateData
                var emojis: List<Emoji> = state.emojis
                // While editing, the list is first copied to a mutable list. Either way, the plus
                // below builds a new list for the copy.
                if (state.isEditing) {
                    emojis = emojis.toMutableList()
                }
                // selectedIndex uses the size before appending, which is the index of the new
                // emoji. Three emojis give a four-item list with index 3 selected.
                return state.copy(emojis = emojis + Emoji(text), selectedIndex = emojis.size)
            }
        }
    }
}
