package app.option;

import G0.r_2;

import S0.s_2;

import com.evvolio.android.data.model.Question;

import app.ui.util.ScreenComponents;

import kotlin.Unit;

import app.home3.ComposeUiHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Captures the rating arguments. Variant 0 renders via ScreenComponents.QuestionRating, and any
 * other value renders via ComposeUiHelpers.QuestionRating.
 */
public final class QuestionContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Question question;
    public final Function1 onSelect;
    public final s_2 modifier;
    public final Integer selectedId;

    public QuestionContent(Question question, Function1 function, s_2 modifier, Integer selectedId, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.question = question;
        this.onSelect = function;
        this.modifier = modifier;
        this.selectedId = selectedId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                G0.m composer = (G0.m) composerArg;
                ((Number) changedArg).intValue();
                Question question = this.question;
                // Both branches pass identical arguments, so changing variant changes only which
                // implementation draws the question.
                ScreenComponents.QuestionRating(question, this.onSelect, this.modifier, this.selectedId, this.enabled, composer, r_2.e0(385));
                return Unit.INSTANCE;
            }
            default: {
                G0.m composer = (G0.m) composerArg;
                ((Number) changedArg).intValue();
                Question question = this.question;
                ComposeUiHelpers.QuestionRating(question, this.onSelect, this.modifier, this.selectedId, this.enabled, composer, r_2.e0(385));
                return Unit.INSTANCE;
            }
        }
    }
}
