/*
 * One maintenance order row in which every field is a nullable String starting empty, so it can
 * still become null when assigned; num and pkgNum must be parsed before any arithmetic.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain

class MaintainSubEntity {
    var orderNo: String? = ""
    var source: String? = ""
    var creator: String? = ""
    var status: String? = ""
    var creatorName: String? = ""
    var creatorPhone: String? = ""
    var whSn: String? = ""
    var whName: String? = ""
    var whAreaSn: String? = ""
    var relatedSn: String? = ""
    var logisticsSn: String? = ""
    var subType: String? = ""
    var remark: String? = ""
    var createTime: String? = ""
    var updateTime: String? = ""
    var num: String? = ""
    var pkgNum: String? = ""
}
