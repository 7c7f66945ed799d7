/*
 * Defines a receiver for config values; the factory's receiver sends each accepted value, with its
 * key and module code, over the MethodChannel as a "subscribeNext" call.
 */
package com.cytavel.configcenter

import io.flutter.plugin.common.MethodChannel

/**
 * @description：配置项订阅者
 */
interface ConfigSubscriber<T> {

    companion object SubscriberFactory {
        fun <T> create(channel: MethodChannel, key: String, moduleCode: String): ConfigSubscriber<T> {
            return object : ConfigSubscriber<T> {
                override fun accept(value: T?) {
                    val map: MutableMap<String, Any?> = HashMap()
                    map["key"] = key
                    map["moduleCode"] = moduleCode
                    map["value"] = value
                    channel.invokeMethod("subscribeNext", map)
                }
            }
        }
    }

    fun accept(value: T?)

}
