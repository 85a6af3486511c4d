/*
 * Click listener that forwards each click to InformationZoneView.a with three of the view's own
 * fields, h, e and f or d, a and b, chosen by classId. The fields are read at click time, not at
 * construction.
 */
package app.presentation;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class InfoZoneClickListener implements View.OnClickListener {
    // 0 updates the first section of the view, any other value the second one
    public final int classId;
    public final InformationZoneView view;

    @Override
    public void onClick(View v) {
        if (classId != 0) {
            InformationZoneView view = this.view;
            view.a(view.h, view.e, view.f);
        } else {
            InformationZoneView view2 = this.view;
            view2.a(view2.d, view2.a, view2.b);
        }
    }

    public InfoZoneClickListener(InformationZoneView view, int classId) {
        this.classId = classId;
        this.view = view;
    }
}
