/*
 * Maps sheet events to navigation: a plain back action returns with no result, while an
 * apply-filters event returns true to the previous screen.
 */
package app.filter

import app.nav.AccountViewModel
import app.nav.ApplyFiltersEvent
import app.nav.NavigateBackAction
import com.ramcosta.composedestinations.result.ResultBackNavigator
internal class SheetEventHandler(private val handler: ResultBackNavigator<Boolean>) {
    fun handle(event: AccountViewModel) {
        when (event) {
            NavigateBackAction.INSTANCE -> handler.navigateBack()
            ApplyFiltersEvent -> handler.navigateBack(true)
        }
    }
}
