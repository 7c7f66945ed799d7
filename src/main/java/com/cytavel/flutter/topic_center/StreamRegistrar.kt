/*
 * Attaches each of the seven stream handlers (builtin, list, map and tuples of two to five) to its
 * own method and event channel through ChannelHandlerRegistry.register. Channel names come from
 * each handler's data type, so every handler added here gets a separate pair of channels.
 */
package com.cytavel.flutter.topic_center

import com.cytavel.flutter.topic_center.streams.BuiltinStream
import com.cytavel.flutter.topic_center.streams.ListStream
import com.cytavel.flutter.topic_center.streams.MapStream
import com.cytavel.flutter.topic_center.streams.Tuple2Stream
import com.cytavel.flutter.topic_center.streams.Tuple3Stream
import com.cytavel.flutter.topic_center.streams.Tuple4Stream
import com.cytavel.flutter.topic_center.streams.Tuple5Stream
import io.flutter.plugin.common.PluginRegistry

object StreamRegistrar {

    fun register(registrar: PluginRegistry.Registrar) {
        ChannelHandlerRegistry.register(registrar, BuiltinStream)
        ChannelHandlerRegistry.register(registrar, ListStream)
        ChannelHandlerRegistry.register(registrar, MapStream)
        ChannelHandlerRegistry.register(registrar, Tuple2Stream)
        ChannelHandlerRegistry.register(registrar, Tuple3Stream)
        ChannelHandlerRegistry.register(registrar, Tuple4Stream)
        ChannelHandlerRegistry.register(registrar, Tuple5Stream)
    }
}
