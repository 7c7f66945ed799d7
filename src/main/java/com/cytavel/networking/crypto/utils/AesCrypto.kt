/*
 * Performs AES/CBC/PKCS5Padding encryption with Base64 text output, using the password's bytes as
 * both key and IV. The two methods handle failure differently: encrypt logs any exception and
 * returns an empty string, while decrypt logs it and rethrows.
 */
package com.cytavel.networking.crypto.utils

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES密钥加解密工具
 */
class AesCrypto {
    companion object {
        fun encrypt(content: String, password: String): String {
            try {
                // Kotlin's toByteArray uses UTF-8. AES accepts only 16-, 24- or 32-byte keys.
                val key = SecretKeySpec(password.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val byteContent = content.toByteArray(Charset.forName("utf-8"))
                // A CBC IV must be 16 bytes, so together with the key rule only passwords of
                // exactly 16 UTF-8 bytes work.
                val iv = IvParameterSpec(password.toByteArray())//使用CBC模式，需要一个向量iv
                cipher.init(Cipher.ENCRYPT_MODE, key, iv)
                val result = cipher.doFinal(byteContent)
                // NO_WRAP yields one line with no breaks, matching what decrypt expects.
                return Base64.encodeToString(result, Base64.NO_WRAP) //加密
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        fun decrypt(content: String, password: String): String {
            try {
                val key = SecretKeySpec(password.toByteArray(), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // Input must be NO_WRAP Base64 as produced by encrypt.
                val byteContent = Base64.decode(content, Base64.NO_WRAP)
                val iv = IvParameterSpec(password.toByteArray())
                cipher.init(Cipher.DECRYPT_MODE, key, iv)
                val result = cipher.doFinal(byteContent)
                return String(result, Charset.forName("utf-8")) //解密
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrown, unlike encrypt, so a wrong key or corrupt text reaches the caller.
                throw e
            }
        }

    }
}
