/*
 * Computes an HMAC-SHA1 signature of a string and returns it as lowercase hex. sign asks the
 * native bridge for key bytes using the instance's AssetManager and decodes them as UTF-8 to make
 * the key. hmacSha1 then hashes the value, and toHexString encodes the digest.
 */
package com.cytavel.library.encrypt

import android.content.res.AssetManager

import com.tencent.matrix.trace.core.AppMethodBeat

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HmacSigner(private val assetManager: AssetManager) {

    private fun toHexString(bs: ByteArray): String {
        AppMethodBeat.i(77119)

        val sb = StringBuilder()
        for (b in bs) {
            // Masking with 0xFF turns a negative byte into 0..255, so byte -1 becomes ff rather
            // than ffffffff.
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            // Pads single-digit values so each byte takes two chars, e.g. 10 gives 0a; a 20-byte
            // SHA-1 digest yields 40 chars.
            if (hex.length < 2) sb.append(0)
            sb.append(hex)
        }

        AppMethodBeat.o(77119)
        return sb.toString()
    }

    private fun hmacSha1(value: String, key: String): ByteArray {
        AppMethodBeat.i(77120)

        try {
            val keyBytes = key.toByteArray(charset("UTF-8"))
            val signingKey = SecretKeySpec(keyBytes, "HmacSHA1")
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(signingKey)
            val rawHmac = mac.doFinal(value.toByteArray(charset("UTF-8")))
            // Each return path closes the AppMethodBeat trace before leaving, here and after the
            // catch blocks.
            AppMethodBeat.o(77120)

            return rawHmac
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }

        // Reached only after one of the two caught exceptions; the empty array makes sign return
        // an empty string.
        val bytes = "".toByteArray(charset("UTF-8"))
        AppMethodBeat.o(77120)
        return bytes
    }

    fun sign(value: String): String {
        AppMethodBeat.i(77118)

        val key = "".toByteArray(charset("UTF-8"))
        // the signing key is supplied by the native library
        val decrypt = l.processWithAssets(key, assetManager)
        val signatureBytes = hmacSha1(value, String(decrypt, charset("UTF-8")))

        val hexString = toHexString(signatureBytes)
        AppMethodBeat.o(77118)

        return hexString
    }
}
