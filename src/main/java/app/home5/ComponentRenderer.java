/*
 * Sends one call to one of thirty composable functions, chosen by kind; each gets the stored
 * index, the composer and a changed value. Kinds 0 to 4 target the app's own classes: they only
 * null-check the incoming Integer, pass G0.r_2.e0(1) in its place and return fh.B_2.a. Kinds 5 to
 * 28 forward the Integer's value unchanged and return whatever the chosen function returns. Any
 * other kind, including negatives, takes the default branch and calls FooterNoticeKt.i.
 */
package app.home5;

import app.edge.ScreenComposables;
import app.ui.util.ScreenComponents;
import app.widgets.CartSectionHeader;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;

public final class ComponentRenderer implements vh.m {
    public final int kind;
    public final int index;

    /**
     * Parameter order is index then kind, both ints, so swapping them still compiles but picks a
     * different target.
     */
    public ComponentRenderer(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        int i = this.kind;
        G0.m composer = (G0.m)a;
        Integer changed = (Integer)b;
        switch (i) {
        case 0: {
            // getClass() only serves to throw NullPointerException on a null Integer; kinds 0 to 4
            // never use its value.
            changed.getClass();
            // A fixed 1 goes to G0.r_2.e0 instead of the caller's value, so every call for kinds 0
            // to 4 passes the same argument.
            int k = G0.r_2.e0(1);
            ScreenComposables.ThemedSpacer(this.index, composer, k);
            return fh.B_2.a;
        }
        case 1: {
            changed.getClass();
            int k = G0.r_2.e0(1);
            ScreenComponents.LoadingIndicator(this.index, composer, k);
            return fh.B_2.a;
        }
        case 2: {
            changed.getClass();
            int k = G0.r_2.e0(1);
            CartSectionHeader.Header(this.index, composer, k);
            return fh.B_2.a;
        }
        case 3: {
            changed.getClass();
            int k = G0.r_2.e0(1);
            ScreenComponents.drawStatusIcon(this.index, composer, k);
            return fh.B_2.a;
        }
        case 4: {
            changed.getClass();
            int k = G0.r_2.e0(1);
            ScreenComposables.PageIndicator(this.index, composer, k);
            return fh.B_2.a;
        }
        case 5: {
            // From kind 5 on, the caller's Integer is unboxed and forwarded as is; a null Integer
            // throws NullPointerException here.
            int changed_1 = changed.intValue();
            return ReactionsComponentKt.d(this.index, composer, changed_1);
        }
        case 6: {
            int changed_1 = changed.intValue();
            return ReactionsComponentKt.c(this.index, composer, changed_1);
        }
        case 7: {
            int changed_1 = changed.intValue();
            return ReactionsComponentKt.f(this.index, composer, changed_1);
        }
        case 8: {
            int changed_1 = changed.intValue();
            return AvatarGroupKt.c(this.index, composer, changed_1);
        }
        case 9: {
            int changed_1 = changed.intValue();
            return AvatarGroupKt.b(this.index, composer, changed_1);
        }
        case 10: {
            int changed_1 = changed.intValue();
            return AvatarTriangleGroupKt.c(this.index, composer, changed_1);
        }
        case 11: {
            int changed_1 = changed.intValue();
            return AvatarTriangleGroupKt.a(this.index, composer, changed_1);
        }
        case 12: {
            int changed_1 = changed.intValue();
            return AvatarTriangleGroupKt.d(this.index, composer, changed_1);
        }
        case 13: {
            int changed_1 = changed.intValue();
            return BotAndHumansFacePileKt.e(this.index, composer, changed_1);
        }
        case 14: {
            int changed_1 = changed.intValue();
            return BotAndHumansFacePileKt.b(this.index, composer, changed_1);
        }
        case 15: {
            int changed_1 = changed.intValue();
            return ConversationEndedCardKt.e(this.index, composer, changed_1);
        }
        case 16: {
            int changed_1 = changed.intValue();
            return ConversationEndedCardKt.a(this.index, composer, changed_1);
        }
        case 17: {
            int changed_1 = changed.intValue();
            return ConversationEndedCardKt.d(this.index, composer, changed_1);
        }
        case 18: {
            int changed_1 = changed.intValue();
            return ConversationEndedCardKt.b(this.index, composer, changed_1);
        }
        case 19: {
            int changed_1 = changed.intValue();
            return ConversationHistoryCardKt.b(this.index, composer, changed_1);
        }
        case 20: {
            int changed_1 = changed.intValue();
            return ConversationHistoryCardKt.c(this.index, composer, changed_1);
        }
        case 21: {
            int changed_1 = changed.intValue();
            return ConversationItemKt.e(this.index, composer, changed_1);
        }
        case 22: {
            int changed_1 = changed.intValue();
            return ConversationItemKt.f(this.index, composer, changed_1);
        }
        case 23: {
            int changed_1 = changed.intValue();
            return ConversationItemKt.a(this.index, composer, changed_1);
        }
        case 24: {
            int changed_1 = changed.intValue();
            return ConversationItemKt.h(this.index, composer, changed_1);
        }
        case 25: {
            int changed_1 = changed.intValue();
            return EmptyStateKt.c(this.index, composer, changed_1);
        }
        case 26: {
            int changed_1 = changed.intValue();
            return EmptyStateKt.a(this.index, composer, changed_1);
        }
        case 27: {
            int changed_1 = changed.intValue();
            return FooterNoticeKt.d(this.index, composer, changed_1);
        }
        case 28: {
            int changed_1 = changed.intValue();
            return FooterNoticeKt.e(this.index, composer, changed_1);
        }
        // Reached for kind 29 and for any value outside 0 to 28, so a new kind needs its own case
        // placed before this default.
        default:
            int changed_1 = changed.intValue();
            return  FooterNoticeKt.i(this.index, composer, changed_1);
        }
    }

    // The middle argument is not used.
    public ComponentRenderer(int index, int unused, int kind) {
        this.kind = kind;
        this.index = index;
    }
}
