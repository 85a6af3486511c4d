/*
 * Exposes a ProviderLogin as ContactInfo, overriding only toString.
 */
package app.classpath

import app.model.ContactInfo
import app.elements.ProviderLogin

internal class JavaElementWrapper(
    val javaElement: ProviderLogin,
) : ContactInfo {
    override fun toString() = "${JavaElementWrapper::class.java.name}: $javaElement"
}
