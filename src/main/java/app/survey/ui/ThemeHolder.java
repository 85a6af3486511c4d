package app.survey.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeHolder
{
	/**
	 * Built once when the class initializes, and shared by every reader.
	 */
	public static final ComposableLambda defaultTheme = new ComposableLambda(-362332984, DefaultConfigSource.INSTANCE, false);
}
