/*
 * Packs one of eight composable calls into a single Function2. A variant number fixed at
 * construction picks which composable invoke calls, and three captured slots, subject, detail and
 * flag, hold that call's arguments. The casts of subject and detail happen only inside invoke. A
 * constructor given the wrong types for its variant therefore fails with ClassCastException when
 * the lambda runs, not when it is built. Each branch passes the composer through and gets its
 * changed flags from updateChangedFlags with a fixed value.
 */
package auth.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.branch.BranchUtils;
import app.forms.FormUiState;
import app.ui.orderdetail.ArrayUtils;
import app.ui.util.ProductScreens;
import app.ui.util.ScreenHelpers;
import app.ui.util.SkinProfileUiKt;

import divider.DividerStyle;

import com.evvolio.android.data.model.ProductReview;

import bodypart.BodyPart;
import skin.BodyPartType;

import app.belromex.BuyingOptionDetails;

import country.CountryViewModel;

import app.galvanix.DevConfigComposables;

import app.ui.support.MiscUtilsKt;

import devconfig.BooleanParam;

import app.ui.shared.ComposeUiHelpers;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    /**
     * Picks the branch in invoke; 0 through 6 each have a case, and any other value falls to the
     * default divider branch.
     */
    public final int variant;
    /**
     * Holds the first typed argument in most variants, but in variant 6 it is the CountryViewModel
     * and in the default branch the Modifier.
     */
    public final Object subject;
    public final boolean flag;
    public final Object detail;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed value is cast to Integer and otherwise ignored; a null or
        // non-Integer argument throws before any composable runs, and each branch uses its own
        // fixed flags instead.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BranchUtils.RequirementText(this.flag, (String) this.subject, (Modifier.Companion) this.detail, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DevConfigComposables.BooleanOverrideItem((BooleanParam) this.subject, (ClickCallback) this.detail, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUiHelpers.FormSections((FormUiState) this.subject, (Modifier) this.detail, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This case and case 4 pass fixed values other than the 1 used elsewhere to
                // updateChangedFlags, so the callee receives different flags.
                SkinProfileUiKt.PriceDisplay((BuyingOptionDetails) this.subject, this.flag, (Modifier) this.detail, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int reviewFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ProductScreens.ReviewCard((ProductReview) this.subject, (ClickCallback) this.detail, this.flag, composer, reviewFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenHelpers.BodyPartSection((BodyPart) this.subject, this.flag, (BodyPartType) this.detail, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int bannerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier.Companion modifierCompanion = (Modifier.Companion) this.detail;
                MiscUtilsKt.ConnectionStatusBanner(this.flag, modifierCompanion, (CountryViewModel) this.subject, composer, bannerFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 7 and for any value outside 0 to 6, so a wrong variant renders a
            // divider or fails on the casts.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ArrayUtils.renderDashedDivider((Modifier) this.subject, this.flag, (DividerStyle) this.detail, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Both general constructors store obj in subject and otherObj in detail; they differ only in
     * where the boolean sits, and the int i is not stored.
     */
    public DelegatingLambda(Object obj, Object otherObj, boolean z, int i, int variant) {
        this.variant = variant;
        this.subject = obj;
        this.detail = otherObj;
        this.flag = z;
    }

    public DelegatingLambda(Object obj, boolean z, Object otherObj, int i, int variant) {
        this.variant = variant;
        this.subject = obj;
        this.flag = z;
        this.detail = otherObj;
    }

    /**
     * Fixes variant 6, putting the view model in subject and the modifier in detail to match the
     * casts in case 6.
     */
    public DelegatingLambda(boolean z, Modifier.Companion modifierCompanion, CountryViewModel countryViewModel, int i) {
        this.variant = 6;
        this.flag = z;
        this.detail = modifierCompanion;
        this.subject = countryViewModel;
    }

    /**
     * Fixes variant 0; for example (true, "Min length", the companion modifier, 0) later calls
     * RequirementText(true, "Min length", that modifier, composer, flags).
     */
    public DelegatingLambda(boolean z, String text, Modifier.Companion modifierCompanion, int i) {
        this.variant = 0;
        this.flag = z;
        this.subject = text;
        this.detail = modifierCompanion;
    }
}
