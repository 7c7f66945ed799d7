/*
 * Prepares request data by signing strings through an HmacSigner and AES-encrypting or decrypting
 * payloads with keys fetched from the native bridge class l. buildSignedParams adds a timestamp
 * and a random UUID nonce before signing, so each call gives a different signature. sign, encrypt
 * and decrypt catch any Exception and return an empty string instead of throwing.
 */
package com.cytavel.library.encrypt

import android.content.res.AssetManager
import android.util.Base64

import com.tencent.matrix.trace.core.AppMethodBeat

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * release becomes the whichKey argument passed to the bridge: 0 when true, 1 when false.
 */
class RequestEncryptor(assetManager: AssetManager, private val release: Boolean) {
    /**
     * Built once and given this encryptor's AssetManager, which HmacSigner passes to the bridge on
     * every sign call.
     */
    private val signer: HmacSigner = HmacSigner(assetManager)

    private fun aesEncrypt(value: String, key: String): ByteArray {
        AppMethodBeat.i(77126)

        var encrypted: ByteArray
        try {
            // The key's UTF-8 byte length sets the AES variant (16, 24 or 32 bytes); other lengths
            // throw InvalidKeyException and end in the empty result below.
            val skeySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(key.toByteArray(charset("UTF-8"))))
            encrypted = cipher.doFinal(value.toByteArray(charset("UTF-8")))
            AppMethodBeat.o(77126)
            return encrypted
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }

        // Only those two exceptions reach here; others, such as padding or block-size errors from
        // doFinal, propagate to encrypt's handler.
        encrypted = "".toByteArray(charset("UTF-8"))
        AppMethodBeat.o(77126)
        return encrypted
    }

    private fun aesDecrypt(value: ByteArray, key: String): ByteArray {
        AppMethodBeat.i(77127)

        var encrypted: ByteArray
        try {
            val skeySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(key.toByteArray(charset("UTF-8"))))
            // doFinal removes the PKCS5 padding; a wrong key or corrupted input throws
            // BadPaddingException, which is not caught here and reaches decrypt's handler.
            encrypted = cipher.doFinal(value)
            AppMethodBeat.o(77127)
            return encrypted
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }

        encrypted = "".toByteArray(charset("UTF-8"))
        AppMethodBeat.o(77127)
        return encrypted
    }

    fun buildSignedParams(params: String): Map<String, String> {
        AppMethodBeat.i(77122)

        val timeStamp = System.currentTimeMillis()
        val nonce = UUID.randomUUID().toString()

        val partnerParamsMap = HashMap<String, String>()
        // chaos is always sent as the literal text true.
        partnerParamsMap["chaos"] = "true"
        partnerParamsMap["timestamp"] = timeStamp.toString()
        partnerParamsMap["nonce"] = nonce
        // Signs params, the timestamp digits and the nonce joined with no separators, e.g. "a=1" +
        // "123" + nonce gives "a=1123" followed by the UUID.
        partnerParamsMap["signature"] = sign(params + timeStamp + nonce)

        AppMethodBeat.o(77122)
        return partnerParamsMap
    }

    fun sign(value: String): String {
        AppMethodBeat.i(77123)

        var signature: String
        try {
            signature = signer.sign(value)
        } catch (ex: Exception) {
            ex.printStackTrace()
            signature = ""
            AppMethodBeat.o(77123)
            return signature
        }

        AppMethodBeat.o(77123)
        return signature
    }

    fun encrypt(value: String): String {
        AppMethodBeat.i(77124)
        try {
            val key = "".toByteArray(charset("UTF-8"))
            val encryptedKey = l.processWithKey(key, if (release) 0 else 1)
            val encrypted = aesEncrypt(value, String(encryptedKey, charset("UTF-8")))
            // Flag 0 is Base64.DEFAULT, which pads with = and wraps lines every 76 characters.
            val s = Base64.encodeToString(encrypted, 0)
            AppMethodBeat.o(77124)
            return s
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val s = ""
        AppMethodBeat.o(77124)
        return s
    }

    fun decrypt(value: String): String {
        AppMethodBeat.i(77125)

        try {
            // DEFAULT decoding accepts the line breaks that encrypt's encoding inserts.
            val encryptedBytes = Base64.decode(value, Base64.DEFAULT)
            val encryptedKey = l.decodeBytes("".toByteArray(charset("UTF-8")), if (release) 0 else 1)
            val decrypted = aesDecrypt(encryptedBytes, String(encryptedKey, charset("UTF-8")))
            val s = String(decrypted, charset("UTF-8"))
            AppMethodBeat.o(77125)
            return s
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val s = ""
        AppMethodBeat.o(77125)
        return s
    }
}
