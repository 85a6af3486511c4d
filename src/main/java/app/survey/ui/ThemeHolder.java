/*
 * Holds one untracked composable lambda, keyed -362332984, built from this package's
 * DefaultConfigSource.INSTANCE.
 */
package app.survey.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeHolder
{
	public static final ComposableLambda defaultTheme = ComposableLambdaKt.composableLambdaInstance(-362332984, false, DefaultConfigSource.INSTANCE);
}
