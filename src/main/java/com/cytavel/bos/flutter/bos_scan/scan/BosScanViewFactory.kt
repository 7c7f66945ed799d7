/*
 * A single object serves as the Flutter platform-view factory, as the platform view that factory
 * returns, and as the scan controller. Because of this, create, the control calls and dispose all
 * act on the same inflated layout and scanner view. create inflates the layout once, caches the
 * scanner view and resumes the camera. restartScan installs a listener that sends non-empty codes
 * to the event sink and, when auto-restart is on, restarts scanning. dispose turns off the light,
 * stops the camera and resets all shared state.
 */
package com.cytavel.bos.flutter.bos_scan.scan

import android.content.Context
import android.util.Log
import android.view.View
import com.cytavel.bos.flutter.bos_scan.BosScanResources
import com.cytavel.bos.flutter.bos_scan.result.ResultBuilder
import com.cytavel.bos.flutter.bos_scan.view.BosScanCodeView
import com.cytavel.scancodev2.ScanCodeView
import com.cytavel.scancodev2.model.ScanResult
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class BosScanViewFactory(createArgsCodec: MessageCodec<Any?>? = JSONMessageCodec.INSTANCE) : PlatformViewFactory(createArgsCodec), ScanController, PlatformView {

    /**
     * When this is null, results are dropped, because success is called through a safe call.
     */
    private var eventSink: EventChannel.EventSink? = null
    private var view: View? = null
    /**
     * Used only after a non-empty result; a restart after an empty result always passes 0.0.
     */
    private var restartDelay = 0.0
    private var autoRestart = false
    private var scanView: BosScanCodeView? = null

    fun setEventSink(eventSink: EventChannel.EventSink?) {
        this.eventSink = eventSink
    }

    fun getEventSink(): EventChannel.EventSink? = eventSink

    fun isAutoRestart(): Boolean = autoRestart

    fun getRestartDelay(): Double = restartDelay

    fun getScanView(): BosScanCodeView? = scanView

    override fun restartScan() {
        //添加事件监听
        scanView?.setOnScanCodeListener(object : ScanCodeView.ScanResultListener {
            override fun onScanResult(scanResult: ScanResult?) {
                Log.d("Bos_scan", "Result: ${scanResult?.text ?: "null"}")
                val hasResult = scanResult!!.text.isNotEmpty()
                // Empty text sends no event, but it still triggers an auto-restart, and that
                // restart has no delay.
                if (hasResult) {
                    eventSink?.success(ResultBuilder.success().putString("scanCode", scanResult.text).build())
                }
                if (autoRestart) {
                    // Example: with autoRestart true and restartDelay 1.5, text "ABC" sends an
                    // event and then calls restartScan(1.5), while text "" calls restartScan(0.0).
                    scanView?.restartScan(if (hasResult) restartDelay else 0.0)
                }
            }

        })
        // Each call replaces the listener, so only the most recent one reports results.
        scanView?.restartScan()
    }


    override fun setRestartDelay(delay: Double) {
        this.restartDelay = delay
    }

    /**
     * Replies with success without querying the camera.
     */
    override fun getStatus(result: MethodChannel.Result) {
        result.success(ResultBuilder.success().build())
    }

    override fun toggleLight(enable: Boolean?, result: MethodChannel.Result?) {
        if (enable != null) {
            scanView?.toggleLight(enable)
        } else {
            scanView?.toggleLight()
        }
        // Reports the light state after the change, or false when no scanner view exists.
        result?.success(ResultBuilder.success().putBoolean("state", scanView?.isLightOpen ?: false).build())
    }

    override fun setAutoRestart(autoRestart: Boolean) {
        this.autoRestart = autoRestart
    }

    override fun resumeScan() {
        //开启扫码
        scanView?.onScanResume()
        scanView?.restartScan()
    }

    /**
     * Unlike dispose, this keeps the listener, the cached views and the settings.
     */
    override fun stopScan() {
        //关闭扫码
        scanView?.onScanPause()
        scanView?.onScanDestroy()
    }

    /**
     * The view and the scanner are cached, so repeated calls return this same object whatever the
     * viewId or args.
     */
    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        // 创建view
        if (view == null) {
            view = View.inflate(context, BosScanResources.BosScanLayoutIds.bos_scan_avtivity, null)
        }
        if (scanView == null) {
            scanView = view?.findViewById<BosScanCodeView>(BosScanResources.BosScanViewIds.scanCode_view)
        }
        //开启扫码
        scanView?.onScanResume()
        return this
    }

    override fun dispose() {
        //关闭扫码
        scanView?.setOnScanCodeListener(null)
        scanView?.toggleLight(false)
        scanView?.onScanPause()
        scanView?.onScanDestroy()

        // These resets let a later create start with default settings and no sink.
        setAutoRestart(false)
        setRestartDelay(0.0)
        setEventSink(null)
        scanView = null
        view = null
    }

    override fun getView(): View {
        // Throws until create has inflated the view, and again after dispose.
        return view!!
    }
}
