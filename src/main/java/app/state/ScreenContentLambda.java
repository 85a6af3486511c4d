/*
 * Builds screen content for two cases chosen by kind, as a Function2 taking a G0.m and an int.
 * Kind 0 derives a flag string and a terms address from country, reads the accepted flag, prepares
 * back, open-tab and save callbacks and passes them all to
 * ComposeModifiers.TermsAndConditionsContent. Any other kind wraps ScreenLayout and
 * RoutinesContent in O0.c_2.b lambdas and passes them with the SessionHolder to H4.s_2.c. The
 * seven Object fields hold different types per kind, so the caller must fill them in the order
 * each branch casts them.
 */
package app.state;

import android.os.Parcelable;

import androidx.compose.foundation.layout.FillElement;

import elritix.ProductActionRef;
import app.compose.SwitchFunction0;
import app.country3.CountryFlags;
import app.customlist.products.ScreenLayout;
import app.home3.HomeActionLambda;
import app.navigation.AddressRepository;
import app.navigation2.AppNavigator;
import app.routines.ui.RoutinesContent;
import app.screens.ComposeModifiers;
import app.session.SessionHolder;

import com.evvolio.android.country.model.MarketplaceCountry;
import com.evvolio.android.data.model.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ScreenContentLambda implements Function2 {

    public final int kind;

    public final Object viewModel;
    public final Object country;
    public final Object repository;
    public final Object navigator;
    public final Object state;
    public final Object savedState;
    public final Object isAccepted;

    public ScreenContentLambda(Object viewModel, Object country, Object repository, Object navigator, Object state, Object savedState, Object isAccepted, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.country = country;
        this.repository = repository;
        this.navigator = navigator;
        this.state = state;
        this.savedState = savedState;
        this.isAccepted = isAccepted;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                G0.m composer = (G0.m) p0;
                int i = ((Number) p1).intValue();
                G0.q_2 $this$TermsAndConditionsScreenContent_u24lambda_u242;
                // When the low two bits equal 2 and y() returns true, L() is called and no content
                // is built. For example, p1 = 2 takes that path only if y() is true, and p1 = 1
                // never does.
                if ((i & 3) == 2 && ($this$TermsAndConditionsScreenContent_u24lambda_u242 = (G0.q_2) composer).y()) {
                    $this$TermsAndConditionsScreenContent_u24lambda_u242.L();
                } else {
                    MarketplaceCountry country = (MarketplaceCountry) this.country;
                    // The first argument to TermsAndConditionsContent is this
                    // CountryFlags.toFlagEmoji result.
                    String url = CountryFlags.toFlagEmoji(country);
                    // Only a country equal to the CZ constant gets the first host; every other
                    // country gets the second, and both get the terms path appended.
                    String url3 = (country.equals(MarketplaceCountry.Companion.getCZ()) ? "https://cz.shop.example"
                            : "https://eu.shop.example").concat("/terms-and-conditions");
                    boolean checked = (Boolean) ((G0.f0_2) this.isAccepted).getValue();
                    $this$TermsAndConditionsScreenContent_u24lambda_u242 = (G0.q_2) composer;
                    $this$TermsAndConditionsScreenContent_u24lambda_u242.R(5004770);
                    boolean repeat = $this$TermsAndConditionsScreenContent_u24lambda_u242.g((AddressRepository) this.navigator);
                    Object value2 = $this$TermsAndConditionsScreenContent_u24lambda_u242.H();
                    G0.X_2 this_$delegate = G0.l.a;
                    // The callback read from H() is reused unless g reports a change for navigator
                    // or H() returned G0.l.a. In either of those cases a new ProductActionRef for
                    // navigateBack is built and stored with b0, so later passes reuse it.
                    if (repeat || value2 == this_$delegate) {
                        value2 = new ProductActionRef(0, (AddressRepository) this.navigator, AddressRepository.class, "navigateBack", "navigateBack()V", 0, 19);
                        $this$TermsAndConditionsScreenContent_u24lambda_u242.b0(value2);
                    }
                    Function0 onBack = (Function0) ((KFunction) value2);
                    $this$TermsAndConditionsScreenContent_u24lambda_u242.q(false);
                    $this$TermsAndConditionsScreenContent_u24lambda_u242.R(5004770);
                    // The same reuse rule applies to the open-tab callback, here checked with i on
                    // state.
                    boolean changed = $this$TermsAndConditionsScreenContent_u24lambda_u242.i((AppNavigator) this.state);
                    Object value3 = $this$TermsAndConditionsScreenContent_u24lambda_u242.H();
                    if (changed || value3 == this_$delegate) {
                        value3 = new HomeActionLambda((AppNavigator) this.state, 13);
                        $this$TermsAndConditionsScreenContent_u24lambda_u242.b0(value3);
                    }
                    Function0 onOpenCustomTab = (Function0) value3;
                    $this$TermsAndConditionsScreenContent_u24lambda_u242.q(false);
                    $this$TermsAndConditionsScreenContent_u24lambda_u242.R(-1633490746);
                    // The non-short-circuit | makes both g(navigator) and i(savedState) run every
                    // time, so the save callback is rebuilt when either reports a change.
                    boolean inv = $this$TermsAndConditionsScreenContent_u24lambda_u242.g((AddressRepository) this.navigator) | $this$TermsAndConditionsScreenContent_u24lambda_u242.i((Parcelable) this.savedState);
                    Object value4 = $this$TermsAndConditionsScreenContent_u24lambda_u242.H();
                    if (inv || value4 == this_$delegate) {
                        value4 = new SwitchFunction0(6, (AddressRepository) this.navigator, (Parcelable) this.savedState);
                        $this$TermsAndConditionsScreenContent_u24lambda_u242.b0(value4);
                    }
                    Function0 onSave = (Function0) value4;
                    $this$TermsAndConditionsScreenContent_u24lambda_u242.q(false);
                    ComposeModifiers.TermsAndConditionsContent(url, url3, onBack, onOpenCustomTab, onSave, checked, $this$TermsAndConditionsScreenContent_u24lambda_u242, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this branch viewModel is a SessionHolder, repository is a DataState, state is
                // a Function1, and country, navigator, savedState and isAccepted are Function0.
                G0.m $this$ScreenContent_u24lambda_u242 = (G0.m) p0;
                int i2 = ((Number) p1).intValue();
                G0.q_2 skipping;
                if ((i2 & 3) == 2 && (skipping = (G0.q_2) $this$ScreenContent_u24lambda_u242).y()) {
                    skipping.L();
                } else {
                    // ScreenLayout receives the SessionHolder and the country Function0, while
                    // RoutinesContent receives the remaining five fields.
                    O0.b_2 composableLambda = O0.c_2.b(1531241667, new ScreenLayout(3, (SessionHolder) this.viewModel, (Function0) this.country), $this$ScreenContent_u24lambda_u242);
                    FillElement fill = androidx.compose.foundation.layout.e_2.c;
                    SessionHolder bottomSheetState = (SessionHolder) this.viewModel;
                    O0.b_2 onDismissRequest2 = O0.c_2.b(-1055105421, new RoutinesContent((DataState) this.repository, (Function0) this.navigator, (Function1) this.state, (Function0) this.savedState, (Function0) this.isAccepted), $this$ScreenContent_u24lambda_u242);
                    // The same SessionHolder goes in as bottomSheetState, followed by the two
                    // wrapped lambdas and the composer.
                    H4.s_2.c(fill, null, null, null, null, 0L, 0L, null, null, bottomSheetState, 275f, null, null, false, composableLambda, onDismissRequest2, $this$ScreenContent_u24lambda_u242, 6, 221190, 14846);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
