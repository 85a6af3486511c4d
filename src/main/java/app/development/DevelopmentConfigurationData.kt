/*
 * Bundles the chosen environments, the overrides flag, tokens, the installation ID and a restart
 * flag into one immutable value.
 */
package app.development

data class DevelopmentConfigurationData(
    val environments: Environments,
    val remoteConfigDevelopmentOverridesEnabled: Boolean,
    val accessToken: String?,
    val notificationToken: String,
    val installationId: String?,
    val restarting: Boolean
)
