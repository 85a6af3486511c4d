/*
 * Zero-argument callback that hands the stored package item's id, boxed as PackageItemId, to the
 * stored onClick function and returns Unit.
 */
package app.orders;

import app.orderdetail.PackageItem;

import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PackageItemClickHandler implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final PackageItem item;

    public PackageItemClickHandler(Function1 onClick, PackageItem item, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so any kind, for example 0, 1 or 5, sends
        // item.getId() to onClick.
        switch (kind) {
            case 0: {
                int id = item.getId();
                onClick.invoke(PackageItemId.box_impl(id));
                break;
            }
            case 1: {
                int id = item.getId();
                onClick.invoke(PackageItemId.box_impl(id));
                break;
            }
            default: {
                int id = item.getId();
                onClick.invoke(PackageItemId.box_impl(id));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
