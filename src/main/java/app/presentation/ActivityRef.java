/*
 * Holds one FragmentActivity, given at construction, in a public final field.
 */
package app.presentation;

import androidx.fragment.app.FragmentActivity;

public final class ActivityRef {
    public final FragmentActivity activity;

    public ActivityRef(FragmentActivity activity) {
        this.activity = activity;
    }
}
