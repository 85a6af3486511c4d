/*
 * Builds a lookup array at class load, indexed by ReturnReason ordinal. It holds 1 to 5 for the
 * five named reasons and 0 for any other constant.
 */
package app.returns;

import com.evvolio.android.data.model.ItemsReturnRequest.ReturnReason;

public abstract class ReturnReasonOrdinals {

	// Maps each return reason's ordinal to its switch case label
	public static final int[] $SwitchMap$app$returnreasons$ReturnReason;

	static {
		int[] ordinals = new int[ReturnReason.values().length];
		// Each assignment is guarded, so a constant missing at run time leaves its slot at 0
		// instead of making class initialisation fail.
		try {
			ordinals[ReturnReason.DOESNT_MATCH_DESCRIPTION.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ReturnReason.CHANGED_MY_MIND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ReturnReason.PRODUCT_DAMAGED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ReturnReason.DIDNT_ORDER_ITEM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ReturnReason.OTHER.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$returnreasons$ReturnReason = ordinals;
	}

}
