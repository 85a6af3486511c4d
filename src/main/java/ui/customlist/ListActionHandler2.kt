/*
 * A one-argument callback whose behaviour is fixed at construction. In mode 0 it navigates with
 * CustomListDetailArgs; any other mode adds a create button and one grid cell per list. collection
 * and lambda change type with the mode: mode 0 needs a CustomListViewModel and a
 * DestinationsNavigator, the other modes need a List and a Function0.
 */
package ui.customlist

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance

import buttons.CreateListButtonContent

import com.evvolio.android.ui.customlist.network.model.CustomList

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import itemkeys.IndexedSelector

import kotlin.jvm.functions.Function1

import listdetail.CustomListDetailArgs

import listgrid.ListGridItemContent

import selectors.ModeSelector

internal class ListActionHandler2(
    private val collection: Any?,
    private val lambda: Any?,
    private val colorFunc: Function1<Any?, Any?>,
    private val animatedIntervalCount: Int

) : Function1<Any?, Any?> {
    // animatedIntervalCount selects which of the two behaviours runs.
    override fun invoke(item: Any?): Any? {
        when (animatedIntervalCount) {
            0 -> {
                val block = item as CustomList
                // The args pair the clicked list with the view model's current selection.
                // colorFunc must turn them into a Direction, or the cast throws.
                val args = CustomListDetailArgs(block, (collection as CustomListViewModel).args.selection)

                val updated = colorFunc.invoke(args) as Direction

                (lambda as DestinationsNavigator).navigate(updated, null)

                return Unit
            }

            else -> {
                val gridScope = item as LazyGridScope
                val buttonContent = CreateListButtonContent(lambda as Function0<Unit>, 22)
                // The button's fixed key "createNewListButton" must not equal any key that
                // keySelector produces for a list, since lazy grid keys have to be unique.
                gridScope.item("createNewListButton", content = composableLambdaInstance(1958992419, true, buttonContent))
                val keySelector = ModeSelector(23)
                val contentTypeSelector = ModeSelector(24)
                val lists = collection as List<*>
                val size = lists.size
                val keyFactory = IndexedSelector(20, keySelector, lists)
                val contentTypeFactory = IndexedSelector(21, contentTypeSelector, lists)
                val itemContent = ListGridItemContent(lists, 8, colorFunc)
                gridScope.p(size, keyFactory, contentTypeFactory, composableLambdaInstance(699646206, true, itemContent))
                return Unit
            }
        }
    }
}
