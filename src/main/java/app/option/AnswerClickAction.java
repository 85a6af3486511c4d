package app.option;

import com.evvolio.android.data.model.Answer;

import fh.B_2;

import kotlin.jvm.functions.Function1;

import vh.a_2;

public final class AnswerClickAction implements a_2 {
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
        // onClick receives the answer's id, not the Answer. Every index value makes the same call,
        // so index changes nothing here.
        switch (this.index) {
            case 0:
                this.onClick.invoke(this.answer.getId());
                return B_2.a;
            case 1:
                this.onClick.invoke(this.answer.getId());
                return B_2.a;
            default:
                this.onClick.invoke(this.answer.getId());
                return B_2.a;
        }
    }
}
