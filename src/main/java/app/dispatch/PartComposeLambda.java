/*
 * Renders a body part through StringResolver.BodyPartContent or
 * ComposeUiHelpers.BodyPartDetailSheet depending on classId, passing the stored BodyPart and
 * BodyPartDetails with flags from updateChangedFlags(1).
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bodypart.BodyPartDetails;
import keyevent.StringResolver;
import app.ui.shared.ComposeUiHelpers;

import com.evvolio.android.data.model.BodyPart;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PartComposeLambda implements Function2 {
    public final int classId;
    public final BodyPart $part;
    /**
     * Despite its name, $onDismiss holds the BodyPartDetails that both targets receive as their
     * second argument.
     */
    public final BodyPartDetails $onDismiss;

    public PartComposeLambda(BodyPart bodyPart, BodyPartDetails details, int defaults, int classId) {
        this.classId = classId;
        this.$part = bodyPart;
        this.$onDismiss = details;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        switch (this.classId) {
            case 0:
                StringResolver.BodyPartContent(this.$part, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every classId other than 0 shows the detail sheet.
            default:
                ComposeUiHelpers.BodyPartDetailSheet(this.$part, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
