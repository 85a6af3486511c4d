/*
 * Fills a scaffold body with the article list for the captured article data, placed inside the
 * padding the scaffold passes in.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import article2.ArticleDetailData
import articlescreen.ArticleList
import layouts.InnerPadding
import runtime.Remembered

/**
 * Scaffold body that shows the article content of [owner] inside the scaffold's padding.
 */
class ScaffoldContent(
    val owner: ArticleDetailData,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as InnerPadding
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // The padding's change state is checked only when the caller left it unknown; if the
        // padding is unchanged and the composer is skipping, the whole body is skipped.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(5004770)
            val data = owner
            val ownerChanged = composerImpl.changedInstance(data)
            // Reuse the remembered list content unless the owner changed
            var remembered = composerImpl.rememberedValue()
            // A new LambdaDispatcher case 0 is created only when the owner instance changed or
            // nothing is remembered yet, so the list builder stays the same object across
            // recompositions.
            if (ownerChanged || remembered === Remembered.empty) {
                remembered = LambdaDispatcher(data, 0)
                composerImpl.updateRememberedValue(remembered)
            }
            val function = remembered as Function1<*, *>
            composerImpl.end(false)
            // The padding's flags are shifted six bits into the 0x380 field that lines up with
            // paddingValues, the third argument; for example, changed 4 gives 256.
            ArticleList(
                null, null, paddingValues, null, null, null, false, function, composerImpl,
                changed shl 6 and 0x380, 251
            )
        }
        return Unit
    }
}
