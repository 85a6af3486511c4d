/*
 * Creates one ComposableLambda at class load that wraps SectionItemContent.INSTANCE under a fixed
 * integer key, held in a static field for every user.
 */
package app.ui.section;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda composableLambda;

    static {
        SectionItemContent sectionItemContent = SectionItemContent.INSTANCE;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(1158351790, false, sectionItemContent);
    }
}
