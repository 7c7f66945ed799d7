/*
 * Exposes ObservableValue instances to Flutter through two channels per handler. Dart sends "get"
 * with topic and type arguments on a method channel named by the handler's data type. The handler
 * replies with the converted current value and then subscribes once per topic and type pair. Each
 * later setValue is pushed as a map of topic, type and converted value to the sink given by
 * onListen. Until onListen runs, eventSink is null and those pushes are dropped.
 */
package com.cytavel.flutter.topic_center

import com.cytavel.flutter.topic_center.channel.ChannelRegistrar
import com.cytavel.flutter.topic_center.channel.ChannelRegistrar.ChannelEventHandler
import com.cytavel.flutter.topic_center.channel.ChannelRegistrar.ChannelMethodHandler
import com.cytavel.flutter.topic_center.streams.DataType
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object ChannelHandlerRegistry {

    /**
     * One object serves both channels, so the subscriptions made by method calls emit into the
     * sink owned by the event side.
     */
    abstract class BaseStreamHandler<T : Any> : ChannelEventHandler, ChannelMethodHandler {
        private var eventSink: EventChannel.EventSink? = null
        /**
         * Keyed by "topic@type", holding the unsubscribe function that observe returns; entries
         * are only ever added.
         */
        private val activeSubscriptions: MutableMap<String, () -> Unit> = mutableMapOf()
        protected abstract fun getDataType(): DataType
        /**
         * By default values pass through unchanged; override it to reshape values before they
         * cross the channel.
         */
        protected open fun getConverter(): (T?) -> Any? = IdentityTransform

        final override fun channelName(): String = getDataType().methodKey
        final override fun eventChannelName(): String = getDataType().eventKey

        /**
         * Maps a (topic, type) pair to the value to serve.
         */
        protected abstract fun getValueSource(): (String, String) -> ObservableValue<out T>


        private fun emit(topic: String, type: String, value: T) {
            val data = mapOf(
                "topic" to topic,
                "type" to type,
                "value" to getConverter()(value)
            )
            // With no listener attached, the event is silently skipped.
            eventSink?.success(data)
        }

        final override fun onCancel(data: Any?) {
            eventSink?.endOfStream()
        }

        final override fun onListen(data: Any?, sink: EventChannel.EventSink) {
            // A new listener replaces the old one, and the old sink is closed first so only one
            // sink receives events.
            eventSink?.endOfStream()
            eventSink = sink
        }

        final override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {

            when (call.method) {
                "get" -> {
                    // A missing topic or type answers notImplemented rather than an error.
                    val topic = call.argument<String>("topic") ?: return result.notImplemented()
                    val type = call.argument<String>("type") ?: return result.notImplemented()

                    val valueSource = getValueSource()(topic, type)
                    // The reply is sent before subscribing. Before any set, getValue() is null and
                    // the converter receives null.
                    result.success(getConverter()(valueSource.getValue()))

                    // Subscribe only once per topic and type
                    val hasListener = activeSubscriptions.containsKey("$topic@$type")
                    (if (hasListener) null else valueSource)?.let { ds ->
                        ds.observe(false) {
                            // Registered with emitCurrent false because the reply already carried
                            // the current value; each later setValue lands here.
                            emit(topic, type, it)
                        }?.let { activeSubscriptions.put("$topic@$type", it) }
                    }
                }
                else -> result.notImplemented()
            }
        }

        private object IdentityTransform : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? {
                return p1
            }

        }
    }

    /**
     * The same handler instance is bound to both its method channel and its event channel.
     */
    fun <T : BaseStreamHandler<*>> register(registrar: PluginRegistry.Registrar, handler: T) {
        ChannelRegistrar.registerMethodChannel(registrar, handler)
        ChannelRegistrar.registerEventChannel(registrar, handler)
    }

}
