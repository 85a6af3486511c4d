/*
 * Builds one Koin Module during class initialization by running AppModuleNavConfig(1) against an
 * empty Module, then publishes it as module.
 */
package app.catalog;

import app.screens.AppModuleNavConfig;
import org.koin.core.module.Module;

public abstract class ModuleRegistry {

    public static final Module module;

    static {
        AppModuleNavConfig appModuleNavConfig = new AppModuleNavConfig(1);
        Module moduleBuilder = new Module();
        appModuleNavConfig.invoke(moduleBuilder);
        module = moduleBuilder;
    }
}
