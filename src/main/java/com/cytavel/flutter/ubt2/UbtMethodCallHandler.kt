/*
 * Forwards Flutter tracking calls to UBTEventRecorder through a singleton channel handler. Each
 * call must carry "eventId" and "params", and these are built into a UBTEvent with an empty second
 * field. The method name then chooses the boolean flag passed to the recorder.
 */
package com.cytavel.flutter.ubt2

import com.talrelia.ckubt.UBTEventRecorder
import com.talrelia.ckubt.event.UBTEvent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

object UbtMethodCallHandler : MethodChannel.MethodCallHandler {

  @JvmStatic
  fun register(registrar: PluginRegistry.Registrar) {
    MethodChannel(registrar.messenger(), "com.cytavel.flutter_ubt").setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    // A missing key throws here without sending any reply on the channel.
    if (!call.hasArgument("eventId") || !call.hasArgument("params")) {
      throw IllegalArgumentException("eventId or params must not be null!")
    }
    val eventId = call.argument<String>("eventId")
    val params = call.argument<Map<String, Any>>("params")
    // The event is built before the method name is checked, so an unknown method still needs both
    // arguments.
    val event = UBTEvent(eventId, "", params)
    when (call.method) {
      "monitorEvent" -> {
        UBTEventRecorder.getInstance().recordEvent(event, true)
        result.success(null)
      }
      "bizEvent" -> {
        UBTEventRecorder.getInstance().recordEvent(event, false)
        result.success(null)
      }
      else -> result.notImplemented()
    }
  }
}
