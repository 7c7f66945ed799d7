/*
 * Wraps android.util.Log behind static helpers with one shared tag and an on/off switch. Debug,
 * info and warn return early when the switch is off, while error always logs. Both fields are
 * private and have no setter, so the tag and the switch keep their initial values.
 */
package com.cytavel.configcenterclient

import android.util.Log

class ConfigCenterLog {
    companion object {
        /**
         * 配置Log日志
         */
        private var logTag: String = "ConfigCenterManager"
        private var logEnabled = true

        fun getLogTag(): String {
            return logTag
        }

        fun isLogEnabled(): Boolean {
            return logEnabled
        }

        @JvmStatic
        fun debug(tag: String = getLogTag(), msg: String) {
            if (!isLogEnabled()) {
                return
            }

            Log.d(tag, msg)
        }

        @JvmStatic
        fun info(tag: String, msg: String) {
            if (!isLogEnabled()) {
                return
            }
            Log.i(tag, msg)
        }

        @JvmStatic
        fun warn(tag: String = getLogTag(), msg: String) {
            if (!isLogEnabled()) {
                return
            }
            Log.w(tag, msg)
        }

        @JvmStatic
        fun error(tag: String, msg: String) {
            Log.e(tag, msg)
        }
    }
}
