package com.cytavel.flutter.topic_center.channel

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object ChannelRegistrar {

    /**
     * Each handler supplies its own channel name, so registering needs no separate name argument.
     */
    interface ChannelMethodHandler : MethodChannel.MethodCallHandler {
        fun channelName(): String
    }

    interface ChannelEventHandler : EventChannel.StreamHandler {
        fun eventChannelName(): String
    }

    // Binds the handler to a new event channel named by the handler and hands the channel to the callback.
    fun <T : ChannelEventHandler> registerEventChannel(
        registrar: PluginRegistry.Registrar,
        handler: T,
        result: (EventChannel) -> Unit = {}
    ) {
        val channel = EventChannel(registrar.messenger(), handler.eventChannelName())
        // The handler is attached before the callback runs, so the callback always gets a channel
        // already wired to it.
        channel.setStreamHandler(handler)
        result.invoke(channel)
    }

    // Binds the handler to a new method channel named by the handler and hands the channel to the callback.
    fun <T : ChannelMethodHandler> registerMethodChannel(
        registrar: PluginRegistry.Registrar,
        handler: T,
        result: (MethodChannel) -> Unit = {}
    ) {
        val channel = MethodChannel(registrar.messenger(), handler.channelName())
        // As above, the channel reaches the callback only after the handler is set.
        channel.setMethodCallHandler(handler)
        result.invoke(channel)
    }

}
