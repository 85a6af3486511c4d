/*
 * Builds four Jetpack Compose screen bodies behind one three-argument function object, picking the
 * body by the integer kind that each constructor stores. Each constructor fills kind and six
 * untyped slots, and invoke casts the receiver, composer and change flags before casting the slots
 * back to the types that branch expects. Kind 0 lays out a sign-in column, kind 1 a card row with
 * an image, title, body and rating button, kind 2 a sheet body, and kind 3 a grid. The slot
 * contents must match the kind, and every node or group the composer opens must be closed in
 * reverse order before invoke returns.
 */
package app.auth.signin

import G0.r_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import app.actions.ActionButtons
import app.auth.signinstate.SignInFields
import app.auth.signinstate.SignInState
import app.buttons.ButtonState
import app.catalog.CatalogActions
import app.common.ComposeKit
import app.dimens.Dimensions
import app.dispatch.LambdaBundle
import app.divider.Dividers
import app.fields.TextFields
import app.form.FormState
import app.grid.GridColumns
import app.media.Images
import app.outline.Outlines
import app.secure.InputKit
import app.sheet.SheetLayouts
import app.sheet.state.SheetSelection
import app.sheet.state.SheetUiState
import app.theme4.EvvolioColors as AppColors
import app.theme4.AppTheme
import app.theme4.ThemeLocals
import app.widgets.Widgets
import app.work.ButtonStyles
import com.evvolio.android.data.model.Rating
import app.layout4.k_2

/**
 * Composable content of several screens held in one class; [kind] selects the content [invoke] emits.
 */
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the sign-in form, 1 for the card, 2 for the sheet and 3
     * for the grid. It never changes after construction, so one instance always emits the same
     * body.
     */
    @JvmField
    val kind: Int

    /**
     * The six slots have no fixed meaning; each constructor decides what goes in first through
     * sixth, and invoke casts them per kind. The constructors do not all assign slots in parameter
     * order, so read the constructor for a kind before changing which slot a branch reads.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    constructor(modifier: Modifier, imageUrl: String, title: String, subtitle: String, onClick: Function0<*>, rating: Rating) {
        // Card constructor: first is the host modifier, second the image URL, third the title,
        // fourth the subtitle, fifth the button click handler and sixth the rating shown as the
        // button content.
        kind = 1
        first = modifier
        second = imageUrl
        third = title
        fourth = subtitle
        fifth = onClick
        sixth = rating
    }

    /**
     * The receiver type depends on kind: PaddingValues for 0, BoxScope for 1 and 3, and ColumnScope for 2. A mismatched
     * kind or slot fails with ClassCastException at the first cast.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Modifier here is the empty companion modifier, used as the base for each child modifier
        // chain that does not start from a slot.
        val modifier = Modifier
        val done = Unit
        // Each branch returns Unit, either after emitting its content or early when the composer
        // skips.
        return when (kind) {
            0 -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the caller's change bits give no information about the receiver, the
                // composer is asked whether the padding values changed. The merged bits are then
                // masked, and if they show nothing changed and the composer is currently skipping,
                // the whole body is skipped to the end of its group.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return done
                    }
                }
                // The column modifier combines a remembered value with the padding values passed
                // in as the receiver, so the form respects the padding given by its host.
                val columnModifier = androidx.compose.foundation.layout.d_2.g(
                    ComposeKit.X(androidx.compose.foundation.layout.e_2.c, ComposeKit.P(0, composer, 1), 14),
                    paddingValues,
                )
                // A top-arranged, start-aligned column policy, so children stack in the order they
                // are emitted below.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = materializeModifier(composer, columnModifier)
                val factory = k_2.b
                // Opens the column node: a new node is created on first composition and the
                // existing one is reused on recomposition. This must be balanced by the endNode
                // call at the end of this branch.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                r_2.Z(composer, columnPolicy, k_2.g)
                r_2.Z(composer, locals, k_2.f)
                val setKeyHash = k_2.j
                // Store the compound key hash when the node is new or the hash changed
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                r_2.Z(composer, materialized, k_2.d)
                val spacing = 8f
                Widgets.c(composer, androidx.compose.foundation.layout.e_2.d(modifier, spacing))
                // The form state in first supplies both field handles; each rememberField call
                // takes a field key from SignInFields, so login and password read separate fields
                // of the same form.
                val formState = first as FormState
                val loginField = ComposeKit.rememberField(formState, SignInFields.login, composer, 48)
                val state = second as SignInState
                // Both inputs and the prompt link are disabled while a sign-in is loading, so the
                // user cannot edit or navigate mid-request.
                val loginEnabled = !state.loading
                val horizontalPadding = 20f
                TextFields.LoginField(
                    loginField,
                    loginEnabled,
                    androidx.compose.foundation.layout.d_2.j(modifier, horizontalPadding, 0.0f, 2),
                    composer,
                    384,
                    0,
                )
                Widgets.c(composer, modifier.height(16.dp))
                val passwordField = ComposeKit.rememberField(formState, SignInFields.password, composer, 48)
                val loading = state.loading
                val fieldsEnabled = !loading
                val passwordModifier = androidx.compose.foundation.layout.d_2.j(modifier, horizontalPadding, 0.0f, 2)
                // The password field takes its visibility from the sign-in state and the toggle
                // callback from fifth, so showing the password is driven by state, not by the
                // field itself.
                InputKit.PasswordField(
                    passwordField,
                    state.passwordVisible,
                    fifth as Function0<*>,
                    fieldsEnabled,
                    passwordModifier,
                    null,
                    false,
                    composer,
                    24576,
                    96,
                )
                val linkText = TextFields.Z(composer, 2131951709)
                val linkStyle = ButtonStyles.textButtonStyle(composer)
                // The link color comes from the dark or light palette according to the theme
                // check, matching the rule described in the card branch.
                val linkPalette = ButtonStyles.textButtonPalette(
                    (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).link.content,
                    composer,
                    2,
                )
                val linkAlignment = S0.b_2.X
                // The link button is aligned by an alignment element rather than by the column
                // policy, so it can sit apart from the start-aligned fields.
                val linkModifier = androidx.compose.foundation.layout.d_2.j(HorizontalAlignElement(linkAlignment), spacing, 0.0f, 2)
                ActionButtons.ActionButton(
                    linkText,
                    third as Function0<*>,
                    linkModifier,
                    null,
                    null,
                    null,
                    linkStyle,
                    linkPalette,
                    false,
                    composer,
                    100663296,
                    56,
                )
                Widgets.c(composer, modifier.height(4.dp))
                // Loading takes priority over validity: a valid form still shows the loading state
                // while loading is true, and an invalid form that is not loading shows the
                // disabled state.
                val submitState = if (loading) ButtonState.Loading else if (state.form.valid) ButtonState.Enabled else ButtonState.Disabled
                val submitText = TextFields.Z(composer, 2131951710)
                val submitModifier = androidx.compose.foundation.layout.d_2.j(modifier, horizontalPadding, 0.0f, 2)
                // The submit button calls the handler in fourth; the link button above calls the
                // one in third.
                ActionButtons.ActionButton(
                    submitText,
                    fourth as Function0<*>,
                    submitModifier,
                    null,
                    null,
                    submitState,
                    null,
                    null,
                    false,
                    composer,
                    384,
                    472,
                )
                Widgets.c(composer, androidx.compose.foundation.layout.e_2.d(modifier, horizontalPadding))
                Dividers.SectionDivider(null, composer, 0, 1)
                val promptText = Outlines.spacedString(modifier, spacing, composer, 2131951711, composer)
                val promptAction = TextFields.Z(composer, 2131951712)
                val promptModifier = androidx.compose.foundation.layout.d_2.j(modifier, horizontalPadding, 0.0f, 2)
                // The prompt link uses the callback in sixth and is enabled by the same loading
                // check as the fields.
                Widgets.PromptLink(promptText, promptAction, sixth as Function0<*>, fieldsEnabled, promptModifier, composer, 24576)
                Widgets.c(composer, androidx.compose.foundation.layout.e_2.d(modifier, spacing))
                // Closes the column node opened at the start of this branch.
                impl.endNode()
                done
            }
            1 -> {
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same skip check as the sign-in branch, but it asks the composer whether the box
                // scope changed instead of padding values.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return done
                    }
                }
                // Narrow layouts move the image from the row into the text column
                val compact = (scope as androidx.compose.foundation.layout.c_2).c().compareTo(300f) < 0
                val centerVertically = Alignment.CenterVertically
                val smallGap = 4f
                val hostModifier = first as Modifier
                val gap = 8f
                // The row's outer modifier is built on the host modifier from first, so
                // caller-supplied modifiers apply before the card's own padding.
                val rowModifier = androidx.compose.foundation.layout.d_2.l(hostModifier, gap, smallGap, 20f, 0.0f, 8)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val impl = composer as Composer
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = materializeModifier(composer, rowModifier)
                val factory = k_2.b
                // Opens the row node; the column node opened later is nested inside it, and both
                // are closed together at the end.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = k_2.g
                r_2.Z(composer, rowPolicy, setMeasurePolicy)
                val setLocals = k_2.f
                r_2.Z(composer, rowLocals, setLocals)
                val setKeyHash = k_2.j
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier = k_2.d
                r_2.Z(composer, rowMaterialized, setModifier)
                // The optional image sits in its own replace group, so toggling compact adds or
                // removes the image without shifting the slots of the content that follows.
                impl.startReplaceGroup(563547005)
                val imageUrl = second as String
                // In wide layouts the image is the first child of the row, to the left of the text
                // column.
                if (!compact) {
                    val radius = 12f
                    Images.RemoteImage(
                        imageUrl,
                        117,
                        radius,
                        androidx.compose.foundation.layout.d_2.j(
                            androidx.compose.foundation.layout.d_2.l(modifier, radius, 0.0f, 0.0f, 0.0f, 14),
                            0.0f,
                            gap,
                            1,
                        ),
                        null,
                        composer,
                        3504,
                        16,
                    )
                }
                impl.endReplaceGroup()
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight ${1.0f}; must be greater than zero".toString()
                    throw IllegalArgumentException(message)
                }
                val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                // The weighted element makes the text column fill the row width left over after
                // the image, if any.
                val weightElement = LayoutWeightElement(true, clampedWeight)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = materializeModifier(composer, weightElement)
                // Opens the inner column node inside the row, reusing the same node factory and
                // setters as the row.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                r_2.Z(composer, columnPolicy, setMeasurePolicy)
                r_2.Z(composer, columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                r_2.Z(composer, columnMaterialized, setModifier)
                impl.startReplaceGroup(2119472885)
                // In compact layouts the image becomes the first child of the column, centered
                // horizontally above the title.
                if (compact) {
                    val imageAlignment = Alignment.CenterHorizontally
                    val alignElement = HorizontalAlignElement(imageAlignment)
                    val radius = 12f
                    Images.RemoteImage(
                        imageUrl,
                        117,
                        radius,
                        androidx.compose.foundation.layout.d_2.l(alignElement, radius, 0.0f, 0.0f, 0.0f, 14),
                        null,
                        composer,
                        432,
                        16,
                    )
                }
                impl.endReplaceGroup()
                Widgets.c(composer, androidx.compose.foundation.layout.e_2.d(modifier, gap))
                val typographyLocal = ThemeLocals.typography
                val themeComposer = composer as Composer
                // Title and body styles are read from the typography of the theme object supplied
                // by ThemeLocals.typography.
                val titleStyle = (themeComposer.consume(typographyLocal) as AppTheme).typography.title
                // This reads from the dark palette when ThemeLocals.isDarkTheme is true and the light
                // palette otherwise. Link and button colors below use the same rule.
                val primaryColor = (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).primary
                val textInset = 12f
                val titleModifier = androidx.compose.foundation.layout.d_2.l(modifier, textInset, 0.0f, 0.0f, 0.0f, 14)
                // The title is drawn in the palette's primary color; the body below passes no
                // color, so it takes whatever its style or the surrounding content provides.
                Text(
                    third as String, titleModifier, primaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, titleStyle, composer, 48, 3120, 55288,
                )
                Widgets.c(composer, androidx.compose.foundation.layout.e_2.d(modifier, gap))
                val bodyStyle = (themeComposer.consume(typographyLocal) as AppTheme).typography.body
                val bodyModifier = androidx.compose.foundation.layout.d_2.l(modifier, textInset, 0.0f, 0.0f, 0.0f, 14)
                Text(
                    fourth as String, bodyModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, bodyStyle, composer, 48, 3120, 55292,
                )
                // The button uses its own 8 dp padding on every side; the default content padding
                // read on the previous line is not passed to it.
                val buttonPadding = PaddingValues(gap, gap, gap, gap)
                val defaultPadding = ButtonDefaults.ContentPadding
                // The button's content color is the palette primary, chosen by the same dark or
                // light rule as the title.
                val buttonColors = ButtonDefaults.textButtonColors(
                    (if (ThemeLocals.isDarkTheme(composer)) AppColors.dark else AppColors.light).primary,
                    0L,
                    composer,
                    13,
                )
                val buttonModifier = androidx.compose.foundation.layout.d_2.l(modifier, smallGap, 0.0f, 0.0f, 0.0f, 14)
                val rating = sixth as Rating
                // The button label is a remembered composable lambda that captures the rating from
                // sixth, so it shows the rating instead of plain text.
                val buttonContent = rememberComposableLambda(503106187, true, LambdaBundle(rating, 10), composer, 54)
                TextButton(
                    fifth as Function0<*>,
                    buttonModifier,
                    false,
                    null,
                    buttonColors,
                    buttonPadding,
                    buttonContent,
                    composer,
                    817889328,
                    364,
                )
                // Two endNode calls close the inner column first and then the row, in reverse
                // order of opening.
                impl.endNode()
                impl.endNode()
                done
            }
            2 -> {
                val sheetScope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This branch checks only the change bits it was given and never asks the composer
                // about the receiver, so it skips whenever those bits report no change and the
                // composer is skipping.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return done
                    }
                }
                val items = (first as SheetUiState).items
                val selection = second as SheetSelection
                val current = selection.current
                val sides = Dp(0)
                // The sheet padding is derived from the padding values in third, with a side value
                // of zero dp.
                val sheetPadding = InputKit.sheetPadding(third as PaddingValues, sides, null, 13)
                // The sheet's height comes from Dimensions.sheetHeight, which is read through the
                // composer on every composition.
                val sheetModifier = androidx.compose.foundation.layout.e_2.d(modifier, Dimensions.sheetHeight(composer))
                val options = selection.options
                // Callbacks are passed in the order fourth, sixth, fifth, which matches the sheet
                // constructor's slots for item changes, option selection and closing.
                SheetLayouts.SheetBody(
                    items,
                    fourth as Function1<*, *>,
                    current,
                    options,
                    sixth as Function1<*, *>,
                    fifth as Function0<*>,
                    sheetModifier,
                    sheetPadding,
                    composer,
                    0,
                )
                done
            }
            else -> {
                // The else branch handles kind 3 and also any other value outside 0 to 2.
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return done
                    }
                }
                val minCellWidth = GridColumns.minCellWidth
                // The column count comes from GridColumns.countFor applied to the value read from
                // the scope, so the number of grid columns follows the available space.
                val columns = GridColumns.countFor((scope as androidx.compose.foundation.layout.c_2).c())
                val cells = GridCells.Fixed(columns)
                val spacing = 12f
                // The content padding and row spacing both use 12 dp, while the column spacing
                // uses 8 dp.
                val contentPadding = androidx.compose.foundation.layout.d_2.a(0.0f, spacing, 1)
                val columnSpacing = Arrangement.spacedBy(8f)
                val rowSpacing = Arrangement.spacedBy(spacing)
                val fill = androidx.compose.foundation.layout.e_2.c
                val impl = composer as Composer
                // The replace group scopes the remembered grid content, so its slot stays in the
                // same place on every composition.
                impl.startReplaceGroup(-1224400529)
                // Uses non-short-circuit or, so each changed check runs on every composition and
                // each comparison is recorded even when an earlier one is already true.
                val argsChanged = impl.changedInstance(second as List<*>) or impl.changed(fifth as CatalogActions) or
                    impl.changed(third as Function1<*, *>) or impl.changed(fourth as Function1<*, *>) or
                    impl.changed(sixth as Function1<*, *>)
                var remembered = impl.rememberedValue()
                // Rebuild the grid content only when one of its captured values changed
                if (argsChanged || remembered === Composer.Empty) {
                    val actions = fifth as CatalogActions
                    val onPrimary = third as Function1<*, *>
                    val list = second as List<*>
                    val onSecondary = fourth as Function1<*, *>
                    val onTertiary = sixth as Function1<*, *>
                    remembered = io.intercom.android.sdk.m5.conversation.ui.components.composer.m(
                        list,
                        actions,
                        onPrimary,
                        onSecondary,
                        onTertiary,
                        3,
                    )
                    // Stores the rebuilt content so later compositions reuse it until one of the
                    // five captured values changes.
                    impl.updateRememberedValue(remembered)
                }
                val gridContent = remembered as Function1<*, *>
                // Closes the replace group opened before the remember step, keeping groups
                // balanced before the grid call.
                impl.endReplaceGroup()
                // The fixed cell count, fill modifier, grid state from first, padding, both
                // spacings and the remembered content are handed on together with the composer.
                Wj.A_2.k(
                    cells,
                    fill,
                    first as LazyGridState,
                    contentPadding,
                    rowSpacing,
                    columnSpacing,
                    null,
                    false,
                    gridContent,
                    impl,
                    1772544,
                    400,
                )
                done
            }
        }
    }

    /**
     * Sign-in constructor: slots are not assigned in parameter order. The password toggle goes to
     * fifth, the link to third, submit to fourth and the prompt to sixth, matching the reads in
     * the kind 0 branch.
     */
    constructor(
        formState: FormState,
        state: SignInState,
        onTogglePassword: Function0<*>,
        onLinkClick: Function0<*>,
        onSubmit: Function0<*>,
        onPromptClick: Function0<*>,
    ) {
        kind = 0
        first = formState
        second = state
        fifth = onTogglePassword
        third = onLinkClick
        fourth = onSubmit
        sixth = onPromptClick
    }

    /**
     * Kind 3 has no branch of its own; invoke reaches its content through the else branch.
     */
    constructor(
        gridState: LazyGridState,
        items: List<*>,
        actions: CatalogActions,
        onPrimary: Function1<*, *>,
        onSecondary: Function1<*, *>,
        onTertiary: Function1<*, *>,
    ) {
        // Grid slots: first is the LazyGridState grid state, second the items and fifth the actions.
        // Third, fourth and sixth are the three callbacks passed to the content builder.
        kind = 3
        first = gridState
        second = items
        fifth = actions
        third = onPrimary
        fourth = onSecondary
        sixth = onTertiary
    }

    /**
     * Sheet constructor: onClose goes to fifth and onOptionSelect to sixth, which the kind 2
     * branch passes on in the order fourth, sixth, fifth.
     */
    constructor(
        sheetState: SheetUiState,
        selection: SheetSelection,
        padding: PaddingValues,
        onItemsChange: Function1<*, *>,
        onOptionSelect: Function1<*, *>,
        onClose: Function0<*>,
    ) {
        // Kind 2 selects the branch that reads a column scope receiver and checks only the change
        // bits it was given.
        kind = 2
        first = sheetState
        second = selection
        third = padding
        fourth = onItemsChange
        sixth = onOptionSelect
        fifth = onClose
    }
}
