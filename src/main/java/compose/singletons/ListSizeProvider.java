/*
 * Returns the current size of a list as a boxed Integer on each call. Because the size is read
 * every time, later changes to the list are reflected. Both modes return the same value.
 */
package compose.singletons;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final int mode;
    public final List items;

    public ListSizeProvider(List list, int i) {
        this.mode = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.items.size());
            default:
                return Integer.valueOf(this.items.size());
        }
    }
}
