/*
 * Opens the no-scan QR screen from anywhere and routes its result back to the caller through a
 * callback. The callback is stored in a static field on MopedBikeNoScanQRCodeActivity before the
 * activity starts, so a later launch replaces an earlier caller's callback.
 */
package com.cytavel.android.bos.moped.basicability.business.scan

import android.content.Intent
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.basicability.business.scan.internal.view.MopedBikeNoScanQRCodeActivity
import com.cytavel.android.bos.moped.basicability.business.scan.internal.view.QRScannerContext
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic

/**
 * 免扫码入口
 *
 */
object NoScanQrLauncher {

    /**
     * 进入免扫码
     *
     * @param title 自定义标题
     */
    @JvmStatic
    fun startWithTitle(title: CharSequence?, onResult: (code: String, context: QRScannerContext) -> Unit) {
        AppMethodBeat.i(54912);
        // Set before startActivity so the callback is in place when the screen runs.
        MopedBikeNoScanQRCodeActivity.onResult = onResult

        // Started from the application instance, which is why NEW_TASK is added. The title extra
        // is left out when title is null.
        MopedApp.getInstance().startActivity(Intent(MopedApp.getInstance(), MopedBikeNoScanQRCodeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (title != null) putExtra("title", title)
        })
        AppMethodBeat.o(54912);
    }

    /**
     * 进入免扫码
     */
    @JvmStatic
    fun start(onResult: (code: String, context: QRScannerContext) -> Unit) {
        AppMethodBeat.i(54911);
        // Same as startWithTitle, with no title extra.
        startWithTitle(null, onResult)
        AppMethodBeat.o(54911);
    }
}
