/*
 * Entry point: the static register, reachable from Java through @JvmStatic, hands the Flutter
 * registrar to StreamRegistrar.register.
 */
package com.cytavel.flutter.topic_center.plugin

import com.cytavel.flutter.topic_center.StreamRegistrar
import io.flutter.plugin.common.PluginRegistry

class TopicCenterPlugin {
    companion object TopicCenterRegistrar {
        @JvmStatic
        fun register(registrar: PluginRegistry.Registrar) {
            StreamRegistrar.register(registrar)
        }
    }

}
