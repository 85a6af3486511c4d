/*
 * Captures the ten arguments of AppHelpers.productSummaryCard and, when invoked with a Composer,
 * calls it with them in constructor order plus flags from updateChangedFlags(1).
 */
package productdetails.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;

import delivery.EstDelivery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.evvolio.ui.AppHelpers;

public final class ProductActionLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $imageUrl;
    public final EstDelivery $priceInfo;
    public final Function0 $onClick;
    public final Modifier.Companion $colorScheme;
    public final boolean $isSelected;
    public final Integer $score;
    public final Integer $count;
    public final ProductStatus $status;

    /**
     * The trailing int is dropped; the boolean and the two Integer values are kept as given, so a
     * null score or count reaches productSummaryCard as null.
     */
    public ProductActionLambda(String str, String str2, String str3, EstDelivery estDelivery, Function0 clickCallback, Modifier.Companion modifierCompanion, boolean z, Integer num, Integer num2, ProductStatus productStatus, int i) {
        this.$title = str;
        this.$subtitle = str2;
        this.$imageUrl = str3;
        this.$priceInfo = estDelivery;
        this.$onClick = clickCallback;
        this.$colorScheme = modifierCompanion;
        this.$isSelected = z;
        this.$score = num;
        this.$count = num2;
        this.$status = productStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The second argument is only checked to be a non-null Number; the caller's flags are
        // replaced by updateChangedFlags(1).
        int itemCount2 = RecomposeScopeImplKt.updateChangedFlags(1);
        // The three Strings go title, subtitle, imageUrl; because they share a type, passing them
        // in another order would still compile.
        AppHelpers.productSummaryCard(this.$title, this.$subtitle, this.$imageUrl, this.$priceInfo, this.$onClick, this.$colorScheme, this.$isSelected, this.$score, this.$count, this.$status, composer, itemCount2);
        return Unit.INSTANCE;
    }
}
