/*
 * Presents root content as a two-argument Function2. It captures an Intent, a ComponentActivity
 * and an int, and on each call adds the caller's Composer and integer before delegating to one of
 * two root nav host targets.
 */
package io.intercom.android.sdk.m5.navigation;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.activity.ComponentActivity;



public final class IntercomRootContentFunction implements Function2 {
    public final int id;
    /**
     * Passed unchanged to the target on every call; this class never reads it.
     */
    public final int flags;
    public final Intent intent;
    public final ComponentActivity createGooglePayIntentContinuation;

    public IntercomRootContentFunction(Intent intent, ComponentActivity createGooglePayIntentContinuation, int flags, int id) {
        this.id = id;
        this.intent = intent;
        this.createGooglePayIntentContinuation = createGooglePayIntentContinuation;
        this.flags = flags;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer. The id only chooses
     * between the two targets, which get identical arguments.
     */
    @Override // Function2
    public final Object invoke(Object first, Object second) {
        // Both arguments are cast before the switch, so a wrong type fails the same way whichever
        // id is set.
        int id = this.id;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        switch (id) {
            case 0:
                return IntercomRootNavHostKt.b(this.intent, this.createGooglePayIntentContinuation, this.flags, composer, intValue);
            default:
                return IntercomRootNavHostKt.a(this.intent, this.createGooglePayIntentContinuation, this.flags, composer, intValue);
        }
    }
}
