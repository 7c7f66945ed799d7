package com.cytavel.versionupdate.utils

import java.security.MessageDigest

object MD5Utils {
    /**
     * 32 位小写十六进制 MD5
     */
    fun encode(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
