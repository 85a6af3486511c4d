package app.survey.ui;

import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;
import kotlin.jvm.functions.Function0;

// Supplies the stored float either as is or mapped by the ticket progress indicator.
public final class FloatProvider 
implements Function0 
{
	public final int selector;
	public final float value;
	
	public FloatProvider(float value, int selector)
	{
		this.selector = selector;
		this.value = value;
	}
	
	@Override
	public final Object invoke()
	{
		// Selector 0 returns the value boxed as a Float. Any other selector, including a negative,
		// goes through TicketProgressIndicatorKt.d.
		switch (selector)
		{
			case 0:
				return value;
			default:
				return TicketProgressIndicatorKt.d(value);
		}
	}
}
