/*
 * Renders the development overrides screen. DevConfigScreen collects the view model's state and
 * passes it, with callbacks, to GalvaNixContent, which shows a spinner, an error message, an empty
 * message or the override list depending on the DataState. ParamOverrideList turns each param into
 * a checkbox row for booleans or a text field row for strings. Every edit goes back through
 * callbacks rather than being held here. The data's enabled flag is passed down to every row, so
 * disabling overrides greys out the controls while their values stay visible.
 */
package app.galvanix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.remoteconfig.RemoteConfigRepository
import app.theme.CheckmarkColor
import app.theme4.EvvolioColors.Companion.dark as DarkColors
import app.theme4.EvvolioColors.Companion.light as LightColors
import app.theme4.isDarkTheme
import app.ui.compose.ClickableLabel
import app.ui.refresh.RefreshingBox
import app.theme4.ThemeLocals
import app.ui.util.LazyColumnSection
import app.ui.widget.FragmentContentContainer
import app.ui.util.plus
import com.evvolio.android.data.model.DataState
import devconfig.RemoteConfigDevelopmentOverridesData
import devconfig.RemoteConfigDevelopmentOverridesData.BooleanParam
import devconfig.RemoteConfigDevelopmentOverridesData.Param
import devconfig.RemoteConfigDevelopmentOverridesData.StringParam
import org.koin.androidx.compose.koinViewModel

/**
 * Shows one boolean param as a labelled checkbox. The caption reports the override only when
 * overrides are enabled and this param is overridden; otherwise it names the default, so
 * enabled=false with default true reads Using default value "true". The checkbox itself always
 * draws overrideValue.
 */
@Composable
internal fun BooleanOverrideItem(
    param: BooleanParam,
    onClick: () -> Unit,
    enabled: Boolean
) {
    with(param) {
        // The label and the checkbox both call the same onClick and ignore the checked value the
        // checkbox offers, so the caller decides the new state.
        ClickableLabel(
            label = name,
            onClick = onClick,
            text = if (enabled && override) {
                "Overridden to \"$overrideValue\"."
            } else {
                "Using default value \"${defaultValue}\"."
            },
            content = {
                Checkbox(
                    checked = overrideValue,
                    onCheckedChange = { onClick() },
                    enabled = enabled,
                    colors = resolveOverrideTextStyle(),
                )
            },
            enabled = enabled,
        )
    }
}

/**
 * Lays out one row per param in list order, using the caller's padding plus 20dp more at the
 * bottom so the last row clears the edge.
 */
@Composable
fun ParamOverrideList(
    data: RemoteConfigDevelopmentOverridesData,
    onReset: () -> Unit,
    onParamClick: (Param) -> Unit,
    onValueChange: (StringParam, String) -> Unit,
    contentPadding: PaddingValues
) {
    LazyColumnSection(
        contentPadding = contentPadding.plus(PaddingValues(bottom = 20.dp)),
    ) {
        // A param that is neither a BooleanParam nor a StringParam matches no branch, and its item
        // stays empty.
        items(data.params) { param ->
            when (param) {
                is BooleanParam -> {
                    BooleanOverrideItem(param, { onParamClick(param) }, data.enabled)
                }
                is StringParam -> {
                    // The row's reset action sends the param's defaultValue, and typing sends the
                    // typed text. Both go through the same onValueChange, so the caller sees a
                    // reset as an ordinary edit back to the default.
                    StringOverrideItem(param, { onValueChange(param, param.defaultValue) }, { onValueChange(param, it) }, data.enabled)
                }
            }
        }
    }
}

/**
 * Chooses the screen body from the load state. The refresh indicator is shown only for Data with
 * refreshing set.
 */
@Composable
fun GalvaNixContent(
    state: DataState<RemoteConfigDevelopmentOverridesData>,
    onBack: () -> Unit,
    onEnabledToggle: () -> Unit,
    onParamOverrideClick: (Param) -> Unit,
    onStringOverrideValueChange: (StringParam, String) -> Unit,
    onNavigate: () -> Unit,
) {
    RefreshingBox(
        refreshing = state is DataState.Data && state.refreshing,
    ) {
        FragmentContentContainer(
            onBack = onBack,
            onDiscard = null,
            title = "Development Overrides",
            trailingContent = {
                if (state !is DataState.Error) {
                    // The toggle is hidden on error. It reads "Disable" only for loaded data with
                    // overrides enabled, so while loading it reads "Enable".
                    TextButton(onClick = onEnabledToggle) {
                        Text(
                            text = if (state is DataState.Data && state.value.enabled) "Disable" else "Enable"
                        )
                    }
                }
            }
        ) { contentPadding ->
            when (state) {
                is DataState.Loading -> {
                    CircularProgressIndicator()
                }

                is DataState.Data -> {
                    with(state.value) {
                        // fastAll is true for an empty list. So disabled with no params, or with
                        // none overridden, shows the empty message. When overrides are enabled,
                        // the list is always shown.
                        val isConfigEmpty = !enabled
                            && params.fastAll { param -> !param.override }

                        if (isConfigEmpty) {
                            // The button opens the screen explaining overrides through onNavigate.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                            ) {
                                Text(
                                    text = "There are no overrides at this time."
                                )
                                Button(
                                    onClick = onNavigate
                                ) {
                                    Text(text = "What are overrides?")
                                }
                            }
                        } else {
                            ParamOverrideList(
                                data = state.value,
                                onReset = onEnabledToggle,
                                onParamClick = onParamOverrideClick,
                                onValueChange = onStringOverrideValueChange,
                                contentPadding = contentPadding,
                            )
                        }
                    }
                }
                is DataState.Error -> {
                    // No retry is offered here; the error state only shows these two messages.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
                    ) {
                        Text(
                            text = "Error loading overrides."
                        )
                        Text(
                            text = "This app is intended for development purposes only. Please contact Acme Operations for more info."
                        )
                    }
                }
            }
        }
    }
}

/**
 * Connects the screen to its view model and navigator. State is collected from uiStateAlias, so
 * each new value recomposes the content.
 */
@Composable
fun DevConfigScreen(
    navigator: DestinationsNavigator,
    repository: RemoteConfigRepository,
    viewModel: GalvaNixViewModel = koinViewModel()
) {
    val state by viewModel.uiStateAlias.collectAsState()

    // A bound method reference creates a new function object each time it is evaluated.
    // Remembering it, keyed on the view model or navigator, hands GalvaNixContent the same
    // instances across recompositions until the key changes. onBack is not remembered, so it is a
    // fresh reference on each recomposition.
    GalvaNixContent(
        state = state,
        onBack = repository::navigateBack,
        onEnabledToggle = remember(viewModel) { viewModel::onEnabledToggle },
        onParamOverrideClick = remember(viewModel) { viewModel::onParamOverrideClick },
        onStringOverrideValueChange = remember(viewModel) { viewModel::onStringOverrideValueChange },
        onNavigate = remember(navigator) { { navigator.openOverridesInfo() } },
    )
}

/**
 * Shows one string param as its name beside an editable field. When enabled, the whole row is
 * clickable and calls onReset.
 */
@Composable
fun StringOverrideItem(
    param: StringParam,
    onReset: () -> Unit,
    onValueChange: (String) -> Unit,
    enabled: Boolean
) {
    // Remembered so the same requester stays attached to the TextField across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on override, so focus moves to the field when a param becomes overridden, or on first
    // composition if it already is. The effect runs after composition, when the focusRequester
    // modifier is attached.
    LaunchedEffect(param.override) {
        if (param.override) {
            focusRequester.requestFocus()
        }
    }
    // Background and content colours come from the dark or light palette, chosen by isDarkTheme.
    Surface(
        onClick = onReset,
        enabled = enabled,
        color = (if (isDarkTheme()) DarkColors else LightColors).bgPrimary,
        contentColor = (if (isDarkTheme()) DarkColors else LightColors).onSurface,
        content = {
            Row(
                modifier = Modifier.height(66.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = param.name
                    )
                    // The tag compares values, not the override flag: default "a" with
                    // overrideValue "b" shows Edited, while an override set back to "a" does not.
                    if (param.overrideValue != param.defaultValue) {
                        Text(
                            text = "Edited"
                        )
                    }
                }
                TextField(
                    value = param.overrideValue,
                    onValueChange = onValueChange,
                    enabled = enabled,
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                )
            }
        }
    )
}

// Checkbox colors for the boolean override toggles, based on the current app theme.
@Composable
fun resolveOverrideTextStyle(): CheckboxColors = CheckboxDefaults.colors(
    checkedColor = ThemeLocals.currentTheme().accent.primary,
    uncheckedColor = ThemeLocals.currentTheme().border,
    checkmarkColor = CheckmarkColor,
    disabledCheckedColor = ThemeLocals.currentTheme().accent.disabled,
    disabledUncheckedColor = ThemeLocals.currentTheme().disabled,
    disabledIndeterminateColor = ThemeLocals.currentTheme().disabled,
)
