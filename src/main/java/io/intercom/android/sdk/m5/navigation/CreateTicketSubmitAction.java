package io.intercom.android.sdk.m5.navigation;

import G0.f0_2;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlinx.coroutines.CoroutineScope;

import vh.a_2;

/**
 * All three targets receive the same four captured values in the same order; only id decides which
 * runs. Ids other than 0 and 1 go to f.
 */
public final class CreateTicketSubmitAction implements a_2 {
    public final int id;
    public final AnswerClickData answerClickData;
    public final CoroutineScope coroutineScope;
    public final f0_2 composeModifier;
    public final CreateTicketViewModel createTicketViewModel;

    /**
     * Parameter order here differs from field order, with id last. Only the static types check the
     * argument positions at call sites.
     */
    public CreateTicketSubmitAction(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, f0_2 composeModifier, int id) {
        this.id = id;
        this.createTicketViewModel = createTicketViewModel;
        this.answerClickData = answerClickData;
        this.coroutineScope = coroutineScope;
        this.composeModifier = composeModifier;
    }

    @Override // vh.a_2
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.e(this.createTicketViewModel, this.answerClickData, this.coroutineScope, this.composeModifier);
            case 1:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.g(this.createTicketViewModel, this.answerClickData, this.coroutineScope, this.composeModifier);
            default:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.f(this.createTicketViewModel, this.answerClickData, this.coroutineScope, this.composeModifier);
        }
    }
}
