/*
 * Renders a screen listing ExcludedIngredient items for NorbeVoViewModel in one of two layouts
 * chosen by variant. Both layouts count the selected ingredients to decide whether all of them are
 * selected, add an actions slot built from ExcludedScreenContent only when the list is non-empty,
 * and pass a content slot and an icon to H4.s_2.c. Variant 0 titles the screen with the category
 * name read from screenState and passes the navigator through; variant 1 uses a fixed string
 * resource as its title with a remembered navigateUp callback, and draws nothing when screenState
 * is null.
 */
package app.norbevo;

import G0.d1_2;
import G0.f0_2;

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

public final class NorbeVoContent implements vh.m {
    /**
     * Selects the layout in invoke: 0 takes the category-title path and any other value the
     * fixed-title path.
     */
    public final int variant;
    public final List ingredients;
    public final f0_2 screenState;
    public final AppNavigator navigator;
    public final NorbeVoViewModel viewModel;

    public NorbeVoContent(List ingredients, f0_2 screenState, AppNavigator navigator, NorbeVoViewModel viewModel) {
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
                    G0.m composer = (G0.m) composerArg;
                    G0.q_2 composerImpl;
                    // If the low two bits of changed are 2 and y() returns true, only L() runs and
                    // the branch returns without drawing.
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (G0.q_2) composer).y()) {
                        composerImpl.L();
                    } else {
                        List ingredients = this.ingredients;
                        Iterable iterable = (Iterable) ingredients;
                        boolean isCollection = iterable instanceof Collection;
                        O0.b_2 noActions = null;
                        int selectedCount;
                        // An empty list gives selectedCount 0, and since its size is also 0,
                        // allSelected ends up true.
                        if (isCollection && ((Collection) iterable).isEmpty()) {
                            selectedCount = 0;
                        } else {
                            selectedCount = 0;
                            for (ExcludedIngredient ingredient : (Iterable<ExcludedIngredient>) iterable) {
                                // Each selected ingredient increments the count; if it ever wraps
                                // below zero, gh.r_2.j0() runs and the branch throws instead of
                                // returning.
                                if (ingredient.isSelected() && ++selectedCount < 0) {
                                    gh.r_2.j0();
                                    throw null;
                                }
                            }
                        }
                        // Example: three ingredients with two selected give 2 == 3, so allSelected
                        // is false and ExcludedScreenContent receives false.
                        boolean allSelected = selectedCount == ingredients.size();
                        d1_2 state = this.screenState;
                        BaseScreenState value;
                        JalteViaState data;
                        IngredientCategoryFull category;
                        String categoryName;
                        // Walks screenState, its value, its data and the category in that order; a
                        // null at any step leaves categoryName null instead of throwing.
                        if (state != null && (value = (BaseScreenState) state.getValue()) != null
                                && (data = (JalteViaState) value.data) != null && (category = data.category) != null) {
                            categoryName = category.getName();
                        } else {
                            categoryName = null;
                        }
                        Integer icon = 2131231107;
                        G0.q_2 groupComposer = (G0.q_2) composer;
                        groupComposer.R(-2075587509);
                        boolean empty = ((Collection) ingredients).isEmpty();
                        NorbeVoViewModel viewModel = this.viewModel;
                        // The actions slot is built only for a non-empty list; an empty list
                        // passes null, and the R and q calls around it run in both cases.
                        O0.b_2 actions = !empty ? O0.c_2.b(2125076830, new ExcludedScreenContent(viewModel, allSelected, 0), groupComposer) : noActions;
                        groupComposer.q(false);
                        // The content slot always exists, unlike actions, and receives the same
                        // state, list and view model.
                        O0.b_2 content = O0.c_2.b(-2001416535, new ComposeContent(state, ingredients, viewModel, 10), groupComposer);
                        // Passes the navigator and the category name directly, with no separate
                        // navigate-up callback.
                        H4.s_2.c(null, this.navigator, categoryName, icon, null, 0L, 0L, null, null, null, 0.0F, null, null, false,
                                actions, content, groupComposer, 0, 196608, 16369);
                    }
                    return fh.B_2.a;
                }
            default:
                {
                    G0.m composer = (G0.m) composerArg;
                    G0.q_2 composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (G0.q_2) composer).y()) {
                        composerImpl.L();
                    } else {
                        List ingredients = this.ingredients;
                        Iterable iterable = (Iterable) ingredients;
                        boolean isCollection = iterable instanceof Collection;
                        O0.b_2 noActions = null;
                        int selectedCount;
                        if (isCollection && ((Collection) iterable).isEmpty()) {
                            selectedCount = 0;
                        } else {
                            selectedCount = 0;
                            for (ExcludedIngredient ingredient : (Iterable<ExcludedIngredient>) iterable) {
                                if (ingredient.isSelected() && ++selectedCount < 0) {
                                    gh.r_2.j0();
                                    throw null;
                                }
                            }
                        }
                        boolean allSelected = selectedCount == ingredients.size();
                        // A null screenState skips all drawing in this variant, although its value
                        // is never read on this path.
                        if (this.screenState != null) {
                            String title = P4.g_2.Z(composer, 2131951974);
                            Integer icon = 2131231107;
                            G0.q_2 groupComposer = (G0.q_2) composer;
                            groupComposer.R(5004770);
                            AppNavigator navigator = this.navigator;
                            boolean navigatorChanged = groupComposer.i(navigator);
                            Object remembered = groupComposer.H();
                            // The invoker bound to navigator.navigateUp is rebuilt and handed to
                            // b0 only when i(navigator) is true or H() returns G0.l.a; otherwise
                            // the object returned by H() is reused.
                            if (navigatorChanged || remembered == G0.l.a) {
                                ReceiverCallInvoker navigateUp = new ReceiverCallInvoker(0, navigator, AppNavigator.class, "navigateUp", "navigateUp()Z", 8, 13);
                                groupComposer.b0(navigateUp);
                                remembered = navigateUp;
                            }
                            vh.a_2 onNavigateUp = (vh.a_2) remembered;
                            groupComposer.q(false);
                            groupComposer.R(376553584);
                            boolean empty = ((Collection) ingredients).isEmpty();
                            NorbeVoViewModel viewModel = this.viewModel;
                            // Same rule as the other variant: an empty list passes null for
                            // actions, otherwise ExcludedScreenContent is built with allSelected
                            // and 1.
                            O0.b_2 actions = !empty ? O0.c_2.b(179731486, new ExcludedScreenContent(viewModel, allSelected, 1), groupComposer) : noActions;
                            groupComposer.q(false);
                            // Here the navigator argument is null and navigation goes through
                            // onNavigateUp; the title comes from P4.g_2.Z rather than from
                            // screenState.
                            H4.s_2.c(null, null, title, icon, null, 0L, 0L, onNavigateUp, null, null, 0.0F, null, null, false, actions,
                                    O0.c_2.b(1020931763, new SkinContentRenderer(12, ingredients, viewModel), groupComposer), groupComposer, 0, 196608, 16243);
                        }
                    }
                    return fh.B_2.a;
                }
        }
    }

    /**
     * Builds variant 0; only the swapped navigator and screenState parameter order separates it
     * from the other constructor.
     */
    public NorbeVoContent(List ingredients, AppNavigator navigator, f0_2 screenState, NorbeVoViewModel viewModel) {
        this.variant = 0;
        this.ingredients = ingredients;
        this.navigator = navigator;
        this.screenState = screenState;
        this.viewModel = viewModel;
    }
}
