/*
 * Pairs a development-overrides on/off flag with the list of configuration parameters.
 */
package devconfig

data class RemoteConfigDevelopmentOverridesData(
    val enabled: Boolean,
    val params: List<ConfigParam>,
)
