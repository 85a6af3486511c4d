package app.bottomsheet2;

/* Desc: Holds a default maximum size value. */

public abstract class LimitDefaults {

	/* Desc  - Default maximum size value.
	   Value - 256.0f */
	public static final float MAX_SIZE = 256.0f;
}
