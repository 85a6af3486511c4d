/*
 * A Function2 that lays out a list of tabs in a FlowLayoutKt.FlowRow under the stored modifier.
 * The row's items come from FlowRowItemsKt.flowRowItems, built from the tabs, elevation and height
 * captured in the constructor.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.FlowLayoutKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ScaffoldLambda implements Function2 {
    public final Modifier modifier;
    public final List tabs;
    public final float elevation;
    public final float height;

    public ScaffoldLambda(Modifier modifier2, List list, float f10, float f11) {
        this.modifier = modifier2;
        this.tabs = list;
        this.elevation = f10;
        this.height = f11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // L() is called only when the low two bits are 2 and y() is true. Otherwise FlowLayoutKt.FlowRow draws
        // the tab content wrapped under key 276071244.
        if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The item lambda is remembered under a fixed key, so one instance is kept across
            // recompositions. Skipping follows the low-two-bits rule: flags of 2 on a skipping
            // composer skip, while flags of 0 draw.
            FlowLayoutKt.FlowRow(this.modifier, null, null, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(276071244, true, FlowRowItemsKt.flowRowItems(this.tabs, this.elevation, this.height), composer, 54), composer, 1572864, 62);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
