package app.survey.ui;

public abstract class ThemeHolder
{
	/**
	 * Built once when the class initializes, and shared by every reader.
	 */
	public static final O0.b_2 defaultTheme = new O0.b_2(-362332984, DefaultConfigSource.INSTANCE, false);
}
