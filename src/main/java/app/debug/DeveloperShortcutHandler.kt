/*
 * Dispatches one of four actions by kind on the bound receiver. Kind 0 adds or removes the
 * developer configuration shortcut for an ApplyDeveloperShortcutUseCase. Kinds 1, 2 and any other
 * value write marketplace state, home content or cart count into a HomeViewModel's uiState. The
 * first argument carries the new value, the second is ignored, and the result is always Unit.
 */
package app.debug

import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.home2.HomeViewModel
import app.homestate.HomeContent
import com.evvolio.android.country.model.MarketplaceCountryState
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.flow.update

/** Function reference shared by the developer shortcut and the home state updates, selected by [kind]. */
class DeveloperShortcutHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(flag: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> {
                val enabled = flag as Boolean
                val context = (receiver as ApplyDeveloperShortcutUseCase).context
                // The push and the removal share the id "dev_config", so turning the flag off
                // deletes the shortcut this branch created, and pushing again with the same id
                // updates it instead of adding a second one.
                if (enabled) {
                    val shortcut = ShortcutInfoCompat.Builder(context, "dev_config")
                        .setShortLabel("Dev Config")
                        .setLongLabel("Open the Development Configuration")
                        .setIcon(IconCompat.createWithResource(context, 2131231154))
                        .setIntent(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("exampleapp://development_configuration_screen")
                            )
                        )
                        .build()
                    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
                } else {
                    ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("dev_config"))
                }
            }
            1 -> {
                val marketplace = flag as MarketplaceCountryState
                val v = receiver as HomeViewModel
                // uiState.update applies the copy atomically, so updates written by the other
                // kinds are not lost.
                v.uiState.update { it.copy(marketplaceEnabled = marketplace.marketplaceEnabled) }
                if (marketplace is MarketplaceCountryState.Data) {
                    val pendingAction = marketplace.pendingAction
                    // Only a pending action that is present and not marked initial clears the
                    // pending flag; a null or initial action leaves it as it is.
                    if (pendingAction != null && !pendingAction.initial) {
                        v.pendingActionState.setPending(false)
                    }
                }
            }
            2 -> {
                val content = flag as HomeContent
                val v = receiver as HomeViewModel
                v.uiState.update { it.copy(content = content) }
            }
            else -> {
                // The count may arrive as any Number and is narrowed with toInt.
                val cart = (flag as Number).toInt()
                val v = receiver as HomeViewModel
                v.uiState.update { it.copy(itemsInCart = cart) }
            }
        }
        return Unit
    }
}
