/*
 * Supplies the body of a popup slot as a Function2 taking a Composer and an int. It either skips
 * the group or calls the content function that host holds for clusters or for single items. kind
 * picks the branch, and key must be the matching entry type.
 */
package app.map2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentSlotInvoker implements Function2 {
    public final AccountViewModel host;
    public final CheckoutTotal key;
    public final int kind;

    public ContentSlotInvoker(AccountViewModel host, CheckoutTotal key, int kind) {
        this.kind = kind;
        this.host = host;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ContentSlotInvoker self = this;
        switch (self.kind) {
            case 0:
                Composer $this$SubcomposePopup_u24lambda_u2422 = (Composer) p0;
                int i = ((Number) p1).intValue();
                ComposerImpl composer;
                // With p1 = 2 or 6 the low two bits are 2, so the group is skipped if y() also
                // returns true; with p1 = 3 or 0 the content always runs.
                if ((i & 3) == 2 && (composer = (ComposerImpl) $this$SubcomposePopup_u24lambda_u2422).y()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 a = (Function3) self.host.clusterContent.getValue();
                    // A null content value draws nothing, and key must be a ClusterEntry here or
                    // the cast fails.
                    if (a != null) a.invoke(((ClusterEntry) self.key).cluster, $this$SubcomposePopup_u24lambda_u2422, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer $this$SubcomposePopup_u24lambda_u2422_2 = (Composer) p0;
                int i_2 = ((Number) p1).intValue();
                ComposerImpl composer2;
                if ((i_2 & 3) == 2 && (composer2 = (ComposerImpl) $this$SubcomposePopup_u24lambda_u2422_2).y()) {
                    composer2.skipToGroupEnd();
                } else {
                    Function3 a2 = (Function3) self.host.itemContent.getValue();
                    if (a2 != null) a2.invoke(((ItemEntry) self.key).item, $this$SubcomposePopup_u24lambda_u2422_2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
