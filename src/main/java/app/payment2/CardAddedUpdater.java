/*
 * Sets the payment cards message to CardAdded in the view model's state flow. It reads the current
 * BaseScreenState, builds a copy whose data is its PaymentCardsData carrying the CardAdded
 * message, and stores it with compare-and-set, rereading and rebuilding whenever another writer
 * got in first. If there is no PaymentCardsData yet, the copy is built with null data. It never
 * suspends and returns Unit.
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

public final class CardAddedUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentCardsViewModel $stateFlowHolder;

    public CardAddedUpdater(PaymentCardsViewModel paymentCardsViewModel, Continuation continuation) {
        super(1, continuation);
        this.$stateFlowHolder = paymentCardsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CardAddedUpdater(this.$stateFlowHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CardAddedUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.$stateFlowHolder.state;
        Object value;
        BaseScreenState baseScreenState;
        PaymentCardsData paymentCardsData;
        // The copy is rebuilt from each fresh read, so a change made between getValue and
        // compareAndSet is not replaced by a copy of the older value.
        do {
            value = mutableStateFlow.getValue();
            baseScreenState = (BaseScreenState) value;
            paymentCardsData = (PaymentCardsData) baseScreenState.data;
        } while (!mutableStateFlow.compareAndSet(value, BaseScreenState.copy(baseScreenState, false, null, paymentCardsData != null ? PaymentCardsData.copy(paymentCardsData, MessageState.CardAdded, null, 5) : null, 3)));
        return Unit.INSTANCE;
    }
}
