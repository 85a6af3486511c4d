/*
 * Lays out a question's answers as clickable rows, each colored by whether it counts as selected
 * and wired to send its answer id to onSelect. Variant 0 walks the answers backwards, highlights
 * only the answer whose id equals selectedId, and gives each row its own ComposeLambda content.
 * Any other variant walks forward, highlights every answer whose id is at most selectedId, and
 * shows the shared chevron slot. In both, the row's AnswerClickAction is kept in the composer and
 * rebuilt only when onSelect or the answer changes.
 */
package app.option;

import D0.I3_2;
import D0.M1_2;

import G0.q_2;

import com.evvolio.android.data.model.Answer;
import com.evvolio.android.data.model.Question;

import fh.B_2;

import gh.G_2;

import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import app.screens.ComposeLambda;

import theme.AppColors;
import theme.Theme;

import vh.m;

public final class AnswerListContent implements m {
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
                G0.m composer = (G0.m) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same early exit as IconSlot: when the low two bits of changed equal 2 and y()
                // holds, L() is called and no rows are emitted.
                if ((changed & 3) == 2) {
                    q_2 skipComposer = (q_2) composer;
                    if (skipComposer.y()) {
                        skipComposer.L();
                        return B_2.a;
                    }
                }
                // Answers are shown in reverse order; only the selected one is highlighted
                Iterator iterator = gh.q_2.C0(this.question.getAnswers()).iterator();
                while (true) {
                    // Steps the ListIterator held in the iterator's b field with previous, and
                    // returns B_2.a once hasPrevious is false; an empty answer list returns at
                    // once.
                    ListIterator listIterator = ((G_2) iterator).b;
                    if (!listIterator.hasPrevious()) {
                        return B_2.a;
                    }
                    Answer answer = (Answer) listIterator.previous();
                    Integer selectedId = this.selectedId;
                    // Exact match only, and a null selectedId highlights nothing; for example,
                    // selectedId 3 over ids 1 to 5 highlights just id 3.
                    boolean selected = selectedId != null && answer.getId() == selectedId.intValue();
                    q_2 colorComposer;
                    long primaryColor;
                    // Selected rows take premium palette colors, others use decorationSubtle for
                    // both slots; isDarkTheme picks the dark or light palette.
                    if (selected) {
                        colorComposer = (q_2) composer;
                        // Each color branch opens with its own R key and shares the single
                        // q(false) after it, so any new branch must keep that one-to-one pairing.
                        colorComposer.R(1063998633);
                        primaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).premium.textSubtle;
                    } else {
                        colorComposer = (q_2) composer;
                        colorComposer.R(1063999573);
                        primaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).decorationSubtle;
                    }
                    colorComposer.q(false);
                    long secondaryColor;
                    if (selected) {
                        colorComposer = (q_2) composer;
                        colorComposer.R(1064002762);
                        secondaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).premium.decorationStrong;
                    } else {
                        colorComposer = (q_2) composer;
                        colorComposer.R(1064003733);
                        secondaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).decorationSubtle;
                    }
                    colorComposer.q(false);
                    M1_2 colors = I3_2.k(0L, primaryColor, 0L, secondaryColor, composer, 5);
                    q_2 composerImpl = (q_2) composer;
                    composerImpl.R(-1633490746);
                    // The non-short-circuit | makes both g calls run on every pass, so onSelect
                    // and answer are both checked even when the first already reports a change.
                    boolean inputsChanged = composerImpl.g(this.onSelect) | composerImpl.g(answer);
                    Object rememberedValue = composerImpl.H();
                    // A new AnswerClickAction is built only when an input changed or H() returned
                    // the G0.l.a marker, and is then stored with b0; otherwise the stored action
                    // for this row is reused.
                    if (inputsChanged || rememberedValue == G0.l.a) {
                        Function1 function1 = this.onSelect;
                        rememberedValue = new AnswerClickAction(function1, answer, 1);
                        composerImpl.b0(rememberedValue);
                    }
                    vh.a_2 clickAction = (vh.a_2) rememberedValue;
                    composerImpl.q(false);
                    O0.b_2 content = O0.c_2.b(-1123279736, new ComposeLambda(answer, 15), composerImpl);
                    // Emits the row with the click action, the shared enabled flag, the chosen
                    // colors and the content.
                    I3_2.e(clickAction, null, this.enabled, colors, content, composerImpl, 196608, 18);
                }
            }
            default: {
                G0.m composer = (G0.m) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2) {
                    q_2 skipComposer = (q_2) composer;
                    if (skipComposer.y()) {
                        skipComposer.L();
                        return B_2.a;
                    }
                }
                // Every answer up to the selected id is highlighted
                for (Answer answer : this.question.getAnswers()) {
                    Integer selectedId = this.selectedId;
                    boolean selected;
                    // Cumulative test that compares ids, not list positions: selectedId 3 over ids
                    // 1 to 5 highlights 1, 2 and 3, while null highlights none.
                    if (selectedId != null && answer.getId() <= selectedId.intValue()) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    q_2 colorComposer;
                    long primaryColor;
                    if (selected) {
                        colorComposer = (q_2) composer;
                        colorComposer.R(9086113);
                        primaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).premium.textSubtle;
                    } else {
                        colorComposer = (q_2) composer;
                        colorComposer.R(9087053);
                        primaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).decorationSubtle;
                    }
                    colorComposer.q(false);
                    long secondaryColor;
                    if (selected) {
                        colorComposer = (q_2) composer;
                        colorComposer.R(9090242);
                        secondaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).premium.decorationStrong;
                    } else {
                        colorComposer = (q_2) composer;
                        colorComposer.R(9091213);
                        secondaryColor = (Theme.isDarkTheme(colorComposer) ? AppColors.dark : AppColors.light).decorationSubtle;
                    }
                    colorComposer.q(false);
                    M1_2 colors = I3_2.k(0L, primaryColor, 0L, secondaryColor, composer, 5);
                    q_2 composerImpl = (q_2) composer;
                    composerImpl.R(-1633490746);
                    boolean inputsChanged = composerImpl.g(this.onSelect) | composerImpl.g(answer);
                    Object rememberedValue = composerImpl.H();
                    if (inputsChanged || rememberedValue == G0.l.a) {
                        Function1 function1 = this.onSelect;
                        rememberedValue = new AnswerClickAction(function1, answer, 2);
                        composerImpl.b0(rememberedValue);
                    }
                    vh.a_2 clickAction = (vh.a_2) rememberedValue;
                    composerImpl.q(false);
                    // Every row in this variant shares the one static chevron lambda, so no
                    // per-answer content is built.
                    O0.b_2 content = IconSlotHolder.ICON_SLOT;
                    I3_2.e(clickAction, null, this.enabled, colors, content, composerImpl, 196608, 18);
                }
                // Reached after the last answer; an empty list emits no rows.
                return B_2.a;
            }
        }
    }
}
