/*
 * Packs many small zero-argument callbacks into one class: each instance keeps an untyped source
 * and a kind number, and invoke casts the source to the type that kind expects and runs that body.
 * A source that doesn't match its kind fails with ClassCastException only when invoked, not at
 * construction. Some bodies have side effects: kind 1 bumps a counter, kind 3 posts to the event
 * bus, and kind 7 may delete and recreate a data store file.
 */
package app.analytics2

import A2.T_2
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.runtime.State
import androidx.datastore.preferences.preferencesDataStoreFile
import app.dispatch2.ActionDispatcher
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.datastore.createEncryptedDataStore
import app.events.runOnEventBus
import logging.Logger
import dao.PickupPointDao_Impl as Holder
import actions.SignInViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import org.koin.java.KoinJavaComponent.get as getInstance
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvolio.android.database.EvvolioDatabase_Impl
import com.evvolio.android.remoteconfig.model.RemoteConfigDevelopmentOverrides
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

// Shared function object: [kind] selects which body runs against [source].
class CircularSource(
    val source: Any,
    val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? =
        when (kind) {
        // Builds the same slash-joined string as Monitor.logName, fresh on each call; for example
        // "Home", "vm" and "load" give "Home/vm/load".
        0 -> (source as Monitor).run {
                listOf(
                    context,
                    layer.value,
                    name,
                )
            }.joinToString("/")
        1 -> (source as Ref.IntRef).let {
                // Post-increment returns the old count, so an element of 0 yields 0 and is left at
                // 1.
                it.element++
            }
        2 -> source
        3 -> {
            // The dispatcher wraps the view model. Unit is the block's last expression, so it
            // becomes the result.
            runOnEventBus(ActionDispatcher(source as SignInViewModel, 12))
            Unit
        }
        // Throws ClassCastException if the state holds anything but a Boolean.
        4 -> (source as MutableState<*>).value as Boolean
        5 -> (source as Array<*>).iterator()
        6 -> (source as Iterable<*>).iterator()
        7 -> (source as Scope).run {
                val analytics = get<EventLogger>()

                val context = androidContext()
                val file = context.preferencesDataStoreFile("settings")
                // The try is an expression, so its value, either the first store or the rebuilt
                // one, is this body's result.
                try {
                    createEncryptedDataStore(context, file)
                } catch (e: Exception) {
                    Logger.tree.error()
                    // Cancellation is rethrown before any reporting or reset, so a cancelled
                    // coroutine never wipes the data store.
                    if (e is CancellationException) {
                        throw e
                    }
                    FirebaseCrashlytics.getInstance().recordException(
                        e,
                        CustomKeysAndValues.Builder()
                            .putString("message", "Error creating encrypted file, resetting")
                            .build(),
                    )
                    // The encrypted file can't be opened: drop its keys and the file, then start over
                    analytics.track(AnalyticsEvent.DatastoreResetStart)
                    val sharedPreferences = context.getSharedPreferences(
                        "__androidx_security_crypto_encrypted_file_pref__",
                        Context.MODE_PRIVATE,
                    )
                    val editor = sharedPreferences.edit()
                    editor.clear()
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply()
                    file.delete()
                    // This second creation is not inside a try, so if it fails again the exception
                    // leaves this body and DatastoreResetDone is not tracked.
                    val dataStore = createEncryptedDataStore(context, file)
                    analytics.track(AnalyticsEvent.DatastoreResetDone)
                    dataStore
                }
            }

        // Copies the Dp held in the state into a new Dp of the same value.
        8 -> Dp(((source as State<*>).value as Dp).value)
        9 -> {
            val scope = source as DestinationScopeImpl<*>
            // Rebuilds the destination's typed arguments from the back stack entry's argument
            // bundle.
            scope.destination.argsFrom(scope.navBackStackEntry.arguments)
        }
        10 -> (source as vj.g_2).a.i()
        11 -> (source as G0.a_2).c()
        12 -> (source as EvvolioDatabase_Impl).run {
                // Builds a new PickupPointDao_Impl over this database on every call.
                Holder(this)
            }
        13 -> (source as y4.g_2).run {
                val helper: SQLiteOpenHelper
                val databaseName = b
                // With a non-null name b and flag d set, the helper gets an absolute path under
                // noBackupFilesDir; otherwise b is passed as it is, null included.
                if (databaseName != null && d) {
                    val noBackupFilesDirectory = a.noBackupFilesDir
                    val file = File(noBackupFilesDirectory, databaseName)
                    helper = androidx.sqlite.db.framework.a_2(
                        a,
                        file.absolutePath,
                        T_2(17),
                        c,
                        e,
                    )
                } else {
                    helper = androidx.sqlite.db.framework.a_2(
                        a,
                        b,
                        T_2(17),
                        c,
                        e,
                    )
                }
                helper.also {
                    // Write-ahead logging is set from flag g before the helper is returned.
                    it.setWriteAheadLoggingEnabled(g)
                }
            }
        // Looks up the RemoteConfigDevelopmentOverrides serializer through this module.
        14 -> (source as SerializersModule)
            .serializer<RemoteConfigDevelopmentOverrides>()
        else -> {
            // Any kind outside 0 to 14 treats the source as a Class and resolves an instance from
            // Koin.
            getInstance(source as Class<*>)
        }
    }
}
