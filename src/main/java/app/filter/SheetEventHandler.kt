package app.filter

import app.nav.AccountViewModel
import app.nav.ApplyFiltersEvent
import app.nav.NavigateBackAction
import i9.e_2

/**
 * Routes sheet events to handler calls; apply passes true.
 */
internal class SheetEventHandler(private val handler: e_2) {
    fun handle(event: AccountViewModel) {
        when (event) {
            NavigateBackAction -> handler.b()
            ApplyFiltersEvent -> handler.c(true)
        }
    }
}
