/*
 * A no-argument callback that, when invoked, hands the stored answer's id to the stored
 * one-argument click handler and returns Unit; AnswerListContent builds one for each answer row.
 */
package app.option;

import com.evvolio.android.data.model.Answer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class AnswerClickAction implements Function0 {
    public final Answer answer;
    public final int index;
    public final Function1 onClick;

    public AnswerClickAction(Function1 function, Answer answer, int index) {
        this.index = index;
        this.onClick = function;
        this.answer = answer;
    }

    @Override
    public final Object invoke() {
        // All three cases make the same call, so the index changes nothing; AnswerListContent
        // passes 1 or 2 only to tell its two list variants apart.
        switch (this.index) {
            case 0:
                this.onClick.invoke(this.answer.getId());
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(this.answer.getId());
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.answer.getId());
                return Unit.INSTANCE;
        }
    }
}
