/*
 * Plain mutable holder for one scan outcome: its type, text content, decoded codes, image and
 * status.
 */
package com.cytavel.android.bos.changebattery.business.scan.scanview

import android.graphics.Bitmap

class ScanResult {

    var type: Int = 0
    var content: String? = null
    var codes: Array<String>? = null
    var bitmap: Bitmap? = null
    var status: Int = 0
}
