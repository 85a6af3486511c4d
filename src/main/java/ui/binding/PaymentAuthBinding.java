/*
 * Holds final references to the views of a payment authentication layout: its coordinator root, a
 * progress indicator, a toolbar, a web view and a frame container.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.view.PaymentAuthWebView;

public final class PaymentAuthBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PaymentAuthWebView webView;

  @NonNull
  public final CoordinatorLayout rootView;

  public PaymentAuthBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator progress,
      @NonNull Toolbar toolbar,
      @NonNull PaymentAuthWebView webView,
      @NonNull FrameLayout container) {
    // Every view is stored as given, root included, and none can be reassigned because all fields
    // are final.
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
    this.container = container;
  }

}
