/*
 * Navigation arguments holding the filter id and a scope id.
 */
package app.nav

data class FilterNavArgs(val filterId: String, val koinScopeId: String)
