/*
 * Performs the background secret refresh over a plain `HttpURLConnection`, outside the OkHttp
 * chain. It POSTs the encrypted fingerprint JSON with signature headers and reads the reply line
 * by line. It then returns the decrypted text, or the raw text if decryption fails. Status 611 and
 * 612 are rethrown as dedicated exceptions, and every other error is printed and swallowed.
 */
package com.cytavel.networking.crypto.utils

import android.text.TextUtils
import com.cytavel.library.encrypt.RequestEncryptor
import com.cytavel.networking.crypto.exception.InvalidFingerprintByServerException
import com.cytavel.networking.crypto.exception.UseStaticCryptoException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

internal class SecretFetcher(private val secretUrl: String, private val crypto: RequestEncryptor, private val fingerprint: String, private val prefs: Prefs) {
    fun fetchSecret(): String {
        var response = ""
        var connection: HttpURLConnection? = null
        try {
            connection = URL(secretUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST" // 设置请求方法
            // Connect and read each time out after 10 seconds.
            connection.connectTimeout = 10000 // 设置连接超时
            connection.readTimeout = 10000 // 设置读取超时
            connection.useCaches = false
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.setRequestProperty("Accept", "application/json")


            // Same payload as the synchronous fetch in `CryptoInterceptor`, plus a `refresh` flag.
            val jsonObject = JSONObject()
                    .put("fingerprint", fingerprint)
                    .put("refresh", true)
                    .put("key-version", prefs.getSecretVersion())
            val dataString = jsonObject.toString()
            val params = crypto.buildSignedParams(dataString)
            params.entries.forEach {
                connection.setRequestProperty(it.key, it.value)
            }

            val wr = DataOutputStream(connection.outputStream)
            // `writeBytes` writes one byte per char, taking its low eight bits.
            wr.writeBytes(crypto.encrypt(dataString))
            wr.flush()
            wr.close()

            val responseCode = connection.responseCode
            // The status is checked before `inputStream` is touched, so these two codes never
            // reach the body-reading path.
            if (responseCode == 611) {
                throw InvalidFingerprintByServerException("invalid fingerprint by server")
            } else if (responseCode == 612) {
                throw UseStaticCryptoException("use static crypto by server")
            } else {
                val inputStream = connection.inputStream
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))

                var line: String ?= null
                while (bufferedReader.readLine().also{line = it} != null) {
                    // Each line gets '\r' appended, including the last: a reply of "a\nb" becomes
                    // "a\rb\r".
                    response += line + '\r'
                }
                bufferedReader.close()
                connection.disconnect()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // The two server signals are rethrown as fresh instances after disconnecting. Any
            // other error leaves `response` holding whatever was read, possibly empty.
            when (e) {
                is InvalidFingerprintByServerException -> {
                    connection?.disconnect()
                    throw InvalidFingerprintByServerException("invalid fingerprint by server")
                }
                is UseStaticCryptoException -> {
                    connection?.disconnect()
                    throw UseStaticCryptoException("use static crypto by server")
                }
                else -> connection?.disconnect()
            }
        }

        if (!TextUtils.isEmpty(response)) {
            try {
                // If decryption throws, the raw response text is returned unchanged, and an empty
                // response is returned as "".
                return crypto.decrypt(response)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return response
    }
}
