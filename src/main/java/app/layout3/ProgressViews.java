package app.layout3;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Type holding references to the views in a progress layout.
 */
public final class ProgressViews {

    /**
     * The frame layout
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * The indicator to display loading progress
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Contains the references to the progress views
     *
     * @param frame             the given frame
     * @param progressIndicator the progress indicator to show
     */
    public ProgressViews(
            @NonNull FrameLayout frame,
            @NonNull CircularProgressIndicator progressIndicator) {
        // Both fields are final, so an instance always refers to the same frame and indicator; to
        // hold other views, build a new instance.
        this.frame = frame;
        this.progressIndicator = progressIndicator;
    }

}
