/*
 * Carries a single session id, and data-class equality compares that id.
 */
package session

data class SessionDetails (val sessionId: String)
