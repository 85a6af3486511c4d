/*
 * Builds the search screen's header and result list. SearchHeader emits a themed column holding a
 * top spacer, a handle and a row. The row holds a weighted text column with title and subtitle,
 * then a back icon button. Every layout node is created when inserting or reused otherwise, then
 * gets its measure policy, locals, key hash and modifier set. searchContent folds each parameter's
 * change state into a dirty mask and remembers a SearchListContent built from its inputs for
 * SearchLazyColumn. whisperItems registers one lazy item per whisper.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import app.theme4.EvvolioColors as ThemePalettes
import app.theme4.ThemeLocals
import com.evvolio.android.data.model.Whisper

object SearchComponents {
    fun SearchHeader(onBack: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(756999166)
        // onBack adds 4 if changed or 2 if not; modifier adds 32 if changed or 16 if not.
        val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16)
        // 0x13 keeps bit 0 plus the low bits of both fields. With both inputs unchanged and
        // changed 0, dirty is 2 or 16, which is 18, so the body skips. If onBack changed, dirty is
        // 20, and 20 and 0x13 gives 16, so it recomposes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The background colour is bgPrimary from the dark or light palette, chosen by
            // isDarkTheme.
            val headerModifier = modifier.background(
                (if (ThemeLocals.isDarkTheme(composer)) ThemePalettes.dark else ThemePalettes.light).bgPrimary,
                RectangleShape,
            )
            val columnArrangement = Arrangement.Top
            val columnAlignment = Alignment.Start
            // Outer column node
            val headerPolicy = columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerNodeModifier = materializeModifier(composer, headerModifier)
            val factory = ComposeUiNode.Constructor
            // When inserting, a new node is created. Otherwise the existing node is reused and the
            // setters below update it in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insertion or when the remembered value differs from
            // the current hash.
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(headerNodeModifier, setModifier)
            val emptyModifier = Modifier
            val topSpacing = 20.dp
            placeSpacer(composer, androidx.compose.foundation.layout.e_2.d(emptyModifier, topSpacing))
            HeaderHandle(composer, 0)
            val edgeSpacing = 18.dp
            placeSpacer(composer, androidx.compose.foundation.layout.e_2.d(emptyModifier, edgeSpacing))
            // Row holding the texts and the back button
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowNodeModifier = materializeModifier(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
            // The same 20dp value used for the top spacing is reused here inside the row.
            placeSpacer(composer, androidx.compose.foundation.layout.e_2.o(emptyModifier, topSpacing))
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = "invalid weight " + 1.0f + "; must be greater than zero"
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1 with fill true lets the text column take the row width left after the
            // spacers and the back button.
            val weightModifier = LayoutWeightElement(
                weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                fill = true,
            )
            // Inner column with the title and the subtitle
            val textsPolicy = columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0)
            val textsKeyHash = composer.compoundKeyHash
            val textsLocals = composer.currentCompositionLocalMap
            val textsNodeModifier = materializeModifier(composer, weightModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(textsPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(textsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textsKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(textsKeyHash, composer, textsKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(textsNodeModifier, setModifier)
            // The title uses the typography's title.large style. The subtitle below uses
            // body.medium.
            val title = resourceString(composer, 2131953344)
            val typographyLocal = LocalAppTypography
            Text(
                title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer.consume(typographyLocal).title.large, composer, 0, 0, 65534,
            )
            Text(
                highlightedText(
                    stringAfterGap(emptyModifier, 4, composer, 2131953342, composer),
                    resourceString(composer, 2131953343),
                    SpanStyle(fontWeight = F1.u_2.i),
                    null,
                    12,
                ),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer.consume(typographyLocal).body.medium, composer, 0, 0, 131070,
            )
            // Closes the inner text column. The spacer and button that follow are children of the
            // row.
            composer.endNode()
            val iconGap = 10.dp
            placeSpacer(composer, androidx.compose.foundation.layout.e_2.o(emptyModifier, iconGap))
            // dirty shl 3 and 0x70 moves onBack's change bits into the next field. Dirty 20
            // becomes 160, masked to 32 (changed). Dirty 18 becomes 144, masked to 16 (unchanged).
            DrawableIconButton(
                2131231167, onBack, null, null, null, null, headerIconColors(composer), composer,
                dirty shl 3 and 0x70, 60,
            )
            placeSpacer(composer, androidx.compose.foundation.layout.e_2.o(emptyModifier, edgeSpacing))
            // Closes the row. Only the outer column node is still open after this, and
            // spacerThenEndNode is called last inside the group.
            composer.endNode()
            spacerThenEndNode(emptyModifier, iconGap, composer, true)
        }
        // The restart scope re-invokes SearchHeader with the same arguments and bit 0 set in the
        // changed value.
        composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            SearchHeader(onBack, modifier, updatedComposer, updateChangedFlags(changed or 1))
        }
    }

    fun searchContent(
        data: SearchData,
        onQueryClick: () -> Unit,
        onWhisperClick: (Whisper, WhisperSource) -> Unit,
        onAnalysisInfoClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-180524768)
        var dirty: Int
        // Bits 1 and 2 of changed are checked only when the caller left them zero. The same
        // pattern repeats for each later parameter's field.
        if ((changed and 6) == 0) {
            // When bit 3 of changed is set, data is compared by identity with changedInstance;
            // otherwise by equality with changed.
            val dataChanged = if ((changed and 8) == 0) composer.changed(data) else composer.changedInstance(data)
            dirty = (if (dataChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // onQueryClick adds 32 if changed or 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onQueryClick)) 32 else 16)
        }
        // onWhisperClick adds 256 if changed or 128 if not.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onWhisperClick)) 256 else 128)
        }
        // onAnalysisInfoClick adds 2048 if changed or 1024 if not.
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAnalysisInfoClick)) 2048 else 1024)
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged marker of all four parameters, with bit 0
        // clear. Any changed parameter makes the masked value differ, so the body runs.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentPadding = PaddingValues(bottom = 16.dp)
            val listModifier: FillElement = androidx.compose.foundation.layout.e_2.c
            composer.startReplaceGroup(-1224400529)
            // The remembered content is rebuilt if any field shows "changed" (4, 32, 256 or 2048
            // in its three bits), or if bit 3 is set and data's identity changed. For example,
            // only onQueryClick changing gives dirty and 0x70 equal to 32.
            val invalid = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(data))) or
                ((dirty and 0x70) == 32) or
                ((dirty and 0x380) == 256) or
                ((dirty and 0x1c00) == 2048)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                // The list content captures all four inputs. It is reused across recompositions
                // until the invalid check above or an empty slot forces a new one.
                val listContent = SearchListContent(data, onQueryClick, onWhisperClick, onAnalysisInfoClick, 4)
                composer.updateRememberedValue(listContent)
                remembered = listContent
            }
            @Suppress("UNCHECKED_CAST")
            val content = remembered as (LazyListScope) -> Unit
            composer.endReplaceGroup()
            // The list gets a FillElement modifier and 16dp of bottom content padding.
            SearchLazyColumn(listModifier, null, contentPadding, null, null, null, false, content, composer, 390, 250)
        }
        // The scope replays searchContent with its original arguments and bit 0 set.
        composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            searchContent(
                data,
                onQueryClick,
                onWhisperClick,
                onAnalysisInfoClick,
                updatedComposer,
                updateChangedFlags(changed or 1),
            )
        }
    }

    fun whisperItems(
        scope: LazyListScope,
        whispers: List<Whisper>,
        sectionName: String,
        keyPrefix: String,
        onClick: (Whisper) -> Unit,
    ) {
        val keySelector = WhisperKeySelector(keyPrefix, 2)
        // The item count is whispers.size. The key, content type and item content objects each
        // hold this same list.
        val count = whispers.size
        val key = IndexedKey(24, keySelector, whispers)
        val contentType = IndexedContentType(whispers, 13)
        val itemContent = WhisperItemContent(whispers, onClick, sectionName, 3)
        // The item content is wrapped as a composable lambda with a fixed key and tracking on,
        // then registered through scope.items.
        val composableContent = composableLambdaInstance(-1091073711, true, itemContent)
        scope.items(count, key, contentType, composableContent)
    }
}
