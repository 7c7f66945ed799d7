/*
 * Holds the mutable state of one scan: its type, code, image paths, preview bitmap and retry
 * count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanview

import android.graphics.Bitmap

class ScanState {
    var scanType = 0

    var qrCode: String? = null

    var imagePaths: Array<String>? = null

    var previewBitmap: Bitmap? = null

    var retryCount = 0


    companion object
}
