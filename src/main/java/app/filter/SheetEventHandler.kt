package app.filter

import app.nav.AccountViewModel
import app.nav.ApplyFiltersEvent
import app.nav.NavigateBackAction
import com.ramcosta.composedestinations.result.ResultBackNavigator
/**
 * Routes sheet events to handler calls; apply passes true.
 */
internal class SheetEventHandler(private val handler: ResultBackNavigator) {
    fun handle(event: AccountViewModel) {
        when (event) {
            NavigateBackAction -> handler.b()
            ApplyFiltersEvent -> handler.c(true)
        }
    }
}
