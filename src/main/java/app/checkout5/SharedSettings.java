/*
 * Builds the Koin settings module once, at class load, by letting an AppFunctionSwitch built with
 * 13 fill a new Module.
 */
package app.checkout5;

import app.auth.AppFunctionSwitch;
import org.koin.core.module.Module;

public abstract class SharedSettings {
  public static final Module settings;
  static {
    AppFunctionSwitch settingsResolver = new AppFunctionSwitch(13);

    Module moduleBuilder = new Module();
    settingsResolver.invoke(moduleBuilder);

    settings = moduleBuilder;
  }
}
