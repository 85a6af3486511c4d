package app.auth;

import app.navigation.destinations.NavArgsConfigurator;

import rm.a_2;

public abstract class ConfigHolder {

    public static final a_2 config;

    static {
        NavArgsConfigurator configurator = new NavArgsConfigurator(29);
        a_2 builder = new a_2();
        // Configured before assignment, so code that reads config never sees an unconfigured
        // builder.
        configurator.invoke(builder);
        config = builder;
    }
}
