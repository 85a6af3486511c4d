/*
 * Holds the UTF-8 Charset, looked up once at class load, as a shared constant.
 */
package core.util;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class TextCodec {
    public static final Charset UTF8;

    static {
        UTF8 = Charset.forName("UTF-8");
        Pattern.compile("[\\W_]+");
    }
}
