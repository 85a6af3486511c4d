/*
 * Implements a two-argument callback that takes a composer and a change mask, then either skips or
 * builds a screen layout. When not skipped, it wraps the top-bar content in a
 * ComposeContentLambda, and the data state plus the other eight content callbacks in a
 * DataStateScreen. Each wrapper goes through c_2.b with a fixed integer key, and both results go
 * to P3_2.a. Every field is set once in the constructor and only read in invoke.
 */
package app.checkout2;

import D0.P3_2;

import com.evvolio.android.data.model.DataState;

import fh.B_2;

import G0.q_2;

import O0.b_2;
import O0.c_2;

import Z0.z_2;

import vh.a_2;
import vh.m;

public final class DataStateContent implements m {
    public final a_2 $actionsContent;
    public final a_2 $bodyContent;
    public final DataState $dataState;
    public final a_2 $emptyContent;
    public final a_2 $errorContent;
    public final a_2 $footerContent;
    public final a_2 $headerContent;
    public final a_2 $loadingContent;
    public final a_2 $overlayContent;
    public final a_2 $topBarContent;

    /**
     * Parameters map by position, not by name: the first goes to the top bar, the second is the
     * data state, and the rest fill header, body, footer, empty, error, loading, actions and
     * overlay in that order.
     */
    public DataStateContent(a_2 clickCallback, DataState dataState, a_2 clickCallback2, a_2 clickCallback3, a_2 clickCallback4, a_2 clickCallback5, a_2 clickCallback6, a_2 clickCallback7, a_2 clickCallback8, a_2 clickCallback9) {
        this.$topBarContent = clickCallback;
        this.$dataState = dataState;
        this.$headerContent = clickCallback2;
        this.$bodyContent = clickCallback3;
        this.$footerContent = clickCallback4;
        this.$emptyContent = clickCallback5;
        this.$errorContent = clickCallback6;
        this.$loadingContent = clickCallback7;
        this.$actionsContent = clickCallback8;
        this.$overlayContent = clickCallback9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        q_2 composerImpl;
        // Skips the whole content when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (q_2) composer).y()) {
            composerImpl.L();
        } else {
            b_2 topBar = c_2.b(1992760238, new ComposeContentLambda(this.$topBarContent, 0), composer);
            long l = z_2.j;
            // The top bar fills the second argument slot and the DataStateScreen the tenth; the
            // other slots take null, zero or z_2.j, and 806879280 and 445 are passed unchanged as
            // trailing ints.
            P3_2.a(null, topBar, null, null, null, 0, l, 0L, null, c_2.b(-26127239, new DataStateScreen(this.$dataState, this.$headerContent, this.$bodyContent, this.$footerContent, this.$emptyContent, this.$errorContent, this.$loadingContent, this.$actionsContent, this.$overlayContent), composer), composer, 806879280, 445);
        }
        // Both branches return the same B_2.a value.
        return B_2.a;
    }
}
