package app.ui.section;

public abstract class ComposeLambdaHolder {
    /**
     * Built once at class load around SectionItemContent.INSTANCE and shared by every user.
     */
    public static final O0.b_2 composableLambda;

    static {
        SectionItemContent sectionItemContent = SectionItemContent.INSTANCE;
        composableLambda = new O0.b_2(1158351790, sectionItemContent, false);
    }
}
