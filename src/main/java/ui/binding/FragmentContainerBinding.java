/*
 * Holds a single FragmentContainerView reference, set once by the constructor.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding {

  @NonNull
  public final FragmentContainerView container;

  public FragmentContainerBinding(@NonNull FragmentContainerView container) {
    this.container = container;
  }

}
