/*
 * Lays out the top bar and content in a Scaffold and overlays a full-size LoadingIndicator while
 * loading is true.
 */
package com.evvolio.android.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import loading.LoadingIndicator

/** A screen scaffold that shows a loading indicator over the content while loading. */
@Composable
fun LoadingScaffold(
    topBar: @Composable () -> Unit,
    loading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Scaffold(modifier = modifier, topBar = topBar) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Drawn before the indicator in the same Box, the content stays composed underneath it
            // while loading.
            content()
            if (loading) {
                LoadingIndicator(Modifier.fillMaxSize())
            }
        }
    }
}
