/*
 * Answers the "bos_log" method channel: it returns the Android release string for
 * getPlatformVersion, prints the arguments of a log call to standard output and replies null, and
 * reports any other method as not implemented.
 */
package com.cytavel.bos.flutter.plugin

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

class BosLogPlugin: MethodChannel.MethodCallHandler {
  companion object {
    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
      val channel = MethodChannel(registrar.messenger(), "bos_log")
      channel.setMethodCallHandler(BosLogPlugin())
    }
  }

  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    if (call.method == "getPlatformVersion") {
      result.success("Android ${android.os.Build.VERSION.RELEASE}")
    } else if (call.method == "log") {
      val arg = call.arguments
      println(arg)
      result.success(null)
    } else {
      result.notImplemented()
    }
  }
}
