/*
 * Composes a captioned content block for a listing whose match data has loaded. The content slot
 * is a remembered ProductContentLambda over the same listing, and the caption is the listing's
 * match percentage formatted by AppUtils.formatPercent.
 */
package app.lorsaria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.listing.ListingState;
import app.listing.Personalized;
import app.renvevex.ui.ProductContentLambda;
import app.support.AppUtils;

import com.evvolio.android.data.model.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataStateLambda implements Function2 {
    public final ListingState dataState;

    public DataStateLambda(ListingState dataState) {
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ComposerImpl comp;
        // Skips the group when nothing changed and the composer allows skipping.
        if ((((Number) o2).intValue() & 3) != 2 || !(comp = (ComposerImpl) composer).y()) {
            ListingState data = this.dataState;
            // data.match must be a DataState.Data holding a Personalized; otherwise the casts
            // throw ClassCastException before anything is composed.
            ListingComponents.CaptionedContent(ComposableLambdaKt.rememberComposableLambda(2013418002, true,
                            new ProductContentLambda(data, 1), composer, 54),
                    AppUtils.formatPercent(((Personalized) ((DataState.Data) data.match).getData()).matchPercent),
                    null, composer, 6);
        } else {
            // Reached only when the low two bits of the second argument equal 2 and y() returns
            // true; for example, 2 with y() true skips here, while 3 always composes.
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
