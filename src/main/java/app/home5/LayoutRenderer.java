package app.home5;

/**
 * Restart lambda that calls back into the owning SectionLayout's Section with the saved arguments.
 */
public final class LayoutRenderer implements kotlin.jvm.functions.Function2 {
    public final SectionLayout owner;
    public final int id;
    public final S0.s_2 modifier;
    public final long padding;
    public final int changed;
    public final int flags;

    public LayoutRenderer(SectionLayout owner, int id, S0.s_2 modifier, long padding, int changed, int flags) {
        this.owner = owner;
        this.id = id;
        this.modifier = modifier;
        this.padding = padding;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        G0.m composer = (G0.m)a;
        ((Integer)b).intValue();
        // Bit 0 is forced on before e0, so a stored 0 is passed as e0(1).
        int combinedFlags = G0.r_2.e0(this.changed | 1);
        long padding = this.padding;
        int flags = this.flags;
        owner.Section(this.id, this.modifier, padding, composer, combinedFlags, flags);
        return kotlin.Unit.INSTANCE;
    }
}
