/*
 * Declares the scan-screen actions: restarting the scan, with or without a clearBikeNo flag, and
 * starting a photo, alongside ErrorView.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract

import com.cytavel.android.bos.component.platform.presentation.view.ErrorView

interface ScanQrCodeActions : ErrorView {

    /**
     * 重新开始扫描
     */
    fun restartScan()

    fun restartScan(clearBikeNo: Boolean)

    fun startPhoto()
}
