package shoppingproduct.viewmodel

import A1.Y_2

import D0.W5_2

import G0.e1_2
import G0.m
import G0.q0_2
import G0.q_2
import G0.r_2

import S0.s_2
import S0.t_2

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.X_2

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.asCurrency

import g7.v0_2

import i0.A_2
import i0.B_2
import i0.C_2

import kotlin.jvm.functions.Function1

import productheader.ProductHeader

import products.ProductInfo

import app.layout4.i_2
import app.layout4.j_2
import app.layout4.k_2

import recommendations.RecommendationSection

import sheetstate.ProductSheetState

import theme.AppTheme
import theme.ThemeLocals

import vh.n_2

/**
 * Bottom sheet body for a shopping product: title, a scrollable column with the product
 * header and its recommendations, and a closing button that calls [onDismiss].
 */
class ProductSheetContent(
    val onDismiss: vh.a_2,
    val state: ProductSheetState,
    val onAction: Function1<*, *>,
) : n_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val scope: C_2 = o as C_2
        val composer = o1 as m
        val intValue = (o2 as Number).toInt()
        // Bits 6 are filled from g(scope) only when the caller left them unset: 4 when it is true,
        // 2 otherwise.
        val dirty = if ((intValue and 6) == 0) {
            intValue or (if ((composer as q_2).g(scope)) 4 else 2)
        } else {
            intValue
        }
        // The body is skipped only when the masked flags equal 18 and y() is true.
        if ((dirty and 0x13) == 18 && (composer as q_2).y()) {
            composer.L()
        } else {
            val s = P4.g_2.Z(composer, 2131952655)
            val themeLocal: e1_2 = ThemeLocals.LocalAppTheme
            val titleStyle: Y_2 = ((composer as q_2).l(themeLocal) as AppTheme).typography.title
            val baseModifier = S0.p_2.a
            // The same 20 is used for the title's padding and the closing button's padding.
            val padding = 20f
            W5_2.b(
                s,
                androidx.compose.foundation.layout.d_2.j(baseModifier, padding, 0.0f, 2),
                0L, 0L, null, null, 0L, null, null,
                0L, 0,
                false, 0, 0, null,
                titleStyle,
                composer, 48, 0, 65532
            )
            v0_2.c(composer, baseModifier.height(16.dp))
            // Only this column scrolls. The title above and the button after q(true) stay outside
            // it.
            val scrollModifier: s_2 = xh.a_2.X(scope.k(baseModifier, 1.0f, false), xh.a_2.P(0, composer, 1), 14)
            val columnPolicy: B_2 = A_2.a(i0.o_2.c, S0.b_2.x, composer, 0)
            val composerImpl = composer as q_2
            val compositeKeyHash = composerImpl.P
            val localMap: q0_2 = composerImpl.n()
            val materialized: s_2 = t_2.c(composer, scrollModifier)
            val factory: j_2 = k_2.b
            // A new node is created from factory only when O is true; otherwise e0() is called
            // instead.
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.e0()
            }
            r_2.Z(composer, columnPolicy, k_2.g)
            r_2.Z(composer, localMap, k_2.f)
            val setCompositeKeyHash: i_2 = k_2.j
            // The key hash is written when the node is new or the stored value differs from
            // compositeKeyHash.
            if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
                X_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            r_2.Z(composer, materialized, k_2.d)
            val sheetState = state
            val dataState = sheetState.product
            // Data draws the real header. Loading draws a header from a fixed sample product with
            // the flag true. Error draws nothing.
            if (dataState is DataState.Data<*>) {
                composerImpl.R(-2062226313)
                ProductHeader.header(dataState.data as ProductInfo, null, false, composer, 0, 6)
                composerImpl.q(false)
            } else if (dataState == DataState.Loading) {
                composerImpl.R(-2062222322)
                ProductHeader.header(
                    ProductInfo(
                        ProductId("placeholder"), null, "Alex Sample", "The Cream",
                        MeasuringUnit(100.0, "ml"), Amount(100.0, "CZK".asCurrency()), 1,
                        null
                    ),
                    null, true, composer, 384, 2
                )
                composerImpl.q(false)
            } else {
                // Any product state other than Data, Loading or Error throws here.
                if (dataState != DataState.Error) {
                    throw B5.a_2.u(-2062227909, composerImpl, false)
                }
                composerImpl.R(-2062216825)
                composerImpl.q(false)
            }
            composerImpl.R(-2062215329)
            val dataState2 = sheetState.recommendations
            // The section shows while recommendations load or when the list is non-empty. An empty
            // list or an Error hides it entirely. Data must hold a Collection, or the cast throws.
            if (dataState2 is DataState.Loading ||
                (dataState2 is DataState.Data<*> && !(dataState2.data as Collection<*>).isEmpty())
            ) {
                RecommendationSection.section(
                    B5.a_2.f(
                        baseModifier, 12, composer, 2131952654,
                        composer
                    ),
                    sheetState.recommendations,
                    onAction, null, composer, 0
                )
            }
            composerImpl.q(false)
            // q(true) closes the column node started by V(). It must come after the inner
            // q(false).
            composerImpl.q(true)
            val s1 = P4.g_2.Z(composer, 2131952656)
            val buttonModifier: s_2 = androidx.compose.foundation.layout.d_2.h(baseModifier, padding)
            H4.s_2.j(s1, onDismiss, buttonModifier, null, null, null, null, null, false, composer, 384, 504)
        }
        return fh.B_2.a
    }
}
