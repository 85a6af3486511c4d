/*
 * Defers a call to one of eleven composables until Compose invokes it, keeping the arguments in
 * five Object slots and one boolean. Each constructor fixes classId and fills the slots in its own
 * order, and invoke reads them back by casting to the types that case's target expects, so a
 * slot's name says nothing about what it holds. A mismatch between the constructor used and
 * classId shows up as a ClassCastException only when invoke runs. Every branch except case 5 ORs 1
 * into the stored flags and passes the result through r_2.e0.
 */
package app.dispatch;

import G0.Composer;
import G0.r_2;

import S0.p_2;
import S0.s_2;

import T.i_2;

import address.form.AddressFormToggles;
import address2.AddressFormState;
import address2.AddressFormType;

import app.address.AddressComposables;
import app.bottombar.BottomBarController;
import app.cart.CartSectionHeader;
import app.emoji.EmojiPickerComposables;
import app.ingredients.ui.AppHelpers;
import app.products.StepComposables;
import app.products.model.ProductStepItem;
import app.shared.ui.SharedAppUtils;
import app.fenmelia.detail.SkippedStep;
import app.fenmelia.step.StepImageSection;
import app.support.AppUtils2;
import app.ui.items.ItemCardData;
import app.ui.util.ItemCards;

import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire;

import fh.Function;
import fh.Unit;
import fh.k_2;

import i0.F0_2;
import i0.v0_2;

import k9.l;

import questionnaire.QuestionnaireComposables;

import ui.routines.questionnaire.FenmeLiaQuestion;

import vh.Function0;
import vh.Function2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; the dedicated constructors fix it at 3, 4, 5, 6, 8 or 9, while
     * the two generic ones accept any value, whose slot contents must then match what that branch
     * casts them to.
     */
    public final int classId;
    /**
     * The Object slots carry different types per case; for example $topAppBarContainerColor holds
     * an s_2 in case 4, a BottomBarController in case 6 and a String in case 8.
     */
    public final Object $composable;
    public final Object $navigateToSection;
    public final boolean $showHomeButton;
    public final Object $topAppBarContainerColor;
    public final Object $topAppBarContentColor;
    /**
     * Flags captured at construction; most branches OR in 1 before r_2.e0, but case 5 hands them
     * to its target as a plain argument.
     */
    public final int $$changed;

    /**
     * Builds case 9: the two strings fill the first two slots and the two actions the colour
     * slots, in the order WebPageContent later receives them.
     */
    public ComposeLambda(int changed, String firstText, String secondText, Function0 firstAction, Function0 secondAction, boolean flag) {
        this.classId = 9;
        this.$composable = firstText;
        this.$navigateToSection = secondText;
        this.$showHomeButton = flag;
        this.$topAppBarContainerColor = firstAction;
        this.$topAppBarContentColor = secondAction;
        this.$$changed = changed;
    }

    /**
     * Builds case 3 for AddressForm; the form type and toggles sit in the colour slots while the
     * callback sits in $navigateToSection.
     */
    public ComposeLambda(AddressFormState formState, AddressFormType formType, AddressFormToggles toggles, Function1 function1, boolean flag, int changed) {
        this.classId = 3;
        this.$composable = formState;
        this.$topAppBarContainerColor = formType;
        this.$topAppBarContentColor = toggles;
        this.$navigateToSection = function1;
        this.$showHomeButton = flag;
        this.$$changed = changed;
    }

    /**
     * Builds case 4 for ItemCard; the first action goes to $navigateToSection and the second to
     * $topAppBarContentColor, matching the order invoke passes them.
     */
    public ComposeLambda(ItemCardData data, Function0 firstAction, Function0 secondAction, s_2 modifier, boolean flag, int changed) {
        this.classId = 4;
        this.$composable = data;
        this.$navigateToSection = firstAction;
        this.$topAppBarContentColor = secondAction;
        this.$topAppBarContainerColor = modifier;
        this.$showHomeButton = flag;
        this.$$changed = changed;
    }

    /**
     * Builds case 6 for ScanHistory; the Integer is stored in $topAppBarContentColor and cast back
     * to Integer in invoke.
     */
    public ComposeLambda(F0_2 scope, BottomBarController controller, boolean flag, Function1 function1, Integer number, int changed) {
        this.classId = 6;
        this.$composable = scope;
        this.$topAppBarContainerColor = controller;
        this.$showHomeButton = flag;
        this.$navigateToSection = function1;
        this.$topAppBarContentColor = number;
        this.$$changed = changed;
    }

    /**
     * Generic form that fills the slots in declaration order; the caller must supply objects whose
     * types match what the chosen case casts them to.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, boolean flag, int changed, int classId) {
        this.classId = classId;
        this.$composable = first;
        this.$navigateToSection = second;
        this.$topAppBarContainerColor = third;
        this.$topAppBarContentColor = fourth;
        this.$showHomeButton = flag;
        this.$$changed = changed;
    }

    /**
     * Second generic form: the flag follows the first object, the Function1 goes to
     * $navigateToSection, and the Function and second object fill the two colour slots.
     */
    public ComposeLambda(Object first, boolean flag, Function1 function1, Function function, Object second, int changed, int classId) {
        this.classId = classId;
        this.$composable = first;
        this.$showHomeButton = flag;
        this.$navigateToSection = function1;
        this.$topAppBarContainerColor = function;
        this.$topAppBarContentColor = second;
        this.$$changed = changed;
    }

    /**
     * Builds case 8 for the emoji picker: the list, a String in the container-colour slot, a
     * Function1 and a Function0.
     */
    public ComposeLambda(List list, String text, Function1 function1, Function0 function0, boolean flag, int changed) {
        this.classId = 8;
        this.$composable = list;
        this.$topAppBarContainerColor = text;
        this.$navigateToSection = function1;
        this.$topAppBarContentColor = function0;
        this.$showHomeButton = flag;
        this.$$changed = changed;
    }

    /**
     * Builds case 5: a list, an l value in $topAppBarContentColor, a Function1 and an s_2, with
     * the changed value kept for CartSectionHeader.show.
     */
    public ComposeLambda(List list, l spec, Function1 function1, s_2 modifier, boolean flag, int changed, int defaults) {
        this.classId = 5;
        this.$composable = list;
        this.$topAppBarContentColor = spec;
        this.$navigateToSection = function1;
        this.$topAppBarContainerColor = modifier;
        this.$showHomeButton = flag;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument must be an Integer, unlike the Number cast elsewhere, and its value
        // is discarded; each branch rebuilds flags from the stored $$changed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        switch (this.classId) {
            case 0: {
                // Stored flags are ORed with 1 before r_2.e0; for example stored flags of 6 become
                // 7 here.
                int changed = r_2.e0(this.$$changed | 1);
                StepComposables.ProductStep((ProductStepItem) this.$composable, (Function1) this.$navigateToSection,
                        (s_2) this.$topAppBarContainerColor, (i_2) this.$topAppBarContentColor, this.$showHomeButton, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = r_2.e0(this.$$changed | 1);
                AppHelpers.norbeVoList((List) this.$composable, this.$showHomeButton, (Function1) this.$navigateToSection,
                        (Function0) this.$topAppBarContainerColor, (v0_2) this.$topAppBarContentColor, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = r_2.e0(this.$$changed | 1);
                AppHelpers.ingredientsSection((k_2) this.$composable, this.$showHomeButton, (Function1) this.$navigateToSection,
                        (Function1) this.$topAppBarContainerColor, (p_2) this.$topAppBarContentColor, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = r_2.e0(this.$$changed | 1);
                AddressComposables.AddressForm((AddressFormState) this.$composable, (AddressFormType) this.$topAppBarContainerColor,
                        (AddressFormToggles) this.$topAppBarContentColor, (Function1) this.$navigateToSection, this.$showHomeButton, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = r_2.e0(this.$$changed | 1);
                ItemCards.ItemCard((ItemCardData) this.$composable, (Function0) this.$navigateToSection, (Function0) this.$topAppBarContentColor,
                        (s_2) this.$topAppBarContainerColor, this.$showHomeButton, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                // Unlike the other branches, the flags come from r_2.e0(1) alone, and the stored
                // $$changed is passed as a separate argument after the boolean.
                int changed = r_2.e0(1);
                CartSectionHeader.show((List) this.$composable, (l) this.$topAppBarContentColor, (Function1) this.$navigateToSection,
                        (s_2) this.$topAppBarContainerColor, this.$showHomeButton, this.$$changed, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = r_2.e0(this.$$changed | 1);
                SharedAppUtils.ScanHistory((F0_2) this.$composable, (BottomBarController) this.$topAppBarContainerColor, this.$showHomeButton,
                        (Function1) this.$navigateToSection, (Integer) this.$topAppBarContentColor, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                // The first slot is cast to StepImageSection and used as the receiver, so the
                // remaining slots carry only the step, the action and the p_2 value.
                int changed = r_2.e0(this.$$changed | 1);
                ((StepImageSection) this.$composable).StepImage((SkippedStep) this.$navigateToSection, (Function0) this.$topAppBarContainerColor,
                        (p_2) this.$topAppBarContentColor, this.$showHomeButton, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = r_2.e0(this.$$changed | 1);
                EmojiPickerComposables.renderEmojiPicker((List) this.$composable, (String) this.$topAppBarContainerColor, (Function1) this.$navigateToSection,
                        (Function0) this.$topAppBarContentColor, this.$showHomeButton, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = r_2.e0(this.$$changed | 1);
                // WebPageContent takes the flags and composer first and the strings and actions
                // after them, unlike every other target here.
                AppUtils2.WebPageContent(changed, composer, (String) this.$composable, (String) this.$navigateToSection,
                        (Function0) this.$topAppBarContainerColor, (Function0) this.$topAppBarContentColor, this.$showHomeButton);
                return Unit.INSTANCE;
            }
            // Default covers classId 10 and any unlisted id; the third slot must then hold a
            // Function2 for the cast to succeed.
            default: {
                int changed = r_2.e0(this.$$changed | 1);
                QuestionnaireComposables.AnswerOption((FenmeLiaQuestion) this.$composable, (FenmeLiaQuestionnaire.Answer) this.$navigateToSection,
                        (Function2) this.$topAppBarContainerColor, (p_2) this.$topAppBarContentColor, this.$showHomeButton, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
