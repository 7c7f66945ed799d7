/*
 * Jackson skips unknown JSON fields for this class. Missing fields keep their defaults: empty
 * strings, 0, or false.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BikeSchoolTypeInfo(
        var campusServiceId: String = "",
        var campusServiceName: String = "",
        var bikeNo: String = "",  // 车辆编号
        var bikeStatusCode: Int = 0,
        var campusBikeFlag: Boolean = false   // 是否为校园车  true是
)
