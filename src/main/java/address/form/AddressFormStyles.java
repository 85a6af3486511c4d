package address.form;

// Composable lambda singletons wrapping the shared text content.
public abstract class AddressFormStyles {
    /**
     * Distinct integer keys separate the two holders.
     */
    public static final O0.b_2 filledStyle = new O0.b_2(-1824753922, EmptyStateContent.Default, false);
    /**
     * Both holders wrap EmptyStateContent singletons, never new instances.
     */
    public static final O0.b_2 outlinedStyle = new O0.b_2(1664373197, EmptyStateContent.Alternate, false);
}
