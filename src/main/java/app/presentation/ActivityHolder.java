/*
 * Wraps one FragmentActivity in a final field set by the constructor.
 */
package app.presentation;

import androidx.fragment.app.FragmentActivity;

public final class ActivityHolder {
    public final FragmentActivity activity;

    public ActivityHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}
