/*
 * Plain holder of nullable mutable strings and one string list for asset QR scan data; @Keep stops
 * code shrinking from stripping or renaming it.
 */
package com.cytavel.android.bos.warehouse.home.model.data

import android.support.annotation.Keep

@Keep
class AssetsQRScanData {
    var materialCode: String? = null
    var scanQrConfig: String? = null
    var assetSnList: List<String>? = null
    var subType: String? = null
    var type: String? = null
    var materialName: String? = null
    var recipientUserNo: String? = null
    var warehouseCode: String? = null
    var fromLocationCode: String? = null
    var lostSnNumber: String? = null
}
