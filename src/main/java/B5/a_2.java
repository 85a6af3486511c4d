package B5;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * The app's own outline helper under the name the shrinker gave it (no library class stands behind
 * it): string building and composer sequences that recur across the app, one static each, with the
 * arguments in the order the callers pass them.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Closes the current group (a node group when isNode is set, else a replace group), opens the
     * replace group of the next remembered callback under key and tells whether value changed.
     */
    public static boolean A(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }

    public static String B(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String k(String prefix, String infix, String suffix, int first, int second) {
        return prefix + first + infix + second + suffix;
    }

    public static String l(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String n(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the Kotlin class of javaClass, as a KClass prints, and returns the text. */
    public static String o(ReflectionFactory factory, Class<?> javaClass, StringBuilder builder) {
        return builder.append(factory.getOrCreateKotlinClass(javaClass)).toString();
    }

    public static StringBuilder p(int value, String prefix, String infix) {
        return new StringBuilder(prefix).append(value).append(infix);
    }

    /**
     * The else branch of an exhaustive when in a composable: opens and closes its empty group (a
     * node group when isNode is set, else a replace group) and gives the exception to throw.
     */
    public static NoWhenBranchMatchedException u(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return new NoWhenBranchMatchedException();
    }

    /**
     * The start of koinInject(): opens its group, reads the current Koin scope (the default of its
     * scope argument) and opens the group of the remember that resolves the instance from it.
     */
    public static Scope v(Composer composer, int key, Composer scopeComposer, int rememberKey) {
        composer.startReplaceableGroup(key);
        Scope scope = KoinApplicationKt.currentKoinScope(scopeComposer, 0);
        scopeComposer.startReplaceableGroup(rememberKey);
        return scope;
    }
}
