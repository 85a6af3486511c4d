/*
 * Shows a bottom sheet built by ComposeUiHelpers.TopBarTitle from two integer arguments, titleRes
 * and descriptionRes, both mandatory. invoke places the two ints as path segments in the route.
 * The argsFrom overloads read them back as Int from a SavedStateHandle or Bundle and pack them
 * into SkinOverviewNavArgs. The style exposed through b() is kept in a field so the same instance
 * is returned each time.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.home3.ComposeUiHelpers

public object SkinOverviewDetailBottomSheetDestination : k9.a_2(), k9.l<SkinOverviewNavArgs> {

   override val baseRoute: String = "skin_overview_detail_bottom_sheet"

   public override val arguments: List<NamedNavArgument>
      get() {
         // Both arguments use NavType.IntType, which is why argsFrom expects Int values under the
         // same two keys.
         return listOf( navArgument("titleRes") { type = NavType.IntType }, navArgument("descriptionRes") { type = NavType.IntType })
      }

   public override val deepLinks: List<NavDeepLink>
      get() {
         return emptyList()
      }

   /**
    * Evaluates to "skin_overview_detail_bottom_sheet/{titleRes}/{descriptionRes}"; segment order
    * matters because invoke fills them positionally.
    */
   public override val route: String = baseRoute + "/{titleRes}/{descriptionRes}"

   @JvmField
   public val style: v8.d_2 = a9.b_2.a

   public override fun b(): v8.d_2 {
      return style
   }

   @Composable
   public override fun Mh.b_2<SkinOverviewNavArgs>.a() {
      val dependencies = F0()
      // The navigation arguments are destructured in declaration order, title first, then
      // description.
      val (titleRes, descriptionRes) = a_4.value
      ComposeUiHelpers.TopBarTitle(
         navigator = dependencies.b(tb.m::class) as tb.m,
         titleRes = titleRes,
         descriptionRes = descriptionRes
      )
   }

   public operator fun invoke(titleRes: Int, descriptionRes: Int): k9.h_2 {
      // "%02null%03" marks a null argument in the route
      val titleArg = titleRes.toString() ?: "%02null%03"
      val descriptionArg = descriptionRes.toString() ?: "%02null%03"
      // For example, invoke(12, 34) builds "skin_overview_detail_bottom_sheet/12/34"; the prefix
      // is a literal, so it must stay equal to baseRoute.
      return Wf.m.h("skin_overview_detail_bottom_sheet/" + titleArg + "/" + descriptionArg)
   }

   public override fun invoke(navArgs: SkinOverviewNavArgs): k9.g_2 {
      return invoke(navArgs.titleRes, navArgs.descriptionRes)
   }

   public override fun argsFrom(savedStateHandle: SavedStateHandle): SkinOverviewNavArgs {
      // The safe cast means a stored value of any other type is treated like a missing one and
      // throws.
      val titleRes = savedStateHandle.get<Any>("titleRes") as? Int
         ?: throw RuntimeException("'titleRes' argument is mandatory, but was not present!")
      val descriptionRes = savedStateHandle.get<Any>("descriptionRes") as? Int
         ?: throw RuntimeException("'descriptionRes' argument is mandatory, but was not present!")
      return SkinOverviewNavArgs(titleRes, descriptionRes)
   }

   public override fun argsFrom(bundle: Bundle?): SkinOverviewNavArgs {
      // With a null bundle, the titleRes lookup is the first to fail, so that is the argument
      // named in the exception.
      val titleRes = bundle?.get("titleRes") as? Int
         ?: throw RuntimeException("'titleRes' argument is mandatory, but was not present!")
      val descriptionRes = bundle?.get("descriptionRes") as? Int
         ?: throw RuntimeException("'descriptionRes' argument is mandatory, but was not present!")
      return SkinOverviewNavArgs(titleRes, descriptionRes)
   }

   public override fun toString(): String = "SkinOverviewDetailBottomSheetDestination"
}
