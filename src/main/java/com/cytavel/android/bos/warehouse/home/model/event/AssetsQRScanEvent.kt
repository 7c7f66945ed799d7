/*
 * Carries a scanned asset QR payload as a string-keyed map, null until set.
 */
package com.cytavel.android.bos.warehouse.home.model.event

import android.support.annotation.Keep

@Keep
class AssetsQRScanEvent {
    var data: Map<String, Any>? = null
}
