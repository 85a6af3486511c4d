package app.crypto

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * Encrypts a value for the backend with its RSA public key (RSA/ECB/PKCS1Padding) and returns it in
 * Base64. The key, Base64 X.509, comes from the backend.rsaPublicKey setting; the backend prints it at
 * start.
 */
fun encryptWithRsa(value: String): String {
    val keySpec = X509EncodedKeySpec(Base64.getDecoder().decode(System.getProperty("backend.rsaPublicKey")))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(keySpec))
    return Base64.getEncoder().encodeToString(cipher.doFinal(value.toByteArray()))
}
