package app.ingredient.details;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConfigHolder
{
	/**
	 * Built once when the class initializes, and shared by every reader.
	 */
	public static final ComposableLambda defaultConfig 
	= new ComposableLambda(1287047626, DefaultConfigSource.INSTANCE, false);
}
