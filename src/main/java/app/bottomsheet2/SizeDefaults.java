package app.bottomsheet2;

/* Desc: Holds a default dimension value. */

public abstract class SizeDefaults {
	
	/* Desc  - Default size value.
	   Value - 100.0f */
	public static final float DEFAULT_SIZE = 100.0f;

}
