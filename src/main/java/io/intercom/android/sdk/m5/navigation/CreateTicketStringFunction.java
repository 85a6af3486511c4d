/*
 * Adapts two one-argument callbacks on one CreateTicketViewModel into a single Function1, with the
 * target fixed by the id given at construction. Id 0 treats the argument as a String; every other
 * id treats it as AnswerClickData.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function1;

public final class CreateTicketStringFunction implements Function1 {
    public final int id;
    public final CreateTicketViewModel createTicketViewModel;

    public CreateTicketStringFunction(CreateTicketViewModel createTicketViewModel, int id) {
        this.id = id;
        this.createTicketViewModel = createTicketViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The id never changes after construction, so each instance always takes the same branch,
        // and an argument of the other type fails with ClassCastException.
        switch (this.id) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4.g(this.createTicketViewModel, (String) obj);
            default:
                return CreateTicketDestinationKt$createTicketDestination$4.d((AnswerClickData) obj, this.createTicketViewModel);
        }
    }
}
