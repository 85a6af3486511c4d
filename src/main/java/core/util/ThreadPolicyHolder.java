/*
 * Holds one shared ThreadPolicy, built with argument 2 at class load.
 */
package core.util;

import threading.ThreadPolicy;

public abstract class ThreadPolicyHolder {
    public static final ThreadPolicy policy = new ThreadPolicy(2);
}
