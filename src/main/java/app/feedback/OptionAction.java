/*
 * Zero-argument action whose behavior kind picks, with first and second cast per branch. Kind 0
 * returns a Boolean from a PagerState in first and a Boolean MutableState in second. Kind 1
 * navigates the AppNavigator in first to an IngredientEffectsScreenDestination route for the
 * BodyPart in second. Any other kind returns what MultipleChoiceQuestionKt.b gives for an Answer
 * and a Function1.
 */
package app.feedback;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.pager.PagerState;

import app.navigation.destinations.IngredientEffectsScreenDestination;

import com.evvolio.android.data.model.BodyPart;
import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;

import gh.r_2;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;

import kotlin.jvm.functions.Function1;

import app.navigation2.AppNavigator;

import kotlin.jvm.functions.Function0;

public final class OptionAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public OptionAction(AppNavigator appNavigator, BodyPart bodyPart, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.first = appNavigator;
        this.second = bodyPart;
    }

    public OptionAction(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        Object obj = this.second;
        Object obj2 = this.first;
        boolean z2 = true;
        switch (this.kind) {
            case 0:
                // The result is flag && (state || j() > 0). With flag true and state true it
                // returns true here; with flag true, state false and j() of 3 it also returns
                // true; with flag false it is always false.
                if (z && ((Boolean) ((MutableState) obj).getValue()).booleanValue()) {
                    break;
                }
                if (!z || ((PagerState) obj2).j() <= 0) {
                    z2 = false;
                }
                break;
            case 1:
                // The route is built with the negation of flag.
                Direction routeBuildRoute = IngredientEffectsScreenDestination.INSTANCE.buildRoute((BodyPart) obj, !z);
                r_2.W((AppNavigator) obj2, routeBuildRoute);
                return Unit.INSTANCE;
            default:
                return MultipleChoiceQuestionKt.b(z, (Answer) obj2, (Function1) obj);
        }
        return Boolean.valueOf(z2);
    }
}
