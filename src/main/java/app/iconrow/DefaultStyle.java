package app.iconrow;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Desc: Holds a shared composable lambda wrapping `IconTextRowLambda.INSTANCE`. */

public abstract class DefaultStyle {

	/**
	 * A single instance, created once with the class, is shared by every reader of DEFAULT_STYLE.
	 */
	public static final ComposableLambda DEFAULT_STYLE =
			ComposableLambdaKt.composableLambdaInstance(-1060764442, false, IconTextRowLambda.Companion.getINSTANCE());
}
