/*
 * Holds one untracked composable lambda, keyed 1287047626, built from this package's
 * DefaultConfigSource.INSTANCE.
 */
package app.ingredient.details;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfigHolder
{
	public static final ComposableLambda defaultConfig 
	= ComposableLambdaKt.composableLambdaInstance(1287047626, false, DefaultConfigSource.INSTANCE);
}
