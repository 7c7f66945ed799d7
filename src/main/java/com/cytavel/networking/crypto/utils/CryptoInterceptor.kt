/*
 * Obtains a per-device secret key from a server, caches it in preferences in encrypted form, and
 * uses it to encrypt outgoing request bodies and decrypt response bodies. `intercept` returns the
 * cached key when one exists and otherwise fetches it synchronously through the interceptor chain.
 * It turns server status 611 or 612 into dedicated exceptions. `refreshSecretAsync` re-fetches in
 * the background through `SecretFetcher` when expiry is near, and writes the same preference
 * fields that `intercept` reads. The two error builders wrap a failure as a synthetic HTTP 200
 * response whose JSON body carries a negative code.
 */
package com.cytavel.networking.crypto.utils

import android.app.Application
import android.os.AsyncTask
import android.text.TextUtils
import com.cytavel.devicefingerprint.FingerprintProvider
import com.cytavel.library.encrypt.RequestEncryptor
import com.cytavel.networking.crypto.exception.InvalidFingerprintByServerException
import com.cytavel.networking.crypto.exception.InvalidFingerprintException
import com.cytavel.networking.crypto.exception.InvalidSecretException
import com.cytavel.networking.crypto.exception.UseStaticCryptoException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *   <p>
 *  作用：<br/>
 *      1. 用设备指纹去请求服务器得到密钥<br/>
 *      2. 用密钥加密请求的包体数据<br/>
 *      3. 用密钥解密应答的包体数据<br/>
 *  </p>
 */
class CryptoInterceptor(context: Application, private val secretUrl: String, private val crypto: RequestEncryptor) {

    /**
     * Holds the encrypted secret, fingerprint hash, key version and expiry, shared by the
     * synchronous fetch, the background refresh and `encryptRequest`.
     */
    private val prefs = Prefs(context)

    private val fingerprint = FingerprintProvider.getFingerprint(context)

    /**
     * Used only by `refreshSecretAsync`, which runs on a background thread, while `intercept`
     * fetches through the chain instead.
     */
    private val fetcher = SecretFetcher(secretUrl, crypto, fingerprint.fingerprint, prefs)

    /**
     * Written from the background refresh thread, so the accessors are synchronized to make the
     * writes visible to readers on other threads.
     */
    @get:Synchronized @set:Synchronized
    var fingerprintInvalid = false
    @get:Synchronized @set:Synchronized
    var useStaticCrypto = false

    /**
     * Returns the plain-text key, either from the cache or by calling the secret endpoint through
     * `chain`.
     */
    fun intercept(chain: Interceptor.Chain): String {
        /**
         * 先从Preference中读取
         */
        val secret = prefs.getSecret()
        // The cached value was stored through `crypto.encrypt`, so it is decrypted here before
        // use.
        if (!TextUtils.isEmpty(secret)) {
            return crypto.decrypt(secret)
        }

        /**
         * 同步拉取secret
         */
        if (TextUtils.isEmpty(fingerprint.fingerprint)) {
            // No secret request is sent at all when the device fingerprint is empty.
            throw InvalidFingerprintException("get invalid fingerprint from sdk")
        }

        val secretVersion = prefs.getSecretVersion()

        val jsonObject = JSONObject()
                .put("fingerprint", fingerprint.fingerprint)
                .put("key-version", secretVersion)
        val dataString = jsonObject.toString()
        val requestBuilder: Request.Builder = Request.Builder()
        requestBuilder.url(secretUrl)

        // Signature headers are computed over the plain JSON, while the body that is sent is the
        // encrypted form of that same JSON.
        val params = crypto.buildSignedParams(dataString)
        params.entries.forEach {
            requestBuilder.header(it.key, it.value)
        }

        val request = requestBuilder
                .post(RequestBody.create(mediaType, crypto.encrypt(dataString)))
                .build()

        val response = chain.proceed(request)
        // The body is never read on these two codes, so the response is closed before throwing to
        // release the connection.
        if (response.code() == 611) {
            response.close()
            throw InvalidFingerprintByServerException("invalid fingerprint by server")
        } else if (response.code() == 612) {
            response.close()
            throw UseStaticCryptoException("use static crypto by server")
        }
        val body = response.body()
        val data = body?.string()

        // A missing body and an empty body are both reported as an invalid secret.
        if (response.body() == null || TextUtils.isEmpty(data)) {
            throw InvalidSecretException("get invalid secret from server")
        }

        // The server reply is itself encrypted with `crypto` and must be decrypted before it can
        // be parsed as JSON.
        val dataValue = crypto.decrypt(data!!)

        var root = JSONObject(dataValue)
        // Any `code` other than 0 is treated as failure, and no preferences are written.
        return if (root.getInt("code") == 0) {
            try {
                root = root.getJSONObject("data")
                val key = root.getString("key")
                val fingerprintHash = root.getString("fingerprint-hash")
                // When the reply has no `expired` field, the previously stored expiry is kept.
                val expired = if (root.has("expired")) {
                    root.getLong("expired")
                } else {
                    prefs.getSecretExpired()
                }
                val secretV = root.getString("key-version")
                // The key is persisted encrypted, but the plain key is what gets returned to the
                // caller.
                prefs.edit()
                        .setSecret(crypto.encrypt(key))
                        .setFingerprintHash(fingerprintHash)
                        .setSecretExpired(expired)
                        .setSecretVersion(secretV)
                        .commit2()
                key
            } catch (e: Exception) {
                // Any missing field or type mismatch inside `data` is collapsed into the same
                // exception, with nothing stored.
                throw InvalidSecretException("get invalid secret from server")
            }
        } else {
            throw InvalidSecretException("get invalid secret from server")
        }
    }

    /**
     * Precondition: the request must carry its plain body as a `String` tag, otherwise the cast
     * fails; that text is AES-encrypted with `secret` and replaces the body.
     */
    fun encryptRequest(request: Request, secret: String): Request {
        val bodyContent = request.tag(String::class.java) as String
        val encryptedBody = AesCrypto.encrypt(bodyContent, secret)
        val fingerprintHash = prefs.getFingerprintHash()
        val secretVersion = prefs.getSecretVersion()

        val builder = request.newBuilder()

        // As in `intercept`, the signature covers the plain body rather than the ciphertext.
        val params = crypto.buildSignedParams(bodyContent)
        params.entries.forEach {
            builder.header(it.key, it.value)
        }

        builder.header("fingerprint-hash", fingerprintHash)
        builder.header("key-version", secretVersion)
        return builder.post(RequestBody.create(mediaType, encryptedBody)).build()
    }

    /**
     * Consumes the original body, which must be non-null, and rebuilds the response with the
     * decrypted text as a JSON body.
     */
    fun decryptResponse(response: Response, secret: String): Response {
        val body = response.body()
        val bodyContent = body?.string()!!
        val decryptedBody = AesCrypto.decrypt(bodyContent, secret)
        return response.newBuilder().body(ResponseBody.create(mediaType, decryptedBody)).build()
    }

    /**
     * Reports a failure as a successful HTTP 200 whose JSON carries code -10010 and the exception
     * message, so callers read the error from the body.
     */
    fun buildInnerErrorResponse(chain: Interceptor.Chain, e: Exception): Response {
        val request = chain.request()
        val startTime = System.currentTimeMillis()
        val message = if (TextUtils.isEmpty(e.message)) {
            "unknow error"
        } else {
            "" + e.message
        }
        val root = JSONObject()
        root.put("code", -10010)
        root.put("msg", message)
        return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .header("inner_start_time", startTime.toString())
                .body(ResponseBody.create(mediaType, root.toString()))
                .request(request)
                .message(message)
                .code(200)
                .build()
    }

    /**
     * Same shape as the inner error response, but distinguished by code -10011.
     */
    fun buildOuterErrorResponse(chain: Interceptor.Chain, e: Exception): Response {
        val request = chain.request()
        val startTime = System.currentTimeMillis()
        val message = if (TextUtils.isEmpty(e.message)) {
            "unknow error"
        } else {
            "" + e.message
        }
        val root = JSONObject()
        root.put("code", -10011)
        root.put("msg", message)
        return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .header("inner_start_time", startTime.toString())
                .body(ResponseBody.create(mediaType, root.toString()))
                .request(request)
                .message(message)
                .code(200)
                .build()
    }

    fun refreshSecretAsync() {
        // Expiry is compared in seconds: with 10 hours left, the gap is 36000, which is below
        // 43200 (12 hours), so a refresh starts. A past expiry gives a negative gap and also
        // refreshes.
        if (prefs.getSecretExpired() - System.currentTimeMillis() / 1000 < 3600 * 12) {
            AsyncTask.execute {
                val data = try {
                    fetcher.fetchSecret()
                } catch (e: InvalidFingerprintByServerException) {
                    // Server signals are recorded in the flags instead of being thrown, because
                    // there is no caller on this thread.
                    fingerprintInvalid = true
                    return@execute
                } catch (e: UseStaticCryptoException) {
                    useStaticCrypto = true
                    return@execute
                }
                // `fetchSecret` returns an empty string after swallowed network errors, and in
                // that case nothing is stored.
                if (TextUtils.isEmpty(data)) return@execute
                try {
                    var root = JSONObject(data)
                    if (root.getInt("code") == 0) {
                        root = root.getJSONObject("data")
                        val key = root.getString("key")
                        val fingerprintHash = root.getString("fingerprint-hash")
                        // Unlike `intercept`, `expired` is required here; if it is missing, the
                        // lookup throws and nothing is written.
                        val aesUtc = root.getLong("expired")
                        val secretV = root.getString("key-version")
                        prefs.edit()
                                .setSecret(crypto.encrypt(key))
                                .setFingerprintHash(fingerprintHash)
                                .setSecretExpired(aesUtc)
                                .setSecretVersion(secretV)
                                .commit2()
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    /**
     * Only the secret is cleared, while the hash, version and expiry stay, so the next `intercept`
     * fetches a new key.
     */
    fun clearSecret() {
        prefs.setSecret("")
    }

    companion object {
        private val JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8")

        val mediaType: MediaType
            get() = JSON_MEDIA_TYPE
    }
}
