/*
 * Bundles four unrelated deferred calls behind one no-argument function: the constructor keeps
 * three untyped arguments plus kind, and invoke casts them to the parameter types of the matching
 * private run overload. Wrong argument order or types are only detected when invoke runs, as a
 * ClassCastException, not at construction. Any kind other than 0, 1 or 2 falls through to the last
 * overload.
 */
package app.settings.items

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import com.mikepenz.aboutlibraries.entity.Library as SettingsItem
import com.mikepenz.aboutlibraries.entity.License as SettingsLink
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

// Several small actions share this class; [kind] selects which one runs.
class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> run(first as SettingsItem, second as ((SettingsItem) -> Unit)?, third as UriHandler)
            1 -> run(first as Yh.D_2, second as Rh.t_2, third as kotlin.jvm.internal.A_2)
            2 -> run(first as (String, String) -> Unit, second as Context, third as String)
            else -> run(first as MemberDeserializer, second as MessageLite, third as AnnotatedCallableKind)
        }

    /**
     * A non-null click handler takes priority and receives the item, so no URL is opened;
     * otherwise the first license URL is opened only when it is non-blank.
     */
    private fun run(item: SettingsItem, onItemClick: ((SettingsItem) -> Unit)?, navigator: UriHandler) {
        val settingsLink = item.licenses.firstOrNull() as SettingsLink?
        when {
            onItemClick != null -> onItemClick(item)
            settingsLink?.url.isNullOrBlank() -> Unit
            else -> settingsLink?.url?.let { url ->
                try {
                    navigator.openUri(url)
                } catch (error: Throwable) {
                    println("Failed to open url: $url")
                }
            }
        }
    }

    private fun run(
        resolver: Yh.D_2,
        owner: Rh.t_2,
        ref: kotlin.jvm.internal.A_2,
    ): zi.h_2 {
        val storageManager = (resolver.b.a as Xh.a_2).a
        return zi.h_2(storageManager, Ai.E_2(resolver, owner, ref))
    }

    private fun run(
        onSuccess: (String, String) -> Unit,
        context: Context,
        email: String,
    ) = onSuccess(context.getString(2131953444), email)

    private fun run(
        deserializer: MemberDeserializer,
        proto: MessageLite,
        target: AnnotatedCallableKind,
    ): List<*> {
        val container = deserializer.a(deserializer.a.c as Lh.l)
        val list = if (container != null) {
            (deserializer.a.a as DeserializationComponents).e.b(container, proto, target)
        } else {
            null
        }
        // A null container and a null result both end here as an empty list, so this overload
        // never returns null.
        return list ?: emptyList<Any?>()
    }
}
