/*
 * Connects the Dart scanner API to native scanning over one method channel and one event channel.
 * registerWith creates the call handler, a platform-view factory and a texture-based
 * CameraScanner, and keeps both in companion fields shared by every instance. An "initialize" call
 * picks one of them as the active controller; before that, start, restart, stop and dispose reply
 * success without touching any scanner. Events travel back through the sink that the event
 * listener hands to both scanners.
 */
package com.cytavel.bos.flutter.bos_scan

import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.support.annotation.RequiresApi

import com.cytavel.bos.flutter.bos_scan.scan.BosScanViewFactory
import com.cytavel.bos.flutter.bos_scan.scan.CameraScanner
import com.cytavel.bos.flutter.bos_scan.scan.ScanController
import com.cytavel.bos.flutter.bos_scan.result.ResultBuilder
import com.cytavel.bos.flutter.bos_scan.model.BosScanType

import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ScanPlugin:  MethodChannel.MethodCallHandler {
  companion object {
      var platformView: BosScanViewFactory? = null
      internal var textureView: CameraScanner? = null
      // Scanner chosen by the "initialize" call
      private var controller: ScanController? = null

    @JvmStatic
    fun registerWith(registrar: PluginRegistry.Registrar) {
      val channel = MethodChannel(registrar.messenger(), "plugin.bos.cytavel.cn/bos_scan/method")
      channel.setMethodCallHandler(ScanPlugin())

        platformView = BosScanViewFactory()
        registrar.platformViewRegistry().registerViewFactory("bos_scan_view", platformView)

        textureView = CameraScanner(registrar.activity(), registrar.view())
        EventChannel(registrar.messenger(), "plugin.bos.cytavel.cn/bos_scan/event").setStreamHandler(ScanEventHandler())
    }

      /**
       * Hands the same sink to both scanners whichever one is the active controller, and clears
       * both on cancel so neither emits after Dart stops listening.
       */
      class ScanEventHandler : EventChannel.StreamHandler {
          override fun onListen(arguments: Any?, eventSink: EventChannel.EventSink?) {
              platformView?.setEventSink(eventSink)
              textureView?.eventSink = eventSink
          }

          override fun onCancel(arguments: Any?) {
              platformView?.setEventSink(null)
              textureView?.eventSink = null
          }
      }
  }

  @Throws(CameraAccessException::class)
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
      when (call.method) {
          "start_scan" -> {
              controller?.apply {
                  // Missing arguments fall back to no auto-restart and a 0.0 restart delay before
                  // the scan restarts.
                  setAutoRestart(call.argument<Boolean>("multi") ?: false)
                  setRestartDelay(call.argument<Double>("interval") ?: 0.0)
                  restartScan()
              }

              result.success(ResultBuilder.success().build())
          }
          "re_start_scan" -> {
              controller?.resumeScan()

              result.success(ResultBuilder.success().build())
          }
          "initialize" -> {
              // The value is matched against BosScanType ordinals, so reordering that enum changes
              // the mapping; a missing argument selects the platform view, and an unmatched number
              // keeps the previous controller.
              val t = call.argument<Int>("BosScanType") ?: BosScanType.PlatformView.ordinal
              when (t) {
                  BosScanType.PlatformView.ordinal -> {
                      controller = platformView
                  }
                  BosScanType.TextureView.ordinal -> {
                      controller = textureView
                  }
              }

              controller?.apply { getStatus(result) }
          }
          "toggle_light" -> {
              // This is the only call that reports a missing controller as a failure; apply
              // returns the controller itself, so the fallback runs only when the controller is
              // null.
              controller?.apply {
                  toggleLight(call.argument("on"), result)
              } ?: result.success(ResultBuilder.failure("scanner not initialized").build())
          }
          "stop_scan" -> {
              controller?.apply {
                  stopScan()
              }

              result.success(ResultBuilder.success().build())
          }
          "dispose" -> {
              controller?.dispose()

              result.success(ResultBuilder.success().build())
          }
          else -> {
              // Unknown methods still reply through success, carrying a failure payload, instead
              // of calling notImplemented.
              result.success(ResultBuilder.failure("方法未定义").build())
          }
      }
  }
}
