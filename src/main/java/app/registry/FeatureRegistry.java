/*
 * Gives each instance its own ValueHolder built with 23. When the class loads, it merges the
 * entries of three I8 types into one set.
 */
package app.registry;

import app.holder.ValueHolder;

import I8.CheckoutConfigSource;
import I8.GooglePayPaymentIntentRequiresConfirmation;
import I8.ReturnRequestContinuation;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FeatureRegistry {
    public final ValueHolder store = new ValueHolder(23);

    static {
        // LinkedHashSet keeps the order of first insertion across the three lists and stores a
        // value found in more than one list only once; the result is then wrapped read-only.
        LinkedHashSet keys = new LinkedHashSet();
        keys.addAll(ReturnRequestContinuation.entries);
        keys.addAll(GooglePayPaymentIntentRequiresConfirmation.entries);
        keys.addAll(CheckoutConfigSource.entries);
        Set immutableKeys = Collections.unmodifiableSet(keys);
    }
}
