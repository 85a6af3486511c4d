package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.core.ProvidedLocals;
import app.navigation2.AppNavigator;
import app.product2.ProductSectionContent;
import app.ui.common.CommonUtils;

import com.evvolio.android.data.model.ProductId;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 draws one labeled row from strings. Variant 1 provides two local values and draws a
 * product section with them.
 */
public final class WhisperContentLambda implements Function2 {
    public final int variant;
    public final Object headerSource;
    public final String title;
    public final Serializable items;
    public final int iconRes;
    public final Object state;

    public WhisperContentLambda(String str, int i, String str2, String str3, String str4) {
        this.variant = 0;
        this.title = str;
        this.iconRes = i;
        this.headerSource = str2;
        this.items = str3;
        this.state = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The icon id is boxed and passed as an Integer. The three stored strings fill
                    // the remaining text slots.
                    CommonUtils.LabeledValueRow(this.title, null, Integer.valueOf(this.iconRes), (String) this.headerSource, (String) this.items, (String) this.state, false, composer, 0, 66);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // headerSource must hold an AnimatedVisibilityScope, and title the product id string, which is
                    // boxed as ProductId before being provided.
                    ProvidedValue[] providedValues = {ProvidedLocals.first.a((AnimatedVisibilityScope) this.headerSource), ProvidedLocals.second.a(ProductId.box_impl(this.title))};
                    AppNavigator appNavigator = (AppNavigator) this.state;
                    ArrayList arrayList = (ArrayList) this.items;
                    int i = this.iconRes;
                    // The section content and the two provided values go together into CompositionLocalKt.CompositionLocalProvider.
                    CompositionLocalKt.CompositionLocalProvider(providedValues, ComposableLambdaKt.rememberComposableLambda(-393139977, true, new ProductSectionContent(arrayList, i, appNavigator, 1), composer2, 54), composer2, 56);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 stores the AnimatedVisibilityScope in headerSource and the navigator in state. items must be an
     * ArrayList for the cast in invoke.
     */
    public WhisperContentLambda(AnimatedVisibilityScope a_2, String str, ArrayList arrayList, int i, AppNavigator appNavigator) {
        this.variant = 1;
        this.headerSource = a_2;
        this.title = str;
        this.items = arrayList;
        this.iconRes = i;
        this.state = appNavigator;
    }
}
