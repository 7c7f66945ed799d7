/*
 * Declares the scanner operations a method-channel handler calls. getStatus and toggleLight reply
 * through a MethodChannel.Result, and toggleLight also accepts a null one.
 */
package com.cytavel.bos.flutter.bos_scan.scan

import android.hardware.camera2.CameraAccessException
import io.flutter.plugin.common.MethodChannel

interface ScanController {
    fun restartScan()
    fun setRestartDelay(delay: Double)
    @Throws(CameraAccessException::class)
    fun getStatus(result: MethodChannel.Result)
    fun toggleLight(enable: Boolean?, result: MethodChannel.Result?)
    fun setAutoRestart(autoRestart: Boolean)

    fun stopScan()
    fun resumeScan()

    //销毁
    fun dispose()
}
