package w;

/**
 * The app's own outline helper under the name the shrinker gave it (no library class stands behind
 * it): string building that recurs across the app, with the arguments in the order the callers pass
 * them.
 */
public final class p_2 {
    private p_2() {
    }

    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder g(String prefix, String infix, String suffix, int first, int second) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix);
    }

    public static StringBuilder h(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
