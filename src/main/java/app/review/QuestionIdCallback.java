/*
 * Turns a selected index into an answer callback. invoke unboxes the number it receives, pairs it
 * with the question's id, calls onAnswer with the id and the index, and returns Unit. All three
 * kind branches do the same work, so kind does not change the outcome.
 */
package app.review;

import com.evvolio.android.data.model.Question;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionIdCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Function2 onAnswer;
    public final Question question;

    public QuestionIdCallback(Function2 onAnswer, Question question, int kind) {
        this.kind = kind;
        this.onAnswer = onAnswer;
        this.question = question;
    }

    @Override
    public final Object invoke(Object selectedIndex) {
        switch (this.kind) {
            case 0: {
                // selectedIndex must be a Number; intValue truncates it, so 2.9 becomes 2, and a
                // long outside the int range is narrowed.
                int index = ((Number) selectedIndex).intValue();
                Integer id = question.getId();
                Integer chosen = index;
                onAnswer.invoke(id, chosen);
                return Unit.INSTANCE;
            }
            case 1: {
                int index = ((Number) selectedIndex).intValue();
                Integer id = question.getId();
                Integer value = index;
                onAnswer.invoke(id, value);
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Number) selectedIndex).intValue();
                Integer id = question.getId();
                Integer value = index;
                onAnswer.invoke(id, value);
                return Unit.INSTANCE;
            }
        }
    }
}
