/*
 * Packs several orderings into one Comparator, chosen by kind, with delegate holding what each
 * ordering needs. Kinds 0 and 2 both call a ContentDelegate that returns an int. Kind 1 ranks two
 * configs by a class. Kind 3 compares key by key through an array of selectors. Any other kind
 * puts higher IntScorer scores first. The runtime type of delegate must match the kind, or compare
 * throws ClassCastException.
 */
package app.country;

import A.m;

import app.dispatch.ContentDelegate;

import android.media.MediaCodec;

import androidx.camera.core.Preview;

import java.util.Comparator;

import k3.IntScorer;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SortComparator implements Comparator {
    /**
     * Kind is 0 or 2 for a ContentDelegate, 1 for the class ranking and 3 for a Function1 array;
     * any other value, negatives included, uses the IntScorer ordering.
     */
    public final int kind;
    public final Object delegate;

    public SortComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch (this.kind) {
            case 0:
                // The delegate returns a boxed Number, and its int value is the result unchanged,
                // so its sign alone sets the order.
                result = ((Number) ((ContentDelegate) this.delegate).invoke(first, second)).intValue();
                break;
            case 1: {
                F.e_2 firstConfig = (F.e_2) first;
                F.e_2 secondConfig = (F.e_2) second;
                // Null check on the delegate whose ordering is computed inline below
                ((m) this.delegate).getClass();
                // Preview ranks 0, MediaCodec 2, any other class 1, and the lower rank sorts first.
                // Example: MediaCodec against Preview gives 2 - 0 = 2.
                Class firstType = firstConfig.a.j;
                result = firstType == MediaCodec.class ? 2 : firstType == Preview.class ? 0 : 1;
                Class secondType = secondConfig.a.j;
                int secondPriority = secondType == MediaCodec.class ? 2 : secondType == Preview.class ? 0 : 1;
                result = result - secondPriority;
                break;
            }
            case 2:
                result = ((Number) ((ContentDelegate) this.delegate).invoke(first, second)).intValue();
                break;
            // Each selector picks a key from both items, and compareValues places null before any
            // non-null key. The first key that differs decides the order. An empty array, or keys
            // that are all equal, give 0.
            case 3: {
                Function1[] selectors = (Function1[]) this.delegate;
                int index = 0;
                int count = selectors.length;
                int cmp = 0;
                while (index < count) {
                    Function1 selector = selectors[index];
                    int diff = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (diff == 0) {
                        index++;
                        cmp = diff;
                        continue;
                    }
                    cmp = diff;
                    break;
                }
                result = cmp;
                break;
            }
            default: {
                IntScorer scorer = (IntScorer) this.delegate;
                // The subtraction is reversed so that higher scores sort first. Example: first
                // scores 3 and second scores 7, so the result is 7 - 3 = 4 and second comes before
                // first.
                result = scorer.score(second) - scorer.score(first);
            }
        }
        return result;
    }
}
