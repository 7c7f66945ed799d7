package com.cytavel.configcenterclient

import com.google.gson.Gson

object ConfigAccessorUtils {

    private val gson = Gson()

    /**
     * Reads the key's text and converts it to clazz; null when the key is missing. A value that
     * cannot be read as clazz throws, so a parse chain moves on to its next task.
     */
    @JvmStatic
    fun <T> getObject(accessor: ConfigAccessor, key: String, clazz: Class<T>): T? {
        val value = accessor.getString(key, null) ?: return null
        if (clazz == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        return gson.fromJson(value, clazz)
    }
}
