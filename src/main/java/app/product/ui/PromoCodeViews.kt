/*
 * Draws the promo code section: a heading, a subtitle, a text field with an apply or remove button
 * beside it, and a status card below. `promoCodeInput` uses the promo state (none, valid or
 * invalid) to pick the leading icon, whether the field is read-only, which button shows and which
 * message card appears. `errorText` and `infoText` draw those cards in the theme's error or
 * success colours. `provideLocals` sits beside the layout and calls `onCodeFocusChange` when the
 * typed code, field focus, keyboard visibility or promo kind changes after the first composition.
 * Apply and Done both clear focus before calling `onApply`.
 */
@file:JvmName("PromoCodeViews")

package app.product.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.buttons.AvailabilityState
import app.buttons.EvvolioButton
import app.buttons.EvvolioButtonColors
import app.support.formatDecimal
import app.theme4.AppTheme
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors
import cart2.CartFooterDetails
import cart2.Discount
import cart2.FreeDeliveryPromo
import cart2.Invalid as InvalidPromo
import cart2.InvalidPromoReason
import cart2.NoPromoValidity
import cart2.Valid as ValidPromo
import com.evvolio.android.data.model.format
import ui.components.AlertCard
import ui.components.AlertCardColors
import ui.components.PromoCodeInput

/** Runs [content] from an effect that restarts whenever any of [values] or [content] changes. */
@Composable
fun provideLocals(values: Array<Any?>, content: () -> Unit) {
    // Remembered across recompositions, so the first effect run only sets it to true. `content` is
    // skipped on the initial composition and runs only when a key later changes.
    var initialized by remember { mutableStateOf(false) }
    // Every element of `values`, and `content` itself, is a key, so a change in any of them
    // cancels the running effect and starts a new one. Example: the code goes from "" to "A" with
    // the other keys unchanged; the effect restarts, and since `initialized` is already true,
    // `content` runs once.
    LaunchedEffect(*values, content) {
        if (initialized) {
            content()
        } else {
            initialized = true
        }
    }
}

/**
 * The opt-in is needed because `WindowInsets.isImeVisible` belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun promoCodeInput(
    code: String,
    onCodeChange: (String) -> Unit,
    onCodeFocusChange: () -> Unit,
    onApply: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier,
    promo: CartFooterDetails,
    isLoading: Boolean,
    isEnabled: Boolean,
) {
    // True for an accepted promo, or for a rejection whose `temporary` flag is false. It makes the
    // field read-only and swaps the apply button for the remove button. Example: an `InvalidPromo`
    // with `temporary` = true gives false, so the user can still edit the code and apply again.
    val hasError = promo is ValidPromo || (promo is InvalidPromo && !promo.temporary)
    val focusManager = LocalFocusManager.current
    // Remembered so that the same source feeds both the text field and the focus state read just
    // below.
    val interactionSource = remember { MutableInteractionSource() }
    // The keys hold the promo's class name rather than the promo itself. A move between two
    // `ValidPromo` values therefore triggers `onCodeFocusChange` only if another key changes too.
    provideLocals(
        arrayOf(
            code,
            interactionSource.collectIsFocusedAsState().value,
            WindowInsets.isImeVisible,
            promo::class.simpleName,
        )
    ) { onCodeFocusChange() }

    Column(modifier) {
        Text(
            stringResource(2131953418),
            style = LocalAppTypography.current.bold.medium,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            stringResource(2131953405),
            color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textSubtle,
            style = LocalAppTypography.current.body.regular,
        )
        Spacer(Modifier.height(14.dp))
        Row {
            // Leading icon resource for each promo state; null when there is no promo, which
            // leaves the field without a leading icon.
            val iconRes: Int? = when (promo) {
                NoPromoValidity -> null
                is ValidPromo -> 2131231124
                is InvalidPromo -> 2131231101
            }
            val leadingIcon: (@Composable () -> Unit)? = iconRes?.let { res ->
                { Icon(painterResource(res), contentDescription = null) }
            }
            // The field accepts input only when not loading and enabled, whatever the promo state.
            val editable = !isLoading && isEnabled
            val showSuccessIcon = promo is ValidPromo
            // Only a `ValidPromo` carries an expiration, and it is shown as trailing text through
            // its `toString`.
            val expiration = (promo as? ValidPromo)?.expiration
            val expirationLabel: (@Composable () -> Unit)? = expiration?.let { duration ->
                { Text(duration.toString()) }
            }
            val showErrorIcon = promo is InvalidPromo
            // Error styling follows any `InvalidPromo`, temporary or not, while read-only follows
            // `hasError`. The Done key clears focus and then applies, the same as the apply
            // button.
            PromoCodeInput(
                value = code,
                onValueChange = onCodeChange,
                modifier = Modifier.weight(1f).padding(top = 2.dp),
                enabled = editable,
                readOnly = hasError,
                trailingContent = expirationLabel,
                placeholder = { Text(stringResource(2131953418)) },
                leadingIcon = leadingIcon,
                isError = showErrorIcon,
                isSuccess = showSuccessIcon,
                keyboardOptions = KeyboardOptions(autoCorrect = false, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    onApply()
                }),
                singleLine = true,
                interactionSource = interactionSource,
            )
            Spacer(Modifier.width(12.dp))
            if (hasError) {
                // Loading takes precedence over Enabled, and Enabled over Disabled, so a load in
                // progress always shows the loading state.
                val state = if (isLoading) {
                    AvailabilityState.Loading
                } else if (isEnabled) {
                    AvailabilityState.Enabled
                } else {
                    AvailabilityState.Disabled
                }
                // Remove button: it calls `onRemove` directly and leaves focus as it is.
                EvvolioButton(
                    text = stringResource(2131952063),
                    onClick = onRemove,
                    state = state,
                    colors = EvvolioButtonColors(
                        ButtonDefaults.buttonColors(
                            AppTheme.colors.surface,
                            AppTheme.colors.onSurface,
                            AppTheme.colors.surface,
                            AppTheme.colors.onSurfaceDisabled,
                        ),
                        AppTheme.colors.outline,
                        true,
                    ),
                    fullWidth = false,
                )
            } else {
                // Apply also needs a non-blank code. A code made only of spaces, with `isEnabled`
                // true, still yields Disabled.
                val state = if (isLoading) {
                    AvailabilityState.Loading
                } else if (!code.isBlank() && isEnabled) {
                    AvailabilityState.Enabled
                } else {
                    AvailabilityState.Disabled
                }
                // If the field was focused, clearing focus first changes the focus key passed to
                // `provideLocals`. `onCodeFocusChange` can then fire in the same interaction as
                // `onApply`.
                EvvolioButton(
                    text = stringResource(2131953404),
                    onClick = {
                        focusManager.clearFocus()
                        onApply()
                    },
                    state = state,
                    colors = EvvolioButtonColors(
                        ButtonDefaults.buttonColors(
                            AppTheme.colors.surface,
                            AppTheme.colors.onSurface,
                            AppTheme.colors.surface,
                            AppTheme.colors.onSurfaceDisabled,
                        ),
                        AppTheme.colors.outline,
                        true,
                    ),
                    fullWidth = false,
                )
            }
        }

        // Status card below the row; `NoPromoValidity` shows nothing.
        when (promo) {
            NoPromoValidity -> Unit
            is InvalidPromo -> {
                // Each rejection reason maps to its own string resource, shown in an error card.
                val message = when (promo.reason) {
                    InvalidPromoReason.NotActive -> 2131953408
                    InvalidPromoReason.NotValid -> 2131953410
                    InvalidPromoReason.NotValidYet -> 2131953412
                    InvalidPromoReason.NotValidAnymore -> 2131953411
                    InvalidPromoReason.FullyUsed -> 2131953407
                    InvalidPromoReason.AlreadyUsed -> 2131953406
                    InvalidPromoReason.NotFound -> 2131953409
                }
                errorText(stringResource(message))
            }
            is ValidPromo -> when (val discount = promo.type) {
                is Discount -> {
                    // Amount without percentage, and amount with percentage, each get their own
                    // message, and both include the code. A percentage without an amount, or
                    // neither value, shows no card.
                    val percentage = discount.percentage
                    val amount = discount.amount
                    if (amount != null && percentage == null) {
                        infoText(stringResource(2131953414, amount.format(), code))
                    } else if (amount != null && percentage != null) {
                        infoText(stringResource(2131953416, amount.format(), formatDecimal(percentage), code))
                    }
                }
                // Free delivery shows a success card whose message includes only the code.
                FreeDeliveryPromo -> infoText(stringResource(2131953415, code))
            }
        }
    }
}

/**
 * Error-coloured `AlertCard` with 12dp top padding. Its colours come from the dark or light
 * palette, matching the current theme.
 */
@Composable
fun errorText(text: String) {
    val palette = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    val variant = AlertCardColors(
        palette.error.decorationSubtle,
        palette.error.primary,
        palette.error.decorationStrong,
        palette.error.textSubtle,
    )
    AlertCard(
        text = text,
        variant = variant,
        modifier = Modifier.padding(top = 12.dp),
    )
}

/**
 * Success-coloured counterpart of `errorText`, with the same top padding and the same theme-based
 * palette choice.
 */
@Composable
fun infoText(text: String) {
    val palette = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
    val variant = AlertCardColors(
        palette.success.decorationStrong,
        palette.success.primary,
        palette.success.decorationSubtle,
        palette.success.textSubtle,
    )
    AlertCard(
        text = text,
        variant = variant,
        modifier = Modifier.padding(top = 12.dp),
    )
}
