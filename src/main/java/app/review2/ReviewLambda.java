package app.review2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.AddressRepository;
import app.core.LifecycleHost;
import app.navigation2.AppNavigator;
import app.shared.ui.AppUtils;
import app.ui.common.ComposeModifiers;
import com.evvolio.android.data.model.ProductReview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda; kind 0 renders AppUtils.ReviewFormScreen, any other kind ComposeModifiers.ItemCard
public final class ReviewLambda implements Function2 {

    /**
     * What these Object fields hold depends on kind: form-screen types for 0, and a String plus
     * three Function0 values for 1. The casts in invoke throw ClassCastException on a mismatch.
     */
    public final Object model;
    public final Object group;
    public final Object details;
    public final String name;
    public final Object review;
    public final boolean enabled;
    public final int kind;

    // Constructor for the item card; the last argument is not used
    public ReviewLambda(String name, String description,
                 Function0 onOpen, Function0 onHide, Function0 onDelete,
                 boolean saved, int unused) {
        // Only the constructors set kind, so it is always 0 or 1, and each value matches the field
        // types its constructor stored.
        this.kind = 1;
        this.name = name;
        // The description is stored in model and the three callbacks in group, details and review,
        // which is the order invoke casts them back.
        this.model = description;
        this.group = onOpen;
        this.details = onHide;
        this.review = onDelete;
        this.enabled = saved;
    }

    // Constructor for the review form screen; the last argument is not used
    public ReviewLambda(AppNavigator navigator, LifecycleHost state,
                 AddressRepository callback, String text,
                 ProductReview form, boolean publish, int unused) {
        this.kind = 0;
        this.model = navigator;
        this.group = state;
        this.details = callback;
        this.name = text;
        this.review = form;
        this.enabled = publish;
    }

    @Override
    public Object invoke(Object composer, Object paramInt) {
        Composer composer2 = (Composer) composer;
        // The flags come from the constant 1 alone; the paramInt argument is never read, so the
        // caller's flags are never passed on.
        int finalFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        switch (kind) {
            case 0:
                AppUtils.ReviewFormScreen(
                        (AppNavigator) model,
                        (LifecycleHost) group,
                        (AddressRepository) details,
                        name,
                        (ProductReview) review,
                        enabled,
                        composer2,
                        finalFlags);
                break;

            default:
                ComposeModifiers.ItemCard(
                        name,
                        (String) model,
                        (Function0) group,
                        (Function0) details,
                        (Function0) review,
                        enabled,
                        composer2,
                        finalFlags);
                break;
        }

        return Unit.INSTANCE;
    }
}
