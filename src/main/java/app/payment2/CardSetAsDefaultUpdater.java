/*
 * Marks the payment cards state with the CardSetAsDefault message. Inside a compare-and-set loop
 * it reads the current BaseScreenState, derives a copy whose PaymentCardsData carries
 * MessageState.CardSetAsDefault, and writes it only if the flow still holds the value it read;
 * otherwise it retries from the newer value. When the data is null the replacement state also has
 * null data. The whole update completes without suspending and yields Unit.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import payment.cards.MessageState;
import payment.cards.PaymentCardsData;

import app.flow3.BaseScreenState;

public final class CardSetAsDefaultUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentCardsViewModel $stateFlowHolder;

    public CardSetAsDefaultUpdater(PaymentCardsViewModel paymentCardsViewModel, Continuation continuation) {
        super(1, continuation);
        this.$stateFlowHolder = paymentCardsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CardSetAsDefaultUpdater(this.$stateFlowHolder, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((CardSetAsDefaultUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.$stateFlowHolder.state;
        Object value;
        BaseScreenState baseScreenState;
        PaymentCardsData paymentCardsData;
        // Reading, casting and copying all repeat on every retry, so the written state is always
        // derived from the value compareAndSet compares against.
        do {
            value = mutableStateFlow.getValue();
            baseScreenState = (BaseScreenState) value;
            paymentCardsData = (PaymentCardsData) baseScreenState.data;
        } while (!mutableStateFlow.compareAndSet(value, BaseScreenState.copy(baseScreenState, false, null, paymentCardsData != null ? PaymentCardsData.copy(paymentCardsData, MessageState.CardSetAsDefault, null, 5) : null, 3)));
        return Unit.INSTANCE;
    }
}
