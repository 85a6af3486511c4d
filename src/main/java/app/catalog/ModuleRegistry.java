package app.catalog;

import app.screens.AppModuleNavConfig;

public abstract class ModuleRegistry {

    public static final rm.a_2 module;

    static {
        // Built once at class load. Config kind 1 fills a fresh builder before it is published.
        AppModuleNavConfig appModuleNavConfig = new AppModuleNavConfig(1);
        rm.a_2 moduleBuilder = new rm.a_2();
        appModuleNavConfig.invoke(moduleBuilder);
        module = moduleBuilder;
    }
}
