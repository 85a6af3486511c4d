package app.analytics;

import app.screens.AppModuleNavConfig;

public abstract class AppDefaults {

	/**
	 * Built once when the class loads and shared by every reader.
	 */
	public static final rm.a_2 defaults;

	static {
		AppModuleNavConfig builder = new AppModuleNavConfig(2);
		rm.a_2 module = new rm.a_2();
		builder.invoke(module);
		defaults = module;
	}

}
