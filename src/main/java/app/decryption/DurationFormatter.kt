package app.decryption

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.evvolio.android.R
import com.evvolio.android.data.model.EvvolioDuration
import java.time.Duration
import kotlin.time.toJavaDuration

/**
 * Minutes gives hours and the minutes part; Seconds gives the minutes part and the seconds part. For
 * 1h 5m 30s: Minutes gives 1 and 5, Seconds gives 5 and 30.
 */
@Composable
fun EvvolioDuration.format(): String {
    val ctx: Context = LocalContext.current
    // Keyed on the duration and context, so the text is rebuilt only when either changes.
    return remember(this, ctx) {
        val javaDuration: Duration = duration.toJavaDuration()
        arrayOf(
            when (precision) {
                EvvolioDuration.Precision.Minutes -> ctx.getString(R.string.duration_hours, javaDuration.toHours())
                EvvolioDuration.Precision.Seconds -> null
            },
            ctx.getString(R.string.duration_minutes, javaDuration.toMinutesPart()),
            when (precision) {
                EvvolioDuration.Precision.Minutes -> null
                EvvolioDuration.Precision.Seconds -> ctx.getString(R.string.duration_seconds, javaDuration.toSecondsPart())
            }
        ).filterNotNull().joinToString(separator = " ")
    }
}
