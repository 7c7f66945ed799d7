package com.cytavel.bos.component.antitrick.phone.model

/**
 * The serving cell as the phone reports it: GSM cells give lac and cellid, CDMA cells nid and bid.
 */
class CellInfo {
    var mcc: String? = null
    var lac: Int = 0
    var cellid: Int = 0
    var nid: Int = 0
    var bid: Int = 0
}
