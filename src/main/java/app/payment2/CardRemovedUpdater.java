/*
 * Records a CardRemoved message in the payment cards state. The loop takes the current
 * BaseScreenState, copies its PaymentCardsData with MessageState.CardRemoved, wraps that in a copy
 * of the screen state, and swaps it in through compareAndSet. A failed swap means the value
 * changed meanwhile, so the loop starts over from the new value. Null data stays null in the new
 * state. The body returns Unit without suspending.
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

public final class CardRemovedUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentCardsViewModel $stateFlowHolder;

    @Override
    public final Object invoke(Object obj) {
        return ((CardRemovedUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public CardRemovedUpdater(PaymentCardsViewModel paymentCardsViewModel, Continuation continuation) {
        super(1, continuation);
        this.$stateFlowHolder = paymentCardsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CardRemovedUpdater(this.$stateFlowHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.$stateFlowHolder.state;
        Object value;
        BaseScreenState baseScreenState;
        PaymentCardsData paymentCards;
        // Each pass reads state anew; data is cast to PaymentCardsData, so the screen state must
        // hold that type or null.
        do {
            value = mutableStateFlow.getValue();
            baseScreenState = (BaseScreenState) value;
            paymentCards = (PaymentCardsData) baseScreenState.data;
        } while (!mutableStateFlow.compareAndSet(value, BaseScreenState.copy(baseScreenState, false, null, paymentCards != null ? PaymentCardsData.copy(paymentCards, MessageState.CardRemoved, null, 5) : null, 3)));
        return Unit.INSTANCE;
    }
}
