/*
 * Composes the sheet from a ProductSheetState in three stacked parts: a themed title, a scrolling
 * column, and a dismiss control placed after the column. The column is emitted by hand as a layout
 * node with a top-aligned column measure policy. Its children depend on the two data states:
 * product picks a real header, a sample header or nothing, and recommendations add a
 * RecommendationSection only while loading or non-empty. onAction goes only to that section.
 */
package shoppingproduct.viewmodel

import G0.r_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.asCurrency

import kotlin.jvm.functions.Function1

import productheader.ProductHeader

import products.ProductInfo

import app.layout4.i_2
import app.layout4.j_2
import app.layout4.k_2

import recommendations.RecommendationSection

import sheetstate.ProductSheetState

import app.theme4.AppTheme
import theme.ThemeLocals


/**
 * Bottom sheet body for a shopping product: title, a scrollable column with the product
 * header and its recommendations, and a closing button that calls [onDismiss].
 */
class ProductSheetContent(
    val onDismiss: Function0<Unit>,
    val state: ProductSheetState,
    val onAction: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val scope: ColumnScope = o as ColumnScope
        val composer = o1 as Composer
        val intValue = (o2 as Number).toInt()
        // The scope is compared only when o2 leaves bits 2 and 4 clear: an unchanged scope adds 2
        // and a changed one adds 4.
        val dirty = if ((intValue and 6) == 0) {
            intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
        } else {
            intValue
        }
        // Masked with 0x13, the flags must equal 18. o2 = 16 with an unchanged scope gives 18, so
        // a skipping composer skips; o2 = 0 gives 2, so the body is drawn.
        if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = stringResource(2131952655, composer, 0)
            val themeLocal: ProvidableCompositionLocal<*> = ThemeLocals.LocalAppTheme
            val titleStyle: TextStyle = ((composer as Composer).consume(themeLocal) as AppTheme).typography.title
            val baseModifier = Modifier
            // The same 20 is used for the title modifier and for the modifier of the dismiss
            // control.
            val padding = 20f
            Text(
                s,
                androidx.compose.foundation.layout.d_2.j(baseModifier, padding, 0.0f, 2),
                0L, 0L, null, null, 0L, null, null,
                0L, 0,
                false, 0, 0, null,
                titleStyle,
                composer, 48, 0, 65532
            )
            Spacer(baseModifier.height(16.dp), composer, 0)
            // The scroll state is remembered here, so the scroll position survives recomposition
            // of this body.
            val scrollModifier: Modifier = scope.k(baseModifier, 1.0f, false).verticalScroll(rememberScrollState(0, composer, 1))
            val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as Composer
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized: Modifier = materializeModifier(composer, scrollModifier)
            val factory: j_2 = k_2.b
            // A new node is created from the factory only while inserting. On later passes the
            // existing node is reused, and the setters below update its policy, locals and
            // modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            r_2.Z(composer, columnPolicy, k_2.g)
            r_2.Z(composer, localMap, k_2.f)
            val setCompositeKeyHash: i_2 = k_2.j
            // The key hash is written again only on insertion, or when the stored value differs
            // from the current compoundKeyHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            r_2.Z(composer, materialized, k_2.d)
            val sheetState = state
            val dataState = sheetState.product
            // Data shows the real header. Loading shows a header for a fixed sample ProductInfo,
            // with the third argument true. Error leaves an empty group, and any other state ends
            // in the throw below.
            if (dataState is DataState.Data<*>) {
                composerImpl.startReplaceGroup(-2062226313)
                ProductHeader.header(dataState.data as ProductInfo, null, false, composer, 0, 6)
                composerImpl.endReplaceGroup()
            } else if (dataState == DataState.Loading) {
                composerImpl.startReplaceGroup(-2062222322)
                ProductHeader.header(
                    ProductInfo(
                        ProductId("placeholder"), null, "Alex Sample", "The Cream",
                        MeasuringUnit(100.0, "ml"), Amount(100.0, "CZK".asCurrency()), 1,
                        null
                    ),
                    null, true, composer, 384, 2
                )
                composerImpl.endReplaceGroup()
            } else {
                if (dataState != DataState.Error) {
                    throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-2062227909, composerImpl, false)
                }
                composerImpl.startReplaceGroup(-2062216825)
                composerImpl.endReplaceGroup()
            }
            // The recommendations check sits in its own group, so showing or hiding the section
            // does not shift the slots that follow.
            composerImpl.startReplaceGroup(-2062215329)
            val dataState2 = sheetState.recommendations
            // Data holding an empty list and Error both show nothing; for example,
            // Data(emptyList()) fails the isEmpty test. Data that is not a Collection makes the
            // cast throw.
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
            composerImpl.endReplaceGroup()
            // endNode closes the column, so the dismiss control below is laid out outside the
            // scrolling area.
            composerImpl.endNode()
            val s1 = stringResource(2131952656, composer, 0)
            val buttonModifier: Modifier = androidx.compose.foundation.layout.d_2.h(baseModifier, padding)
            // The text comes from string resource 2131952656 and the action is onDismiss.
            H4.s_2.j(s1, onDismiss, buttonModifier, null, null, null, null, null, false, composer, 384, 504)
        }
        return Unit
    }
}
