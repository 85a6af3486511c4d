package app.iconrow;

/* Desc: Holds a shared composable lambda wrapping `IconTextRowLambda.instance`. */

public abstract class DefaultStyle {

	/**
	 * A single instance, created once with the class, is shared by every reader of DEFAULT_STYLE.
	 */
	public static final O0.b_2 DEFAULT_STYLE =
			new O0.b_2(-1060764442, IconTextRowLambda.instance, false);
}
