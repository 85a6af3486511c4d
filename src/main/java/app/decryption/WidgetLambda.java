package app.decryption;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.y_2;
import androidx.navigation.NavHostController;

import app.effects.LifecycleEffects;

import java.io.Serializable;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes one of two composables with the captured arguments.
public final class WidgetLambda implements Function2 {

    public final int variant;

    public final Object target;

    public final Serializable arguments;

    public final Function block;

    public final int changed;

    public WidgetLambda(Object target, Serializable arguments, Function block, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.arguments = arguments;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        // Every branch recomputes flags from changed with bit 0 forced on. For example, 6 becomes
        // 7.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            // Variant 0 needs arguments to be a y_2 and block a Function2.
            case 0:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LifecycleEffects.LifecycleEffect(this.target, (y_2) this.arguments, (Function2) this.block, composer, changedFlags);
                break;
            // Any other variant needs target as NavHostController and arguments as Object[]. A mismatch throws
            // ClassCastException here.
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                gh.r_2.b((NavHostController) this.target, (Object[]) this.arguments, (Function1) this.block, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
