/*
 * Handles each AddressFormEvent from the address form. A SaveSuccessful event hands its form type
 * to the ResultBackNavigator. A ShowPhoneCodeSelector event navigates to the phone code selector
 * bottom sheet, with the current dial code in the route. Each event gets a fresh copy through
 * create, and invoke runs that copy at once.
 */
package address.form;

import address2.AddressFormEvent;
import address2.AddressFormType;
import address2.SaveSuccessful;
import address2.ShowPhoneCodeSelector;

import app.navigation.destinations.PhoneCodeSelectorBottomSheetDestination;

import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;
import com.ramcosta.composedestinations.navargs.utils.NavArgEncodingUtilsKt;
import com.ramcosta.composedestinations.result.ResultBackNavigator;
import com.ramcosta.composedestinations.spec.Direction;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import com.ramcosta.composedestinations.spec.DirectionKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PhoneCodeSelectedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * event is set only by create, so each copy handles exactly one event.
     */
    public Object event;
    public final ResultBackNavigator eventHandler;
    public final DestinationsNavigator navigator;

    public PhoneCodeSelectedCollector(ResultBackNavigator eventHandler, DestinationsNavigator navigator, Continuation continuation) {
        super(2, continuation);
        this.eventHandler = eventHandler;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        PhoneCodeSelectedCollector collector = new PhoneCodeSelectedCollector(this.eventHandler, this.navigator, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        PhoneCodeSelectedCollector collector = (PhoneCodeSelectedCollector) this.create(event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point here, so its return value is dropped and Unit is
        // returned directly.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value holds a failure, before the event is read.
        ResultKt.throwOnFailure(result);
        AddressFormEvent event = (AddressFormEvent) this.event;
        if (event instanceof SaveSuccessful) {
            AddressFormType formType = ((SaveSuccessful) event).addressFormType;
            this.eventHandler.c(formType);
        } else {
            if (!(event instanceof ShowPhoneCodeSelector)) {
                // Any event type other than SaveSuccessful or ShowPhoneCodeSelector throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            PhoneCodeSelectorBottomSheetDestination destination = PhoneCodeSelectorBottomSheetDestination.INSTANCE;
            String dialCode = ((ShowPhoneCodeSelector) event).dialCode;
            // The route is the fixed prefix followed by pe.d_2.k.b.H applied to the boxed dial
            // code, with that value encoded by encodeForRoute before it is joined.
            Direction direction = DirectionKt.Direction("phone_code_selector_bottom_sheet/".concat(NavArgEncodingUtilsKt.encodeForRoute(pe.d_2.k.b.H(DialCode.box_impl(dialCode)))));
            gh.r_2.W(this.navigator, direction);
        }
        return Unit.INSTANCE;
    }
}
