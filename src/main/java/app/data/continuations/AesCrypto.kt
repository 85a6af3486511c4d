/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, passing ciphertext around
 * as Base64 text. encryptMessage decodes a Base64 IV and key from DefaultConfigSource and passes
 * the bytes to encrypt. decrypt instead reads the IV and key strings from the preferences flows,
 * so the two directions take their key material from different sources.
 */
package app.data.continuations

import android.util.Base64
import app.meta.ApplicationFacade as AppUtils
import kotlinx.coroutines.flow.first
import payment.preferences.PreferencesRepository
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCrypto {
    private val injected = AppUtils.lazyInstance(PreferencesRepository::class.java)
    fun encrypt(
        iv: ByteArray,
        message: String,
        sharedKey: ByteArray
    ): String {
        val clearText = message.toByteArray()
        val keyspec = SecretKeySpec(sharedKey, "AES")
        val ivspec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)
        val encrypted = cipher.doFinal(clearText)
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    fun encryptMessage(message: String): String {
        val iv = DefaultConfigSource.getIv()
        val key = DefaultConfigSource.getKey()
        val ivd= Base64.decode(iv,Base64.DEFAULT)
        val keyd= Base64.decode(key,Base64.DEFAULT)
        return encrypt(ivd, message,keyd)
    }

    suspend fun decrypt(encryptedMessage: String): String {
        // Waits for the first stored value and keeps its first 16 characters as UTF-8 bytes for
        // the IV (the key on the next line keeps 32); a stored string shorter than that makes
        // substring throw.
        val iv = injected.value.getFlow(PreferencesRepository.ksIvKey).first()?.substring(0,16)?.toByteArray(Charsets.UTF_8)
        val sharedKey = injected.value.getFlow(PreferencesRepository.ksKeyKey).first()?.substring(0,32)?.toByteArray(Charsets.UTF_8)
        val keyspec = SecretKeySpec(sharedKey, "AES")
        val ivspec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec)
        val encrypted = Base64.decode(encryptedMessage,Base64.DEFAULT)
        val clearText = cipher.doFinal(encrypted)
        return String(clearText)
    }
}
