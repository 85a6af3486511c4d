package app.option;

import D0.I3_2;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evvolio.android.data.model.Answer;
import com.evvolio.android.data.model.Question;

import kotlin.Unit;

import gh.G_2;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.screens.ComposeLambda;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import kotlin.jvm.functions.Function2;

/**
 * Draws one entry per answer of question. Variant 0 highlights only the exact selectedId and
 * builds a content slot per answer. Any other variant highlights every id up to selectedId and
 * reuses ICON_SLOT.
 */
public final class AnswerListContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Question question;
    public final Function1 onSelect;
    public final Integer selectedId;

    public AnswerListContent(Question question, Integer selectedId, Function1 function, boolean enabled, int variant) {
        this.variant = variant;
        this.question = question;
        this.selectedId = selectedId;
        this.onSelect = function;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Low two bits equal to 2 with y() true call L() and return before any answer is
                // drawn.
                if ((changed & 3) == 2) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Answers are shown in reverse order; only the selected one is highlighted
                Iterator iterator = CollectionsKt.asReversed(this.question.getAnswers()).iterator();
                // The loop leaves only through the return below, so case 0 never falls through
                // into default.
                while (true) {
                    ListIterator listIterator = ((G_2) iterator).b;
                    if (!listIterator.hasPrevious()) {
                        return Unit.INSTANCE;
                    }
                    Answer answer = (Answer) listIterator.previous();
                    Integer selectedId = this.selectedId;
                    // A null selectedId highlights nothing. Ids are compared, not list positions.
                    boolean selected = selectedId != null && answer.getId() == selectedId.intValue();
                    ComposerImpl colorComposer;
                    long primaryColor;
                    // Each colour branch calls R with its own key, and both branches share the
                    // q(false) that follows. A new branch needs a distinct key.
                    if (selected) {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(1063998633);
                        primaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).premium.textSubtle;
                    } else {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(1063999573);
                        primaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).decorationSubtle;
                    }
                    colorComposer.endReplaceGroup();
                    long secondaryColor;
                    if (selected) {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(1064002762);
                        secondaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).premium.decorationStrong;
                    } else {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(1064003733);
                        secondaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).decorationSubtle;
                    }
                    colorComposer.endReplaceGroup();
                    // Selected answers get premium.textSubtle and premium.decorationStrong.
                    // Unselected ones use decorationSubtle for both. Each colour comes from the
                    // dark or light palette, depending on the theme.
                    IconButtonColors colors = I3_2.k(0L, primaryColor, 0L, secondaryColor, composer, 5);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    // This uses | rather than ||, so g runs for both onSelect and answer on every
                    // pass.
                    boolean inputsChanged = composerImpl.changed(this.onSelect) | composerImpl.changed(answer);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new AnswerClickAction is stored only when an input changed or H returned
                    // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        Function1 function1 = this.onSelect;
                        rememberedValue = new AnswerClickAction(function1, answer, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1123279736, true, new ComposeLambda(answer, 15), composerImpl, 54);
                    I3_2.e(clickAction, null, this.enabled, colors, content, composerImpl, 196608, 18);
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Every answer up to the selected id is highlighted
                for (Answer answer : this.question.getAnswers()) {
                    Integer selectedId = this.selectedId;
                    boolean selected;
                    // Cumulative: with answer ids 1 to 5 and selectedId 3, ids 1, 2 and 3 are
                    // highlighted and 4 and 5 are not, whatever their list order.
                    if (selectedId != null && answer.getId() <= selectedId.intValue()) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    ComposerImpl colorComposer;
                    long primaryColor;
                    if (selected) {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(9086113);
                        primaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).premium.textSubtle;
                    } else {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(9087053);
                        primaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).decorationSubtle;
                    }
                    colorComposer.endReplaceGroup();
                    long secondaryColor;
                    if (selected) {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(9090242);
                        secondaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).premium.decorationStrong;
                    } else {
                        colorComposer = (ComposerImpl) composer;
                        colorComposer.startReplaceGroup(9091213);
                        secondaryColor = (ThemeLocals.isDarkTheme(colorComposer) ? EvvolioColors.dark : EvvolioColors.light).decorationSubtle;
                    }
                    colorComposer.endReplaceGroup();
                    IconButtonColors colors = I3_2.k(0L, primaryColor, 0L, secondaryColor, composer, 5);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1633490746);
                    boolean inputsChanged = composerImpl.changed(this.onSelect) | composerImpl.changed(answer);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        Function1 function1 = this.onSelect;
                        rememberedValue = new AnswerClickAction(function1, answer, 2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    // Every answer shares the same trailing slot, unlike variant 0.
                    ComposableLambda content = IconSlotHolder.ICON_SLOT;
                    I3_2.e(clickAction, null, this.enabled, colors, content, composerImpl, 196608, 18);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
