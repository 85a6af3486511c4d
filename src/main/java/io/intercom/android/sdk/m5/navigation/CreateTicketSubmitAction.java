/*
 * Wraps three no-argument actions on a ticket view model into one Function0. It captures the view
 * model, an AnswerClickData, a CoroutineScope and a MutableState at construction, passes all four
 * in that order to the target chosen by id, and returns whatever that target returns.
 */
package io.intercom.android.sdk.m5.navigation;


import androidx.compose.runtime.MutableState;


import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;


public final class CreateTicketSubmitAction implements Function0 {
    public final int id;
    public final AnswerClickData answerClickData;
    public final CoroutineScope coroutineScope;
    /**
     * Captured as given; this class never reads or writes the state itself, it only forwards it on
     * each call.
     */
    public final MutableState composeModifier;
    public final CreateTicketViewModel createTicketViewModel;

    public CreateTicketSubmitAction(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, MutableState composeModifier, int id) {
        this.id = id;
        this.createTicketViewModel = createTicketViewModel;
        this.answerClickData = answerClickData;
        this.coroutineScope = coroutineScope;
        this.composeModifier = composeModifier;
    }

    @Override // Function0
    public final Object invoke() {
        // Ids 0 and 1 have their own targets; 2 and any other value, including negatives, reach
        // the default target f.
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
