/*
 * Builds one Koin Module when the class loads. It hands a fresh Module to a NavArgsConfigurator
 * made with 29, then publishes that module as config.
 */
package app.auth;

import app.navigation.destinations.NavArgsConfigurator;

import org.koin.core.module.Module;

public abstract class ConfigHolder {

    public static final Module config;

    static {
        NavArgsConfigurator configurator = new NavArgsConfigurator(29);
        Module builder = new Module();
        configurator.invoke(builder);
        config = builder;
    }
}
