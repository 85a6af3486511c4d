/*
 * Renders one of ten screens or screen parts as composable content. A single Function2 takes a
 * composer and change flags, and `kind` chooses the branch. The four Object fields hold whatever
 * that branch casts them to. Each branch first tests whether the composer may skip. If it does not
 * skip, it reads the current screen state from a MutableStateImpl where it has one, builds or
 * reuses the callbacks, and passes state and callbacks to a screen function. Most callbacks are
 * bound method references to a view model or navigator, cached in composer replace groups so the
 * same instance is reused until the object it captures changes. The fields are final, so one
 * instance renders the same screen on every pass.
 */
package app.account;

import app.evvolio.refs.ActionReference;
import actions.PairAction;
import actions.StateAction;
import actions.ValueActionReference;

import addproduct.AddProductViewModel;

import androidx.lifecycle.y0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import binaryrefs.BiFunctionReference;

import callbacks.Callback;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.Personalization;

import app.outline.ComposerSequences;

import app.customlist.sync.CustomListFormViewModel;

import app.customlist2.CustomListFormState;

import customlistui.CustomListFormScreenKt;

import functions.ClickCallback;

import app.home3.HomeActionLambda;

import imagehelpers.ImageHelpers;

import imagerefs.ImageActionReference;

import imageviews.RemoteImage;

import imaging.ImageState;

import kotlin.jvm.functions.Function1;

import lambdas.ComposeLambdaFactory;

import launch.ResultLauncher;

import layout.ModifierChain;

import app.support.ScreenHelpers;

import app.listing.ListingState;

import listnav.ListNavigationAction;

import listrefs.ListActionReference;

import messages.MessageHost;

import navactions.CallbackLambda;
import navactions.NavigateLambda;

import navigation.Navigator;

import partialproduct.PartialProductState;

import app.auth.ui.ResetPasswordViewModel;

import app.auth2.ResetPasswordState;

import personalization.PersonalizationContent;

import pickers.PickImageAction;

import placement.SizeModifiers;

import app.productscan.PartialProductScreensKt;
import app.productscan.PartialProductViewModel;
import app.productscan.ProductItemCallback;

import app.cart.nav.AddProductState;

import app.review.ReviewFormViewModel;

import reviewrefs.ReviewActionReference;

import reviewui.ReviewScreenKt;

import app.navigation2.AppNavigator;

import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.MutableStateImpl;
import runtime.StateValue;

import scaffold.Scaffolds;

import scaling.ContentScales;

import app.imageconvert.UiHelpers;

import selection.SelectionReference;

import app.account.AccountSettingsViewModel;

import app.auth.signin.EmailSignInViewModel;
import app.auth.signin.ResetPasswordAction;

import app.auth3.EmailSignInState;

import sizing.ImageSize;

import submit.SubmitAction;

import app.ui.compose2.ComposeNavUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import references.FunctionReference;

/**
 * Composable content for several screens; {@code kind} selects which screen is shown.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 8 have their own case. Any other value, negative
     * or large, runs the default custom list form branch. It is fixed at construction, so a given
     * instance always renders the same screen and always casts its fields the same way.
     */
    public final int kind;
    /**
     * How each branch casts this field: AccountSettingsViewModel in kind 0, a ResultLauncher in
     * kinds 1 and 3, ResetPasswordViewModel in 2, Navigator in 4, 6 and the default, ImageSize in
     * 5, ModifierChain in 7 and Function1 in 8. A value of the wrong type for the instance's kind
     * throws ClassCastException when invoke runs, not at construction.
     */
    public final Object second;
    /**
     * How each branch casts this field: AccountState in kind 0, the second ResultLauncher in 1,
     * MessageHost in 2, PartialProductViewModel in 3, EmailSignInViewModel in 4, an optional
     * ClickCallback in 5, ReviewFormViewModel in 6, Personalization in 7, Function1 in 8 and
     * CustomListFormViewModel in the default. Kind 5 is the only branch that lets it be null.
     */
    public final Object third;
    /**
     * How each branch casts this field: AppNavigator in kinds 0, 4, 6, 7 and the default,
     * AddProductViewModel in 1, Navigator in 2 and 3, the String passed to rememberImage in 5, and
     * ListingState in 8.
     */
    public final Object first;
    /**
     * How each branch casts this field: the state holder (MutableStateImpl) in kinds 0, 1, 2, 3,
     * 4, 6 and the default, the MutableState interface in 7, the String passed to RemoteImage.show
     * in 5, and Function1 in 8. Where it is a holder, its value is read on every pass that is not
     * skipped.
     */
    public final Object fourth;

    /**
     * Places its typed arguments in the slots that kinds 4, 6 and the default read: navigator into
     * second, owner into third, the app navigator into first and the state holder into fourth.
     * Those branches cast third to their own view model class, so the owner passed here must be an
     * instance of that class. Otherwise invoke throws ClassCastException.
     */
    public ScreenContentLambda(Navigator navigator, y0 owner, AppNavigator appNavigator, MutableStateImpl state, int kind) {
        this.kind = kind;
        second = navigator;
        third = owner;
        first = appNavigator;
        fourth = state;
    }

    /**
     * Runs the selected branch once per composition pass. composerObject must be a Composer and
     * flags a Number. Several branches also cast the composer to ComposerImpl to open replace
     * groups. The return value is always Unit.INSTANCE; the screen exists only as the calls made
     * on the composer.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // No case falls through. Each block ends by returning Unit.INSTANCE, so adding a case
        // needs its own return.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        // skipToGroupEnd keeps what the previous pass emitted. On this path no
                        // string is looked up and no content object is created.
                        skipping.skipToGroupEnd();
                    } else {
                        // The title and icon id are resolved on every pass that is not skipped.
                        // Neither is cached in a replace group, unlike the callbacks in the other
                        // branches.
                        String title = ComposeNavUtils.getString(composer, 2131951656);
                        // Kind 7 passes the same icon id with a different title, so the two
                        // branches differ in title and content only.
                        Integer icon = 2131231107;
                        AppNavigator appNavigator = (AppNavigator) this.first;
                        // The account state and the holder pass straight into
                        // AccountScreenContent. This branch itself reads no value from the holder.
                        AccountState accountState = (AccountState) this.third;
                        MutableStateImpl stateHolder = (MutableStateImpl) fourth;
                        AccountSettingsViewModel viewModel = (AccountSettingsViewModel) this.second;
                        // Only the navigator, title, icon and content are supplied. The other
                        // positions take null, zero or false, and the trailing integers pass
                        // unchanged to Scaffolds.titled. A new AccountScreenContent is built on
                        // each pass that is not skipped and given to composableLambda under a
                        // fixed key.
                        Scaffolds.titled(null, appNavigator, title, icon, null, 0L, 0L, null, null, null, 0.0F, null, null, false, null,
                                ComposeLambdaFactory.composableLambda(1084350996, new AccountScreenContent(appNavigator, viewModel, accountState, stateHolder), composer), composer, 0, 196608, 32753);
                    }
                    return Unit.INSTANCE;
                }
            // Add-product screen. fourth holds the AddProductState, first the view model, and
            // second and third two result launchers. Nine of the ten callbacks bind the same view
            // model; one captures both launchers.
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    // A skipped pass leaves every remembered callback in its slot. The next pass
                    // that is not skipped reuses them unless the view model or a launcher changed
                    // in the meantime.
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // The state is read before any replace group is opened and goes to
                        // AddProductScreen as its first argument.
                        AddProductState value = (AddProductState) ((MutableStateImpl) fourth).getValue();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Pattern used in every group below: open a replace group, ask whether the
                        // captured object changed since the last pass, and read the slot. A new
                        // callback is built and stored only if the object changed or the slot
                        // still holds the empty marker, as on the first pass. changedInstance
                        // compares by identity, so a new view model instance replaces every
                        // callback bound to it.
                        composerImpl.startReplaceGroup(5004770);
                        AddProductViewModel viewModel = (AddProductViewModel) this.first;
                        boolean backChanged = composerImpl.changedInstance(viewModel);
                        Object backRemembered = composerImpl.rememberedValue();
                        // Kept in a local so each check in this branch compares against the same
                        // marker. A slot that still equals it is treated as unfilled and gets a
                        // fresh callback.
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (backChanged || backRemembered == empty) {
                            // The leading 0 matches the zero parameters in goBack()V. The
                            // single-argument references below pass 1 and onRemoveImage passes 2,
                            // so this first number follows each target's parameter count.
                            backRemembered = new ActionReference(0, viewModel, AddProductViewModel.class, "goBack", "goBack()V", 0, 17);
                            composerImpl.updateRememberedValue(backRemembered);
                        }
                        Callback backRef = (Callback) backRemembered;
                        composerImpl.endReplaceGroup();
                        // The slot is read as a Callback and then cast to the type the screen
                        // expects. A reference class that did not implement ClickCallback would
                        // fail here with ClassCastException.
                        ClickCallback onBack = (ClickCallback) backRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean pageChanged = composerImpl.changedInstance(viewModel);
                        Object pageRemembered = composerImpl.rememberedValue();
                        if (pageChanged || pageRemembered == empty) {
                            // The target takes one int, hence arity 1 and the Function1 cast
                            // below. The slot is read positionally, so these groups must keep the
                            // same order on every pass.
                            ValueActionReference reference = new ValueActionReference(1, viewModel, AddProductViewModel.class, "onScrolledToPage", "onScrolledToPage(I)V", 0, 24);
                            composerImpl.updateRememberedValue(reference);
                            pageRemembered = reference;
                        }
                        Callback pageRef = (Callback) pageRemembered;
                        composerImpl.endReplaceGroup();
                        Function1 onScrolledToPage = (Function1) pageRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean brandChanged = composerImpl.changedInstance(viewModel);
                        Object brandRemembered = composerImpl.rememberedValue();
                        if (brandChanged || brandRemembered == empty) {
                            // onBrandNameChange and onProductNameChange both take one String and
                            // are both Function1. Only their position in the AddProductScreen call
                            // tells them apart.
                            ValueActionReference reference = new ValueActionReference(1, viewModel, AddProductViewModel.class, "onBrandNameChange",
                                    "onBrandNameChange(Ljava/lang/String;)V", 0, 25);
                            composerImpl.updateRememberedValue(reference);
                            brandRemembered = reference;
                        }
                        Callback brandRef = (Callback) brandRemembered;
                        composerImpl.endReplaceGroup();
                        Function1 onBrandNameChange = (Function1) brandRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean productChanged = composerImpl.changedInstance(viewModel);
                        Object productRemembered = composerImpl.rememberedValue();
                        if (productChanged || productRemembered == empty) {
                            ValueActionReference reference = new ValueActionReference(1, viewModel, AddProductViewModel.class, "onProductNameChange",
                                    "onProductNameChange(Ljava/lang/String;)V", 0, 26);
                            composerImpl.updateRememberedValue(reference);
                            productRemembered = reference;
                        }
                        Callback productRef = (Callback) productRemembered;
                        composerImpl.endReplaceGroup();
                        Function1 onProductNameChange = (Function1) productRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean categoryChanged = composerImpl.changedInstance(viewModel);
                        Object categoryRemembered = composerImpl.rememberedValue();
                        if (categoryChanged || categoryRemembered == empty) {
                            ValueActionReference reference = new ValueActionReference(1, viewModel, AddProductViewModel.class, "onCategoryChange", "onCategoryChange-ksKmiK8(I)V",
                                    0, 27);
                            composerImpl.updateRememberedValue(reference);
                            categoryRemembered = reference;
                        }
                        Callback categoryRef = (Callback) categoryRemembered;
                        composerImpl.endReplaceGroup();
                        Function1 onCategoryChange = (Function1) categoryRef;
                        // This group uses a different key from the single-input groups and depends
                        // on both launchers. A new PairAction is built when either launcher's
                        // identity changes.
                        composerImpl.startReplaceGroup(-1633490746);
                        ResultLauncher firstLauncher = (ResultLauncher) this.second;
                        boolean firstLauncherChanged = composerImpl.changedInstance(firstLauncher);
                        ResultLauncher secondLauncher = (ResultLauncher) this.third;
                        // The non-short-circuit | makes the second changedInstance run even when
                        // the first reports a change. With || the check for the second launcher
                        // would be skipped on those passes, and the value the composer compares
                        // against next time would fall out of step.
                        boolean launchersChanged = firstLauncherChanged | composerImpl.changedInstance(secondLauncher);
                        Object launchRemembered = composerImpl.rememberedValue();
                        if (launchersChanged || launchRemembered == empty) {
                            // PairAction holds both launchers and becomes the Function1 passed as
                            // onLaunch. It is the only callback in this branch that does not bind
                            // the view model.
                            launchRemembered = new PairAction(9, firstLauncher, secondLauncher);
                            composerImpl.updateRememberedValue(launchRemembered);
                        }
                        Function1 onLaunch = (Function1) launchRemembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        boolean removeChanged = composerImpl.changedInstance(viewModel);
                        Object removeRemembered = composerImpl.rememberedValue();
                        if (removeChanged || removeRemembered == empty) {
                            // onRemoveImage takes an image type and an int, hence arity 2 and the
                            // Function2 cast below.
                            BiFunctionReference reference = new BiFunctionReference(2, viewModel, AddProductViewModel.class, "onRemoveImage",
                                    "onRemoveImage(Lcom/evvolio/android/ui/addproduct/data/AddProductData$ImageType;I)V",
                                    0, 3);
                            composerImpl.updateRememberedValue(reference);
                            removeRemembered = reference;
                        }
                        Callback removeRef = (Callback) removeRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onRemoveImage = (Function2) removeRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean notifyChanged = composerImpl.changedInstance(viewModel);
                        Object notifyRemembered = composerImpl.rememberedValue();
                        if (notifyChanged || notifyRemembered == empty) {
                            // onNotifyUserToggle and goNext take no arguments and, like goBack,
                            // end up as ClickCallback.
                            ActionReference reference = new ActionReference(0, viewModel, AddProductViewModel.class, "onNotifyUserToggle", "onNotifyUserToggle()V", 0,
                                    18);
                            composerImpl.updateRememberedValue(reference);
                            notifyRemembered = reference;
                        }
                        Callback notifyRef = (Callback) notifyRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onNotifyUserToggle = (ClickCallback) notifyRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean nextChanged = composerImpl.changedInstance(viewModel);
                        Object nextRemembered = composerImpl.rememberedValue();
                        if (nextChanged || nextRemembered == empty) {
                            nextRemembered = new ActionReference(0, viewModel, AddProductViewModel.class, "goNext", "goNext()V", 0, 19);
                            composerImpl.updateRememberedValue(nextRemembered);
                        }
                        Callback nextRef = (Callback) nextRemembered;
                        composerImpl.endReplaceGroup();
                        // The ten callbacks are positional. Several share a type, such as the
                        // three single-argument Function1 callbacks after onScrolledToPage, so a
                        // swap in this list would still compile and would wire the wrong handler.
                        UiHelpers.AddProductScreen(value, onBack, onScrolledToPage, onBrandNameChange, onProductNameChange, onCategoryChange, onLaunch, onRemoveImage, onNotifyUserToggle, (ClickCallback) nextRef,
                                composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Reset-password screen. first is a Navigator, second the view model, third a
            // MessageHost and fourth the ResetPasswordState holder.
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // Kept as a local because it is both read here and captured by the
                        // SubmitAction built below.
                        StateValue stateHolder = (MutableStateImpl) fourth;
                        ResetPasswordState value = (ResetPasswordState) stateHolder.getValue();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(5004770);
                        Navigator navigator = (Navigator) this.first;
                        // changed compares the navigator by equality, while the view model groups
                        // use changedInstance, which compares by identity. A new navigator equal
                        // to the old one keeps the cached back callback.
                        boolean backChanged = composerImpl.changed(navigator);
                        Object backRemembered = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (backChanged || backRemembered == empty) {
                            FunctionReference reference = new FunctionReference(0, navigator, Navigator.class, "navigateBack", "navigateBack()V", 0, 18);
                            composerImpl.updateRememberedValue(reference);
                            backRemembered = reference;
                        }
                        Callback backRef = (Callback) backRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onBack = (ClickCallback) backRef;
                        composerImpl.startReplaceGroup(5004770);
                        ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.second;
                        boolean valueChanged = composerImpl.changedInstance(viewModel);
                        Object valueRemembered = composerImpl.rememberedValue();
                        if (valueChanged || valueRemembered == empty) {
                            // onValueChange takes a form field key and a String. onFocusChange,
                            // built next, takes a key and a boolean. Both are two-argument
                            // references cast to Function2.
                            BiFunctionReference reference = new BiFunctionReference(2, viewModel, ResetPasswordViewModel.class, "onValueChange",
                                    "onValueChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Ljava/lang/String;)V",
                                    0, 9);
                            composerImpl.updateRememberedValue(reference);
                            valueRemembered = reference;
                        }
                        Callback valueRef = (Callback) valueRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onValueChange = (Function2) valueRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean focusChanged = composerImpl.changedInstance(viewModel);
                        Object focusRemembered = composerImpl.rememberedValue();
                        if (focusChanged || focusRemembered == empty) {
                            BiFunctionReference reference = new BiFunctionReference(2, viewModel, ResetPasswordViewModel.class, "onFocusChange",
                                    "onFocusChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Z)V", 0,
                                    10);
                            composerImpl.updateRememberedValue(reference);
                            focusRemembered = reference;
                        }
                        Callback focusRef = (Callback) focusRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onFocusChange = (Function2) focusRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean resetChanged = composerImpl.changedInstance(viewModel);
                        Object resetRemembered = composerImpl.rememberedValue();
                        if (resetChanged || resetRemembered == empty) {
                            FunctionReference reference = new FunctionReference(0, viewModel, ResetPasswordViewModel.class, "onResetClick", "onResetClick()V", 0, 19);
                            composerImpl.updateRememberedValue(reference);
                            resetRemembered = reference;
                        }
                        Callback resetRef = (Callback) resetRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onResetClick = (ClickCallback) resetRef;
                        // Submit depends on four inputs and uses its own group key. The view model
                        // and message host are compared by identity, the navigator and holder by
                        // equality.
                        composerImpl.startReplaceGroup(-1224400529);
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        MessageHost messageHost = (MessageHost) this.third;
                        // Each check is joined with | so all four run every pass. Any one changing
                        // rebuilds the SubmitAction.
                        boolean submitChanged = viewModelChanged | composerImpl.changedInstance(messageHost) | composerImpl.changed(navigator) | composerImpl.changed(stateHolder);
                        Object submitRemembered = composerImpl.rememberedValue();
                        if (submitChanged || submitRemembered == empty) {
                            // The only callback in this branch that captures more than one object,
                            // so it is rebuilt whenever any of its four inputs changes. It
                            // captures the holder itself, not the ResetPasswordState value read
                            // above.
                            SubmitAction action = new SubmitAction(viewModel, messageHost, navigator, stateHolder, 1);
                            composerImpl.updateRememberedValue(action);
                            submitRemembered = action;
                        }
                        ClickCallback onSubmit = (ClickCallback) submitRemembered;
                        composerImpl.endReplaceGroup();
                        // onResetClick and onSubmit are both ClickCallback and sit next to each
                        // other, so swapping them would still compile.
                        UiHelpers.ResetPasswordScreen(value, onBack, onValueChange, onFocusChange, onResetClick, onSubmit, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Partial product screen. first is a Navigator, second a ResultLauncher, third the
            // view model and fourth the PartialProductState holder.
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        PartialProductState value = (PartialProductState) ((MutableStateImpl) fourth).getValue();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(5004770);
                        Navigator navigator = (Navigator) this.first;
                        boolean backChanged = composerImpl.changed(navigator);
                        Object backRemembered = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (backChanged || backRemembered == empty) {
                            // ProductItemCallback wraps the navigator rather than binding a method
                            // name. It is rebuilt only when the navigator stops being equal to the
                            // last one seen.
                            backRemembered = new ProductItemCallback(navigator, 0);
                            composerImpl.updateRememberedValue(backRemembered);
                        }
                        ClickCallback onBack = (ClickCallback) backRemembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        ResultLauncher launcher = (ResultLauncher) this.second;
                        boolean launcherChanged = composerImpl.changedInstance(launcher);
                        Object pickRemembered = composerImpl.rememberedValue();
                        if (launcherChanged || pickRemembered == empty) {
                            // PickImageAction wraps the launcher and is rebuilt when the
                            // launcher's identity changes. Its int argument is passed as given.
                            pickRemembered = new PickImageAction(launcher, 8);
                            composerImpl.updateRememberedValue(pickRemembered);
                        }
                        ClickCallback onPickImage = (ClickCallback) pickRemembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        PartialProductViewModel viewModel = (PartialProductViewModel) this.third;
                        boolean removeChanged = composerImpl.changedInstance(viewModel);
                        Object removeRemembered = composerImpl.rememberedValue();
                        if (removeChanged || removeRemembered == empty) {
                            // Unlike the two-argument onRemoveImage in kind 1, this target takes a
                            // single int, so it becomes a Function1.
                            ImageActionReference reference = new ImageActionReference(1, viewModel, PartialProductViewModel.class, "onRemoveImage", "onRemoveImage(I)V", 0, 28);
                            composerImpl.updateRememberedValue(reference);
                            removeRemembered = reference;
                        }
                        Callback removeRef = (Callback) removeRemembered;
                        composerImpl.endReplaceGroup();
                        Function1 onRemoveImage = (Function1) removeRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean notifyChanged = composerImpl.changedInstance(viewModel);
                        Object notifyRemembered = composerImpl.rememberedValue();
                        if (notifyChanged || notifyRemembered == empty) {
                            notifyRemembered = new FunctionReference(0, viewModel, PartialProductViewModel.class, "onNotifyUserToggle", "onNotifyUserToggle()V", 0, 20);
                            composerImpl.updateRememberedValue(notifyRemembered);
                        }
                        Callback notifyRef = (Callback) notifyRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onNotifyUserToggle = (ClickCallback) notifyRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean submitChanged = composerImpl.changedInstance(viewModel);
                        Object submitRemembered = composerImpl.rememberedValue();
                        if (submitChanged || submitRemembered == empty) {
                            // notify and submit bind the same view model. Both are rebuilt
                            // together when it changes, each in its own group.
                            submitRemembered = new FunctionReference(0, viewModel, PartialProductViewModel.class, "submit", "submit()V", 0, 21);
                            composerImpl.updateRememberedValue(submitRemembered);
                        }
                        Callback submitRef = (Callback) submitRemembered;
                        composerImpl.endReplaceGroup();
                        // Four ClickCallbacks are passed here: back, pick image, notify toggle and
                        // submit. Their order must match PartialProductScreen's parameters.
                        PartialProductScreensKt.PartialProductScreen(value, onBack, onPickImage, onRemoveImage, onNotifyUserToggle, (ClickCallback) submitRef, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Email sign-in screen. second is a Navigator, third the view model, first the
            // AppNavigator and fourth the EmailSignInState holder, the layout the typed
            // constructor produces.
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        MutableStateImpl stateHolder = (MutableStateImpl) fourth;
                        // Kept as a local because ResetPasswordAction and StateAction below
                        // capture it as well as reading it here.
                        EmailSignInState value = (EmailSignInState) stateHolder.getValue();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(5004770);
                        Navigator navigator = (Navigator) this.second;
                        // The navigator is compared by equality here and again for the
                        // StateAction. The AppNavigator is compared by identity.
                        boolean backChanged = composerImpl.changed(navigator);
                        Object backRemembered = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (backChanged || backRemembered == empty) {
                            backRemembered = new FunctionReference(0, navigator, Navigator.class, "navigateBack", "navigateBack()V", 0, 25);
                            composerImpl.updateRememberedValue(backRemembered);
                        }
                        Callback backRef = (Callback) backRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onBack = (ClickCallback) backRef;
                        composerImpl.startReplaceGroup(5004770);
                        // Four of the callbacks bind this view model: value change, focus change,
                        // password reveal and sign-in click. A new view model instance rebuilds
                        // all four.
                        EmailSignInViewModel viewModel = (EmailSignInViewModel) this.third;
                        boolean valueChanged = composerImpl.changedInstance(viewModel);
                        Object valueRemembered = composerImpl.rememberedValue();
                        if (valueChanged || valueRemembered == empty) {
                            BiFunctionReference reference = new BiFunctionReference(2, viewModel, EmailSignInViewModel.class, "onValueChange",
                                    "onValueChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Ljava/lang/String;)V",
                                    0, 11);
                            composerImpl.updateRememberedValue(reference);
                            valueRemembered = reference;
                        }
                        Callback valueRef = (Callback) valueRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onValueChange = (Function2) valueRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean focusChanged = composerImpl.changedInstance(viewModel);
                        Object focusRemembered = composerImpl.rememberedValue();
                        if (focusChanged || focusRemembered == empty) {
                            BiFunctionReference reference = new BiFunctionReference(2, viewModel, EmailSignInViewModel.class, "onFocusChange",
                                    "onFocusChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Z)V", 0,
                                    12);
                            composerImpl.updateRememberedValue(reference);
                            focusRemembered = reference;
                        }
                        Callback focusRef = (Callback) focusRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onFocusChange = (Function2) focusRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean revealChanged = composerImpl.changedInstance(viewModel);
                        Object revealRemembered = composerImpl.rememberedValue();
                        if (revealChanged || revealRemembered == empty) {
                            FunctionReference reference = new FunctionReference(0, viewModel, EmailSignInViewModel.class, "onPasswordReveal", "onPasswordReveal()V", 0, 26);
                            composerImpl.updateRememberedValue(reference);
                            revealRemembered = reference;
                        }
                        Callback revealRef = (Callback) revealRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onPasswordReveal = (ClickCallback) revealRef;
                        composerImpl.startReplaceGroup(-1633490746);
                        AppNavigator appNavigator = (AppNavigator) this.first;
                        // Depends on the app navigator by identity and the state holder by
                        // equality, joined with | so both checks run every pass.
                        boolean resetChanged = composerImpl.changedInstance(appNavigator) | composerImpl.changed(stateHolder);
                        Object resetRemembered = composerImpl.rememberedValue();
                        if (resetChanged || resetRemembered == empty) {
                            // Captures the holder itself rather than the EmailSignInState read
                            // above.
                            resetRemembered = new ResetPasswordAction(appNavigator, stateHolder);
                            composerImpl.updateRememberedValue(resetRemembered);
                        }
                        ClickCallback onResetPassword = (ClickCallback) resetRemembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        boolean signInChanged = composerImpl.changedInstance(viewModel);
                        Object signInRemembered = composerImpl.rememberedValue();
                        if (signInChanged || signInRemembered == empty) {
                            FunctionReference reference = new FunctionReference(0, viewModel, EmailSignInViewModel.class, "onSignInClick", "onSignInClick()V", 0, 27);
                            composerImpl.updateRememberedValue(reference);
                            signInRemembered = reference;
                        }
                        Callback signInRef = (Callback) signInRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onSignInClick = (ClickCallback) signInRef;
                        // The group opened here has no endReplaceGroup of its own. The
                        // ComposerSequences call below closes it before opening the navigate
                        // group, so removing that call would leave this group open.
                        composerImpl.startReplaceGroup(-1633490746);
                        boolean stateActionChanged = composerImpl.changed(navigator) | composerImpl.changed(stateHolder);
                        Object stateActionRemembered = composerImpl.rememberedValue();
                        if (stateActionChanged || stateActionRemembered == empty) {
                            // Built from the navigator and holder and rebuilt when either changes.
                            stateActionRemembered = new StateAction(navigator, stateHolder, 1);
                            composerImpl.updateRememberedValue(stateActionRemembered);
                        }
                        ClickCallback onStateAction = (ClickCallback) stateActionRemembered;
                        // Closes the previous group, opens the next one and reports whether the navigator changed.
                        boolean navigateChanged = ComposerSequences.endGroupAndCheckChangedInstance(composerImpl, false, 5004770, appNavigator);
                        Object navigateRemembered = composerImpl.rememberedValue();
                        if (navigateChanged || navigateRemembered == empty) {
                            // Uses the app navigator alone and is rebuilt only when its identity
                            // changes.
                            navigateRemembered = new NavigateLambda(appNavigator, 17);
                            composerImpl.updateRememberedValue(navigateRemembered);
                        }
                        ClickCallback onNavigate = (ClickCallback) navigateRemembered;
                        // Closes the group that endGroupAndCheckChangedInstance opened, so every
                        // start in this branch is matched by exactly one end.
                        composerImpl.endReplaceGroup();
                        // The state and eight callbacks are passed in a fixed order. Six share the
                        // ClickCallback type and two are Function2, so swaps among them would
                        // still compile.
                        android.support.v4.media.session.b_2.m(value, onBack, onValueChange, onFocusChange, onPasswordReveal, onResetPassword, onSignInClick, onStateAction, onNavigate, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Remote image, with no state holder and no replace groups. first is a String given to
            // rememberImage, second an ImageSize, third an optional ClickCallback and fourth a
            // String given to RemoteImage.show.
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // Only getState() of the remembered object is used. The object itself is
                        // not kept by this branch, and the false and 2 arguments are passed as
                        // given.
                        ImageState image = ImageHelpers.rememberImage((String) this.first, false, composer, 2).getState();
                        ContentScale scale = ContentScales.DEFAULT;
                        // The innermost call, SizeModifiers.forSize, runs first. Its result passes
                        // through the two wrapping calls with their literal arguments, and
                        // placeholderModifier receives the outermost result.
                        Modifier modifier = ImageHelpers.placeholderModifier(0, 1, composer,
                                androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.e_2.c(SizeModifiers.forSize((ImageSize) this.second,
                                composer), 1.0F), 1.9034091F), false);
                        // The only field any branch allows to be null. Passing null gives a
                        // non-clickable image.
                        ClickCallback onClick = (ClickCallback) this.third;
                        // The image is only clickable when a click callback was given.
                        Modifier clickableModifier = ComposeNavUtils.applyModifierIf(modifier, onClick != null, new CallbackLambda(onClick, 6), composer, 0);
                        // ContentScales.DEFAULT is used as the scale, so the image's scaling
                        // cannot be set through the fields.
                        RemoteImage.show(image, (String) fourth, clickableModifier, scale, null, composer, 1572864, 4024);
                    }
                    return Unit.INSTANCE;
                }
            // Review screen. second is a Navigator, third the view model, first the AppNavigator
            // and fourth a holder whose value is a DataState.
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // The value is read as DataState and passed unchanged as ReviewScreen's
                        // first argument.
                        DataState value = (DataState) ((MutableStateImpl) fourth).getValue();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(5004770);
                        Navigator navigator = (Navigator) this.second;
                        boolean backChanged = composerImpl.changed(navigator);
                        Object backRemembered = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (backChanged || backRemembered == empty) {
                            // The back callback uses ReviewActionReference to bind navigateBack.
                            // The same navigator method is bound through other reference classes
                            // in kinds 2, 4 and the default.
                            ReviewActionReference reference = new ReviewActionReference(0, navigator, Navigator.class, "navigateBack", "navigateBack()V", 0, 7);
                            composerImpl.updateRememberedValue(reference);
                            backRemembered = reference;
                        }
                        Callback backRef = (Callback) backRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onBack = (ClickCallback) backRef;
                        composerImpl.startReplaceGroup(5004770);
                        ReviewFormViewModel viewModel = (ReviewFormViewModel) this.third;
                        boolean selectChanged = composerImpl.changedInstance(viewModel);
                        Object selectRemembered = composerImpl.rememberedValue();
                        if (selectChanged || selectRemembered == empty) {
                            // updateSelected takes two ints, hence arity 2 and the Function2 cast
                            // below.
                            BiFunctionReference reference = new BiFunctionReference(2, viewModel, ReviewFormViewModel.class, "updateSelected", "updateSelected(II)V", 0, 15);
                            composerImpl.updateRememberedValue(reference);
                            selectRemembered = reference;
                        }
                        Callback selectRef = (Callback) selectRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onUpdateSelected = (Function2) selectRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean submitChanged = composerImpl.changedInstance(viewModel);
                        Object submitRemembered = composerImpl.rememberedValue();
                        if (submitChanged || submitRemembered == empty) {
                            ReviewActionReference reference = new ReviewActionReference(0, viewModel, ReviewFormViewModel.class, "submitReview", "submitReview()V", 0, 8);
                            composerImpl.updateRememberedValue(reference);
                            submitRemembered = reference;
                        }
                        Callback submitRef = (Callback) submitRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onSubmitReview = (ClickCallback) submitRef;
                        composerImpl.startReplaceGroup(5004770);
                        AppNavigator appNavigator = (AppNavigator) this.first;
                        boolean navigatorChanged = composerImpl.changedInstance(appNavigator);
                        Object navigateRemembered = composerImpl.rememberedValue();
                        if (navigatorChanged || navigateRemembered == empty) {
                            // Captures only the app navigator and is rebuilt when its identity
                            // changes.
                            navigateRemembered = new HomeActionLambda(appNavigator, 10);
                            composerImpl.updateRememberedValue(navigateRemembered);
                        }
                        ClickCallback onNavigate = (ClickCallback) navigateRemembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        boolean retryChanged = composerImpl.changedInstance(viewModel);
                        Object retryRemembered = composerImpl.rememberedValue();
                        if (retryChanged || retryRemembered == empty) {
                            retryRemembered = new ReviewActionReference(0, viewModel, ReviewFormViewModel.class, "retry", "retry()V", 0, 9);
                            composerImpl.updateRememberedValue(retryRemembered);
                        }
                        Callback retryRef = (Callback) retryRemembered;
                        composerImpl.endReplaceGroup();
                        // Back, submit, navigate and retry are all ClickCallback, so their order
                        // must match ReviewScreen's parameters exactly.
                        ReviewScreenKt.ReviewScreen(value, onBack, onUpdateSelected, onSubmitReview, onNavigate, (ClickCallback) retryRef, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Personalization screen. It makes the same Scaffolds.titled call as kind 0 with a
            // different title and content. second is a ModifierChain, third a Personalization and
            // fourth a MutableState.
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        String title = ComposeNavUtils.getString(composer, 2131952844);
                        Integer icon = 2131231107;
                        AppNavigator appNavigator = (AppNavigator) this.first;
                        Personalization personalization = (Personalization) this.third;
                        // Only this branch casts fourth to the MutableState interface; the other
                        // holder branches cast it to MutableStateImpl.
                        MutableState stateHolder = (MutableState) fourth;
                        ModifierChain chain = (ModifierChain) this.second;
                        // A new PersonalizationContent is made on each pass that is not skipped
                        // and wrapped under its own fixed key. Its trailing int is passed as
                        // given.
                        Scaffolds.titled(null, appNavigator, title, icon, null, 0L, 0L, null, null, null, 0.0F, null, null, false, null,
                                ComposeLambdaFactory.composableLambda(441356634, new PersonalizationContent(chain, appNavigator, personalization, stateHolder, 8), composer), composer, 0, 196608, 32753);
                    }
                    return Unit.INSTANCE;
                }
            // List item with actions. No state is read and no callbacks are built here; all four
            // fields pass straight through.
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // The fields go straight through: first as the ListingState and the other
                        // three as Function1 callbacks. Because the fields are final, changing any
                        // of them needs a new instance.
                        ScreenHelpers.ItemWithActions((ListingState) this.first, (Function1) this.second, (Function1) this.third, (Function1) fourth, null, false,
                                composer, 0, 48);
                    }
                    return Unit.INSTANCE;
                }
            // Custom list form screen, also run for any kind outside 0 to 8. second is a
            // Navigator, third the view model, first the AppNavigator and fourth the
            // CustomListFormState holder.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ComposerImpl skipping;
                    if ((((Number) flags).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                        skipping.skipToGroupEnd();
                    } else {
                        // Read before any group is opened and passed as CustomListFormScreen's
                        // first argument.
                        CustomListFormState value = (CustomListFormState) ((MutableStateImpl) fourth).getValue();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(5004770);
                        Navigator navigator = (Navigator) this.second;
                        // As in the other branches, the navigator is compared by equality and the
                        // view model and app navigator by identity.
                        boolean backChanged = composerImpl.changed(navigator);
                        Object backRemembered = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (backChanged || backRemembered == empty) {
                            backRemembered = new ListActionReference(0, navigator, Navigator.class, "navigateBack", "navigateBack()V", 0, 22);
                            composerImpl.updateRememberedValue(backRemembered);
                        }
                        Callback backRef = (Callback) backRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onBack = (ClickCallback) backRef;
                        composerImpl.startReplaceGroup(5004770);
                        CustomListFormViewModel viewModel = (CustomListFormViewModel) this.third;
                        boolean reloadChanged = composerImpl.changedInstance(viewModel);
                        Object reloadRemembered = composerImpl.rememberedValue();
                        if (reloadChanged || reloadRemembered == empty) {
                            reloadRemembered = new ListActionReference(0, viewModel, CustomListFormViewModel.class, "reload", "reload()V", 0, 25);
                            composerImpl.updateRememberedValue(reloadRemembered);
                        }
                        Callback reloadRef = (Callback) reloadRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onReload = (ClickCallback) reloadRef;
                        composerImpl.startReplaceGroup(5004770);
                        AppNavigator appNavigator = (AppNavigator) this.first;
                        boolean firstNavChanged = composerImpl.changedInstance(appNavigator);
                        Object firstNavRemembered = composerImpl.rememberedValue();
                        if (firstNavChanged || firstNavRemembered == empty) {
                            // This and the ListNavigationAction built later capture the same app
                            // navigator and differ only in the int passed. Each sits in its own
                            // group, and both are rebuilt when the app navigator changes.
                            firstNavRemembered = new ListNavigationAction(appNavigator, 4);
                            composerImpl.updateRememberedValue(firstNavRemembered);
                        }
                        ClickCallback onFirstNavigation = (ClickCallback) firstNavRemembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        boolean valueChanged = composerImpl.changedInstance(viewModel);
                        Object valueRemembered = composerImpl.rememberedValue();
                        if (valueChanged || valueRemembered == empty) {
                            // Value change takes a field key and a String, focus change a key and
                            // a boolean. Both are cast to Function2.
                            valueRemembered = new BiFunctionReference(2, viewModel, CustomListFormViewModel.class, "onValueChange",
                                    "onValueChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Ljava/lang/String;)V",
                                    0, 21);
                            composerImpl.updateRememberedValue(valueRemembered);
                        }
                        Callback valueRef = (Callback) valueRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onValueChange = (Function2) valueRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean focusChanged = composerImpl.changedInstance(viewModel);
                        Object focusRemembered = composerImpl.rememberedValue();
                        if (focusChanged || focusRemembered == empty) {
                            focusRemembered = new BiFunctionReference(2, viewModel, CustomListFormViewModel.class, "onFocusChange",
                                    "onFocusChange(Lcom/evvolio/android/ui/common/form/transformer/FormFieldKey;Z)V", 0,
                                    22);
                            composerImpl.updateRememberedValue(focusRemembered);
                        }
                        Callback focusRef = (Callback) focusRemembered;
                        composerImpl.endReplaceGroup();
                        Function2 onFocusChange = (Function2) focusRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean colorChanged = composerImpl.changedInstance(viewModel);
                        Object colorRemembered = composerImpl.rememberedValue();
                        if (colorChanged || colorRemembered == empty) {
                            // onColorSelect and onEmojiSelect each take one int and are both
                            // Function1. Only their position in the screen call tells them apart.
                            colorRemembered = new SelectionReference(1, viewModel, CustomListFormViewModel.class, "onColorSelect", "onColorSelect(I)V", 0, 7);
                            composerImpl.updateRememberedValue(colorRemembered);
                        }
                        Callback colorRef = (Callback) colorRemembered;
                        composerImpl.endReplaceGroup();
                        Function1 onColorSelect = (Function1) colorRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean emojiChanged = composerImpl.changedInstance(viewModel);
                        Object emojiRemembered = composerImpl.rememberedValue();
                        if (emojiChanged || emojiRemembered == empty) {
                            emojiRemembered = new SelectionReference(1, viewModel, CustomListFormViewModel.class, "onEmojiSelect", "onEmojiSelect(I)V", 0, 8);
                            composerImpl.updateRememberedValue(emojiRemembered);
                        }
                        Callback emojiRef = (Callback) emojiRemembered;
                        composerImpl.endReplaceGroup();
                        Function1 onEmojiSelect = (Function1) emojiRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean scrollChanged = composerImpl.changedInstance(viewModel);
                        Object scrollRemembered = composerImpl.rememberedValue();
                        if (scrollChanged || scrollRemembered == empty) {
                            // The target takes no arguments, so it is a zero-arity
                            // ListActionReference and is cast to ClickCallback.
                            scrollRemembered = new ListActionReference(0, viewModel, CustomListFormViewModel.class, "onEmojiScrollTargetIndexConsume",
                                    "onEmojiScrollTargetIndexConsume()V", 0, 26);
                            composerImpl.updateRememberedValue(scrollRemembered);
                        }
                        Callback scrollRef = (Callback) scrollRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onScrollTargetConsumed = (ClickCallback) scrollRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean secondNavChanged = composerImpl.changedInstance(appNavigator);
                        Object secondNavRemembered = composerImpl.rememberedValue();
                        if (secondNavChanged || secondNavRemembered == empty) {
                            // Second ListNavigationAction on the same app navigator, built with a
                            // different int from the first.
                            secondNavRemembered = new ListNavigationAction(appNavigator, 5);
                            composerImpl.updateRememberedValue(secondNavRemembered);
                        }
                        ClickCallback onSecondNavigation = (ClickCallback) secondNavRemembered;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(5004770);
                        boolean saveChanged = composerImpl.changedInstance(viewModel);
                        Object saveRemembered = composerImpl.rememberedValue();
                        if (saveChanged || saveRemembered == empty) {
                            saveRemembered = new ListActionReference(0, viewModel, CustomListFormViewModel.class, "onSaveClick", "onSaveClick()V", 0, 23);
                            composerImpl.updateRememberedValue(saveRemembered);
                        }
                        Callback saveRef = (Callback) saveRemembered;
                        composerImpl.endReplaceGroup();
                        ClickCallback onSaveClick = (ClickCallback) saveRef;
                        composerImpl.startReplaceGroup(5004770);
                        boolean deleteChanged = composerImpl.changedInstance(viewModel);
                        Object deleteRemembered = composerImpl.rememberedValue();
                        if (deleteChanged || deleteRemembered == empty) {
                            deleteRemembered = new ListActionReference(0, viewModel, CustomListFormViewModel.class, "onDeleteClick", "onDeleteClick()V", 0, 24);
                            composerImpl.updateRememberedValue(deleteRemembered);
                        }
                        Callback deleteRef = (Callback) deleteRemembered;
                        composerImpl.endReplaceGroup();
                        // There are eleven callbacks: seven ClickCallback, two Function2 and two
                        // Function1. Swaps within a type would still compile, so the order must
                        // track CustomListFormScreen's parameters.
                        CustomListFormScreenKt.CustomListFormScreen(value, onBack, onReload, onFirstNavigation, onValueChange, onFocusChange, onColorSelect, onEmojiSelect, onScrollTargetConsumed, onSecondNavigation, onSaveClick, (ClickCallback) deleteRef, composerImpl, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the four values in name order with no checks; the branch chosen by kind decides how
     * each is cast when invoke runs. Nulls are stored as given. Only kind 5 tests a field for null
     * before use.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
