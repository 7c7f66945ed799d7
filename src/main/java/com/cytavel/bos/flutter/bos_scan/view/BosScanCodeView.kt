/*
 * Extends ScanCodeView so that scanning can be restarted at once or after a delay given in
 * seconds. Both paths restart through the parent's restartPreview.
 */
package com.cytavel.bos.flutter.bos_scan.view

import android.content.Context
import android.util.AttributeSet
import com.cytavel.scancodev2.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 可以重启的二维码/条形码识别view
 */
class BosScanCodeView : ScanCodeView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun restartScan() {
        AppMethodBeat.i(58675);
        super.restartPreview()
        AppMethodBeat.o(58675);
    }

    fun restartScan(interval: Double) {
        AppMethodBeat.i(58676);
        // The interval is in seconds, so 1.5 posts the restart 1500 ms later, and toLong drops any
        // fraction of a millisecond.
        postDelayed({
            super.restartPreview()
        }, (interval * 1000).toLong())
        AppMethodBeat.o(58676);
    }

}
