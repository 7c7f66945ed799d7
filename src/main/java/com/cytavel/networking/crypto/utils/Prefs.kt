/*
 * Stores the crypto secret, fingerprint hash, secret expiry and secret version in the private
 * "network_prefs" SharedPreferences file. Getters return "" or 0 when a value was never stored.
 * setSecret writes one value synchronously. edit() returns a PrefsEditor whose chained setters
 * stage several values, and commit2 writes them together.
 */
package com.cytavel.networking.crypto.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

internal class Prefs(private val context: Context) {
    companion object {
        private const val KEY_SECRET = "com.cytavel.networking:secret"
        private const val KEY_FINGERPRINT_HASH = "com.cytavel.networking:fingerprint_hash"

        /**
         * 密钥过期时间
         */
        private const val KEY_SECRET_EXPIRED = "com.cytavel.networking:secret_expired"

        private const val KEY_SECRET_VERSION = "com.cytavel.networking:secret_version"
    }


    /**
     * The cast requires applicationContext to be an Application.
     */
    private val application = context.applicationContext as Application
    private val prefs: SharedPreferences = application.getSharedPreferences("network_prefs", Context.MODE_PRIVATE)

    fun getSecret(): String = prefs.getString(KEY_SECRET, "")

    fun setSecret(secret: String): Boolean {
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        return prefs.edit().putString(KEY_SECRET, secret).commit()
    }

    fun getFingerprintHash(): String = prefs.getString(KEY_FINGERPRINT_HASH, "")

    /**
     * Returns 0 when no expiry has been saved.
     */
    fun getSecretExpired() = prefs.getLong(KEY_SECRET_EXPIRED, 0)

    fun getSecretVersion(): String = prefs.getString(KEY_SECRET_VERSION,"")

    /**
     * Each call starts a fresh editor, and nothing it stages is visible until commit2.
     */
    fun edit() = PrefsEditor(prefs)

    class PrefsEditor(prefs: SharedPreferences) {
        // One editor per PrefsEditor, so chained setters accumulate into a single write.
        private val editor: SharedPreferences.Editor = prefs.edit()

        fun setSecret(secret: String): PrefsEditor {
            editor.putString(KEY_SECRET, secret)
            return this
        }

        fun setFingerprintHash(hash: String): PrefsEditor {
            editor.putString(KEY_FINGERPRINT_HASH, hash)
            return this
        }

        fun setSecretExpired(value: Long): PrefsEditor {
            editor.putLong(KEY_SECRET_EXPIRED, value)
            return this
        }

        fun setSecretVersion(version: String): PrefsEditor {
            editor.putString(KEY_SECRET_VERSION, version)
            return this
        }


        // Writes all staged values at once and returns false if the write fails.
        fun commit2(): Boolean {
            return editor.commit()
        }
    }
}
