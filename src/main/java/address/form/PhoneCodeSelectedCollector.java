package address.form;

import address2.AddressFormEvent;
import address2.AddressFormType;
import address2.SaveSuccessful;
import address2.ShowPhoneCodeSelector;

import app.navigation.destinations.PhoneCodeSelectorBottomSheetDestination;

import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;
import com.ramcosta.composedestinations.spec.DirectionKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Handles one AddressFormEvent per call, either reporting a finished save or opening the phone
 * code bottom sheet.
 */
public final class PhoneCodeSelectedCollector extends mh.i_2 implements vh.m {
    public Object event;
    public final i9.e_2 eventHandler;
    public final tb.m navigator;

    public PhoneCodeSelectedCollector(i9.e_2 eventHandler, tb.m navigator, kh.c_2 continuation) {
        super(2, continuation);
        this.eventHandler = eventHandler;
        this.navigator = navigator;
    }

    @Override
    public final kh.c_2 create(Object event, kh.c_2 continuation) {
        // Each event gets a fresh collector, so concurrent events never share the event field.
        PhoneCodeSelectedCollector collector = new PhoneCodeSelectedCollector(this.eventHandler, this.navigator, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        PhoneCodeSelectedCollector collector = (PhoneCodeSelectedCollector) this.create(event, (kh.c_2) continuation);
        fh.B_2 unit = fh.B_2.a;
        // Whatever invokeSuspend returns is discarded, and callers always receive Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H4.s_2.i0(result);
        AddressFormEvent event = (AddressFormEvent) this.event;
        if (event instanceof SaveSuccessful) {
            AddressFormType formType = ((SaveSuccessful) event).addressFormType;
            this.eventHandler.c(formType);
        } else {
            // Any other event subtype throws. A new AddressFormEvent subclass needs its own branch
            // here.
            if (!(event instanceof ShowPhoneCodeSelector)) {
                throw new NoWhenBranchMatchedException();
            }
            PhoneCodeSelectorBottomSheetDestination destination = PhoneCodeSelectorBottomSheetDestination.INSTANCE;
            String dialCode = ((ShowPhoneCodeSelector) event).dialCode;
            // The route is the fixed prefix followed by the encoded dial code. The prefix must
            // match the path the bottom sheet is registered under.
            k9.h_2 direction = DirectionKt.Direction("phone_code_selector_bottom_sheet/".concat(g9.a_2.b(pe.d_2.k.b.H(DialCode.box_impl(dialCode)))));
            gh.r_2.W(this.navigator, direction);
        }
        return fh.B_2.a;
    }
}
