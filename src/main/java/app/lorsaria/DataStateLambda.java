package app.lorsaria;

import G0.q_2;

import app.listing.ListingState;
import app.listing.Personalized;
import app.renvevex.ui.ProductContentLambda;
import app.support.AppUtils;

import com.evvolio.android.data.model.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the captioned match-percent block from one ListingState.
 */
public final class DataStateLambda implements Function2 {
    public final ListingState dataState;

    public DataStateLambda(ListingState dataState) {
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        G0.m composer = (G0.m) o;
        q_2 comp;
        // Skips the group when nothing changed and the composer allows skipping.
        if ((((Number) o2).intValue() & 3) != 2 || !(comp = (q_2) composer).y()) {
            // data.match must be a DataState.Data here or the cast throws. Its matchPercent
            // becomes the formatted caption text.
            ListingState data = this.dataState;
            ListingComponents.CaptionedContent(O0.c_2.b(2013418002,
                            new ProductContentLambda(data, 1), composer),
                    AppUtils.formatPercent(((Personalized) ((DataState.Data) data.match).getData()).matchPercent),
                    null, composer, 6);
        } else {
            comp.L();
        }
        return Unit.INSTANCE;
    }
}
