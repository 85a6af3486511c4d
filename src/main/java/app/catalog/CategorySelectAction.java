/*
 * Turns a one-argument callback into a no-argument action fixed to one Category. Kind 0 hands the
 * callback the Category itself, and any other kind hands it the category's id boxed as a
 * CategoryId. Each call returns Unit.
 */
package app.catalog;

import com.evvolio.android.data.model.Category;
import com.evvolio.android.data.model.CategoryId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategorySelectAction implements Function0 {

    public final int kind;

    public final Function1 key;

    public final Category category;

    public CategorySelectAction(Function1 function, Category category, int i) {
        this.kind = i;
        this.key = function;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.key.invoke(this.category);
                return Unit.INSTANCE;
            default:
                this.key.invoke(CategoryId.box_impl(this.category.getId_6e_pMO8()));
                return Unit.INSTANCE;
        }
    }
}
