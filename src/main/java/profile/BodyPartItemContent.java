/*
 * Re-runs one of two composables with arguments captured at construction. Kind 1 renders
 * AppUtils.BodyPartItem for a body part and user type, and kind 0 renders
 * ScreenHelpers.LegalInfoList. Both share the four flags and the two bit masks, while target and
 * state hold different types depending on kind. invoke picks the matching private renderer, which
 * casts them back.
 */
package profile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util.AppUtils;
import app.ui.util.ScreenHelpers;

import com.evvolio.android.data.model.BodyPart;

import kotlin.Unit;

import skin.UserType;

import kotlin.jvm.functions.Function2;

public final class BodyPartItemContent implements Function2 {
    /**
     * Set only by the constructors: 1 for the body part item and 0 for the legal info list. Any
     * value other than 0 takes the body part path.
     */
    public final int kind;
    /**
     * A BodyPart when kind is 1 and a ReturnRequestContinuation when kind is 0.
     */
    public final Object target;
    /**
     * A UserType when kind is 1 and PaddingValues when kind is 0. The renderers' casts fail if
     * these do not match kind.
     */
    public final Object state;
    public final boolean enabled;
    public final boolean selected;
    public final boolean compact;
    public final boolean expanded;
    /**
     * Compose change and default masks captured when this object was built, and passed on each
     * time it runs.
     */
    public final int changedBits;
    public final int defaultBits;

    public BodyPartItemContent(BodyPart bodyPart, UserType userType, boolean enabled,
                        boolean selected, boolean compact, boolean expanded, int changedBits, int defaultBits) {
        this.kind = 1;
        this.target = bodyPart;
        this.state = userType;
        this.enabled = enabled;
        this.selected = selected;
        this.compact = compact;
        this.expanded = expanded;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Takes the four flags first and then the continuation and padding, a different order from the
     * other constructor.
     */
    public BodyPartItemContent(boolean enabled, boolean selected, boolean compact, boolean expanded, ReturnRequestContinuation returnRequestContinuation,
            PaddingValues state, int changedBits, int defaultBits) {
        this.kind = 0;
        this.enabled = enabled;
        this.selected = selected;
        this.compact = compact;
        this.expanded = expanded;
        this.target = returnRequestContinuation;
        this.state = state;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (this.kind == 0) {
            return this.invokeLegalInfoList(composer, (Integer) obj2);
        }
        return this.invokeBodyPartItem(composer, (Integer) obj2);
    }

    private Unit invokeLegalInfoList(Composer composer, int changed) {
        // Builds the flags from the saved mask with its lowest bit set, normalized by
        // updateChangedFlags. The body part renderer does the same.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int defaultFlags = defaultBits;
        ScreenHelpers.LegalInfoList(this.enabled,
                this.selected, this.compact, this.expanded,
                (ReturnRequestContinuation) this.target, (PaddingValues) this.state, composer, updatedFlags, defaultFlags);

        return Unit.INSTANCE;
    }

    private Unit invokeBodyPartItem(Composer composer, int changed) {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int defaultFlags = defaultBits;
        AppUtils.BodyPartItem(
                (BodyPart) this.target, (UserType) this.state,
                this.enabled, this.selected, this.compact,
                this.expanded, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
