/*
 * Holds final references to the brand icon, chip icon and label inside a masked card view, each
 * set once by the constructor.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.stripe.android.view.MaskedCardView;

public final class MaskedCardBinding {

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final AppCompatImageView chipIcon;

  @NonNull
  public final AppCompatTextView label;

  // The root view is accepted but not kept.
  public MaskedCardBinding(
      @NonNull MaskedCardView rootView,
      @NonNull AppCompatImageView brandIcon,
      @NonNull AppCompatImageView chipIcon,
      @NonNull AppCompatTextView label) {
    // Only the three child views are assigned, so a caller that needs the card view itself must
    // keep its own reference.
    this.brandIcon = brandIcon;
    this.chipIcon = chipIcon;
    this.label = label;
  }

}
