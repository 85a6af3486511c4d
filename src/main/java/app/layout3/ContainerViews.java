package app.layout3;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

/**
 * Type holding references to the views in a fragment container layout.
 */
public final class ContainerViews {

    /**
     * The frame layout
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * The container to host the fragments
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Contains the references to the container views
     *
     * @param frame             the frame layout
     * @param fragmentContainer the fragment container
     */
    public ContainerViews(
            @NonNull FrameLayout frame,
            @NonNull FragmentContainerView fragmentContainer) {
        // Both fields are final, so an instance always refers to the same frame and container;
        // rebinding needs a new instance.
        this.frame = frame;
        this.fragmentContainer = fragmentContainer;
    }

}
