/*
 * Static helpers: an MD5 hex digest of a string, and a check that logs an error when a
 * database-touching method is called on the main thread.
 */
package com.cytavel.configcenterclient

import android.os.Looper
import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ConfigCenterUtils {
    companion object {
        /**
         * 对数据进行MD5哈希算法
         */
        @JvmStatic
        fun md5(data: String?): String {
            // Null or empty input and a missing MD5 algorithm both yield an empty string.
            if (!TextUtils.isEmpty(data)) {
                var digest: MessageDigest? = null
                try {
                    digest = MessageDigest.getInstance("MD5")
                    val bytes = digest.digest(data!!.toByteArray())
                    val sb = StringBuffer()
                    for (b in bytes) {
                        // Masking with 0xFF turns signed bytes into 0..255, and single digits get
                        // a leading zero. For example, byte -1 gives ff and byte 10 gives 0a, so
                        // the result is always 32 lowercase hex characters.
                        var str = Integer.toHexString(b.toInt() and 0xFF)
                        if (str.length < 2) {
                            str = "0$str"
                        }
                        sb.append(str)
                    }
                    return sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            return ""
        }

        private fun isMainThread(): Boolean {
            val mainLooper = Looper.getMainLooper()
            return mainLooper.thread == Thread.currentThread()
        }

        @JvmStatic
        fun warnIfMainThread(className: String, methodName: String) {
            // Skipped entirely when logging is off, so the thread check costs nothing then.
            if (ConfigCenterLog.isLogEnabled()) {
                val isMainThread = isMainThread()
                if (isMainThread) {
                    ConfigCenterLog.error(
                            "ConfigCenterManager",
                            "请不要在主线程调用 $className.$methodName 方法, 该方法内部设计到数据库操作，可能会阻塞UI线程"
                    )
                }
            }
        }
    }
}
