/*
 * Builds a produceState producer that runs loader with ctx on the IO dispatcher and stores its
 * result as the state value.
 */
package app.settings.items

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun <State> stateLoaderLambda(
    loader: (Context) -> State,
    ctx: Context,
): suspend ProduceStateScope<State>.() -> Unit =
    {
        value = withContext(Dispatchers.IO) {
            loader(ctx)
        }
    }
