/*
 * Composes one page of a horizontal pager. The page index selects a ListPage entry, and its
 * ordinal picks one of two layouts, fed by state.favoriteProducts or state.customLists. Each
 * layout remembers a ModeSelector, resolves its strings, wraps some constructor lambdas in a
 * remembered composable slot and passes everything to ListPageContent.render.
 */
package ui.customlist

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource

import app.outline.ComposerSequences
import kotlin.jvm.functions.Function1

import app.customlists.CustomListsState as CustomListUiState
import listmodel.ListPage

import pageactions.ActionContent

import pagecallbacks.CallbackContent

import selectors.ModeSelector

class HorizontalPagerContent(
    private val state: CustomListUiState,
    private val size: Function0<*>,
    private val colorFunc: Function0<*>,
    private val uiModelKey: Function0<*>,
    private val contentPadding: Function0<*>,
    private val modifier: Function1<Any?, Any?>,
    private val endOffset: Function1<Any?, Any?>,
    private val useDynamicColors: Function1<Any?, Any?>,
    private val boxBorder: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The untyped arguments are cast in order to PagerScope, a Number page index and a Composer;
     * an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(o: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        val item = o as PagerScope
        val index = (o2 as Number).toInt()
        val character = o3 as Composer
        (o4 as Number).toInt()

        // entries[index] throws IndexOutOfBoundsException for an index outside the enum. Because
        // entries follows declaration order, ordinal equals index, so page 0 takes the first
        // branch and page 1 the second.
        val type = ListPage.entries[index]
        val ordinal = type.ordinal

        val empty = Composer.Empty

        when (ordinal) {
            0 -> {
                val composer = character as Composer
                // Each branch opens its own replace group with a distinct key, so state remembered
                // in one branch is never reused by the other when the page type changes.
                composer.startReplaceGroup(-808672645)
                val value = state.favoriteProducts
                composer.startReplaceGroup(1849434622)
                // rememberedValue returns Composer.Empty only the first time this slot is
                // composed. The ModeSelector is created and stored then, and the same instance
                // comes back on later recompositions.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue === empty) {
                    rememberedValue = ModeSelector(28)
                    composer.updateRememberedValue(rememberedValue)
                }
                val value2 = rememberedValue as Function1<Any?, Any?>
                composer.endReplaceGroup()
                val stringResource = stringResource(2131953162, composer, 0)
                val stringResource2 = stringResource(2131953161, composer, 0)
                val b_ =
                    rememberComposableLambda(
                        833127221, true,
                        CallbackContent(modifier, endOffset, useDynamicColors, 25),
                        composer, 54
                    )
                // This page supplies size and colorFunc and passes null for the two slots that the
                // second branch fills with a third string and contentPadding.
                ListPageContent.render(
                    value, value2, stringResource, stringResource2, size, colorFunc, null, null, b_, composer, 100663344, 192
                )
                composer.endReplaceGroup()
            }

            1 -> {
                val composer2 = character as Composer
                composer2.startReplaceGroup(701843064)
                val value3 = state.customLists
                val stringResource3 = stringResource(2131951927, composer2, 0)
                val stringResource4 = stringResource(2131951926, composer2, 0)
                val stringResource5 = stringResource(2131951925, composer2, 0)
                composer2.startReplaceGroup(1849434622)
                var rememberedValue2 = composer2.rememberedValue()
                if (rememberedValue2 === empty) {
                    rememberedValue2 = ModeSelector(29)
                    composer2.updateRememberedValue(rememberedValue2)
                }
                val value4 = rememberedValue2 as Function1<Any?, Any?>
                composer2.endReplaceGroup()

                // Here the slot closes over contentPadding and boxBorder, and contentPadding is
                // also passed straight to render.
                val b_ =
                    rememberComposableLambda(
                        684836588, true, ActionContent(contentPadding, boxBorder),
                        composer2, 54
                    )
                ListPageContent.render(
                    value3, value4,
                    stringResource3, stringResource4, uiModelKey,
                    colorFunc, stringResource5, contentPadding,
                    b_, composer2, 100663344, 0
                )
                composer2.endReplaceGroup()
            }

            else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(
                -808674597, character as Composer, false
            )
        }
        return Unit
    }

}
