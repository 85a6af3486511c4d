/*
 * Builds one Koin Module at class load, fills it through an AppModuleNavConfig, and exposes it as
 * defaults.
 */
package app.analytics;

import app.screens.AppModuleNavConfig;
import org.koin.core.module.Module;

public abstract class AppDefaults {

	public static final Module defaults;

	static {
		AppModuleNavConfig builder = new AppModuleNavConfig(2);
		Module module = new Module();
		builder.invoke(module);
		defaults = module;
	}

}
