/*
 * When invoked, resolves a name under BuiltInNames.rootPackage for one IconPainters kind. Variant
 * 0 passes the kind's typeName to rootPackage.a, and any other variant passes its arrayTypeName.
 */
package app.builtins;

public final class PrimitiveTypeResolver implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 selects the element name; 1, or any other value, selects the array name.
     */
    public final int variant;
    public final IconPainters type;

    public PrimitiveTypeResolver(IconPainters iconPainters, int i) {
        this.variant = i;
        this.type = iconPainters;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BuiltInNames.rootPackage.a(this.type.typeName);
            default:
                return BuiltInNames.rootPackage.a(this.type.arrayTypeName);
        }
    }
}
