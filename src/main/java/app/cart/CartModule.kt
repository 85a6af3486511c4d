/*
 * Koin module of factory bindings; each injection builds a fresh view model from dependencies
 * resolved with get().
 */
package app.cart

import app.customlist.products.CustomListProductsViewModel
import app.customlist.sync.CustomListFormViewModel
import org.koin.dsl.module

object CartModule {
  val module = module {
    factory {
      CustomListFormViewModel(
        customListRepository = get(),
        savedStateHandle = get()
      )
    }

    factory {
      CustomListProductsViewModel(
        productChecker = get(),
      )
    }
  }
}
