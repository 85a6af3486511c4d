/*
 * Captures the score, status, modifier, size, thickness and animation spec of one
 * AppUtils.ScoreGauge call. On recomposition, invoke redraws the gauge with them.
 */
package app.ingredient;

import androidx.compose.animation.core.FiniteAnimationSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.util.AppUtils;

import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Recomposition lambda for AppUtils.ScoreGauge.
public final class ProductStatusLambda implements Function2 {

    public final int score;

    public final ProductStatus status;

    public final Modifier modifier;

    public final float size;

    public final float thickness;

    /**
     * Holds the FiniteAnimationSpec that becomes ScoreGauge's sixth argument.
     */
    public final FiniteAnimationSpec style;

    public ProductStatusLambda(int score, ProductStatus status, Modifier modifier, float size, float thickness, FiniteAnimationSpec style, int changed) {
        this.score = score;
        this.status = status;
        this.modifier = modifier;
        this.size = size;
        this.thickness = thickness;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from the fixed constant 385 on every call, independent of the captured
        // values.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        // The fields are forwarded in the order they were captured, with the composer and the
        // flags appended.
        AppUtils.ScoreGauge(this.score, this.status, this.modifier, this.size, this.thickness, this.style, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
