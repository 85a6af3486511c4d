package app.norbevo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.flow3.BaseScreenState;

import app.jaltevia.JalteViaState;

import app.navigation2.AppNavigator;

import app.orderdelivery.ComposeContent;
import app.orderdelivery.ReceiverCallInvoker;

import app.checkout2.SkinContentRenderer;

import com.evvolio.android.data.model.ExcludedIngredient;
import com.evvolio.android.data.model.IngredientCategoryFull;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two constructors differ only in the order of navigator and screenState: (list, state,
 * navigator, model) yields variant 1, and (list, navigator, state, model) yields variant 0.
 * Swapping the arguments switches the layout.
 */
public final class NorbeVoContent implements Function2 {
    public final int variant;
    public final List ingredients;
    public final MutableState screenState;
    public final AppNavigator navigator;
    public final NorbeVoViewModel viewModel;

    public NorbeVoContent(List ingredients, MutableState screenState, AppNavigator navigator, NorbeVoViewModel viewModel) {
        this.variant = 1;
        this.ingredients = ingredients;
        this.screenState = screenState;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    // When the low two bits of changed equal 2 and y() is true, L() runs and
                    // nothing is drawn.
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        List ingredients = this.ingredients;
                        Iterable iterable = (Iterable) ingredients;
                        boolean isCollection = iterable instanceof Collection;
                        ComposableLambda noActions = null;
                        int selectedCount;
                        // An empty collection skips the loop and leaves the count at zero.
                        if (isCollection && ((Collection) iterable).isEmpty()) {
                            selectedCount = 0;
                        } else {
                            selectedCount = 0;
                            for (ExcludedIngredient ingredient : (Iterable<ExcludedIngredient>) iterable) {
                                // The count can never go negative; if it wraps past
                                // Integer.MAX_VALUE, the branch calls CollectionsKt.throwCountOverflow and then throws.
                                if (ingredient.isSelected() && ++selectedCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // For example, 3 of 3 selected gives true and 2 of 3 gives false. An empty
                        // list gives true, but then no actions are shown.
                        boolean allSelected = selectedCount == ingredients.size();
                        State state = this.screenState;
                        BaseScreenState value;
                        JalteViaState data;
                        IngredientCategoryFull category;
                        String categoryName;
                        // The title is null if any link in the chain is null: the state, its
                        // value, its data or its category.
                        if (state != null && (value = (BaseScreenState) state.getValue()) != null
                                && (data = (JalteViaState) value.data) != null && (category = data.category) != null) {
                            categoryName = category.getName();
                        } else {
                            categoryName = null;
                        }
                        Integer icon = 2131231107;
                        ComposerImpl groupComposer = (ComposerImpl) composer;
                        // Each R call in this method is followed by q(false) on every path; keep
                        // that pairing when editing the group.
                        groupComposer.startReplaceGroup(-2075587509);
                        boolean empty = ((Collection) ingredients).isEmpty();
                        NorbeVoViewModel viewModel = this.viewModel;
                        // An empty list leaves the actions slot null, so no select-all control is
                        // built.
                        ComposableLambda actions = !empty ? ComposableLambdaKt.rememberComposableLambda(2125076830, true, new ExcludedScreenContent(viewModel, allSelected, 0), groupComposer, 54) : noActions;
                        groupComposer.endReplaceGroup();
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2001416535, true, new ComposeContent(state, ingredients, viewModel, 10), groupComposer, 54);
                        // This variant passes the navigator itself and a title taken from the
                        // category name.
                        H4.s_2.c(null, this.navigator, categoryName, icon, null, 0L, 0L, null, null, null, 0.0F, null, null, false,
                                actions, content, groupComposer, 0, 196608, 16369);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        List ingredients = this.ingredients;
                        Iterable iterable = (Iterable) ingredients;
                        boolean isCollection = iterable instanceof Collection;
                        ComposableLambda noActions = null;
                        int selectedCount;
                        if (isCollection && ((Collection) iterable).isEmpty()) {
                            selectedCount = 0;
                        } else {
                            selectedCount = 0;
                            for (ExcludedIngredient ingredient : (Iterable<ExcludedIngredient>) iterable) {
                                if (ingredient.isSelected() && ++selectedCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        boolean allSelected = selectedCount == ingredients.size();
                        // This variant draws nothing at all while screenState is null, although
                        // the counting above still runs.
                        if (this.screenState != null) {
                            String title = StringResources_androidKt.stringResource(2131951974, composer, 0);
                            Integer icon = 2131231107;
                            ComposerImpl groupComposer = (ComposerImpl) composer;
                            groupComposer.startReplaceGroup(5004770);
                            AppNavigator navigator = this.navigator;
                            boolean navigatorChanged = groupComposer.changedInstance(navigator);
                            Object remembered = groupComposer.rememberedValue();
                            // A new navigateUp wrapper is built and stored only when the navigator
                            // changed or nothing has been stored yet; otherwise the stored one is
                            // reused.
                            if (navigatorChanged || remembered == Composer.Companion.getEmpty()) {
                                ReceiverCallInvoker navigateUp = new ReceiverCallInvoker(0, navigator, AppNavigator.class, "navigateUp", "navigateUp()Z", 8, 13);
                                groupComposer.updateRememberedValue(navigateUp);
                                remembered = navigateUp;
                            }
                            Function0 onNavigateUp = (Function0) remembered;
                            groupComposer.endReplaceGroup();
                            groupComposer.startReplaceGroup(376553584);
                            boolean empty = ((Collection) ingredients).isEmpty();
                            NorbeVoViewModel viewModel = this.viewModel;
                            // As in variant 0, an empty list leaves the actions slot null.
                            ComposableLambda actions = !empty ? ComposableLambdaKt.rememberComposableLambda(179731486, true, new ExcludedScreenContent(viewModel, allSelected, 1), groupComposer, 54) : noActions;
                            groupComposer.endReplaceGroup();
                            // This variant passes no navigator object; back navigation goes
                            // through onNavigateUp and the title comes from a string resource.
                            H4.s_2.c(null, null, title, icon, null, 0L, 0L, onNavigateUp, null, null, 0.0F, null, null, false, actions,
                                    ComposableLambdaKt.rememberComposableLambda(1020931763, true, new SkinContentRenderer(12, ingredients, viewModel), groupComposer, 54), groupComposer, 0, 196608, 16243);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public NorbeVoContent(List ingredients, AppNavigator navigator, MutableState screenState, NorbeVoViewModel viewModel) {
        this.variant = 0;
        this.ingredients = ingredients;
        this.navigator = navigator;
        this.screenState = screenState;
        this.viewModel = viewModel;
    }
}
