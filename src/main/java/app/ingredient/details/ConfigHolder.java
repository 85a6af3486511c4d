package app.ingredient.details;

public abstract class ConfigHolder
{
	/**
	 * Built once when the class initializes, and shared by every reader.
	 */
	public static final O0.b_2 defaultConfig 
	= new O0.b_2(1287047626, DefaultConfigSource.INSTANCE, false);
}
