package app.checkout5;

import app.auth.AppFunctionSwitch;

public abstract class SharedSettings {
  public static final rm.a_2 settings;
  static {
    AppFunctionSwitch settingsResolver = new AppFunctionSwitch(13);

    // The resolver fills this builder in place, and the same instance is then published as
    // settings.
    rm.a_2 moduleBuilder = new rm.a_2();
    settingsResolver.invoke(moduleBuilder);

    settings = moduleBuilder;
  }
}
