/*
 * Y_2 subclass whose h override just calls j with null.
 */
package app.presentation;

import androidx.lifecycle.Y_2;

public final class ResettableViewModel extends Y_2 {
    @Override
    public void h() {
        j(null);
    }
}
