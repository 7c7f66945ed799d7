/*
 * Holds the query for parking sites on the monitor map, sent under the action name given to the
 * base request constructor. A caller sets the paging fields, the two corner points of a map box,
 * the status flags and the area code lists. The reply is typed as GetEvParkingsByListResponse.
 * Fields left unset keep null, zero or false.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvParkingsByListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class GetEvParkingsByListRequest : BusinessChangeBatteryBaseApiRequest<GetEvParkingsByListResponse>("switch.maint.evBosData.getEvParkingsByList") {
    /**定位到的城市*/
    var cityGuid: String? = null
    /**查询半径*/
    var radius: Double = 0.00
    /**查询页码*/
    var page: Int = 0
    /**查询行数*/
    var size: Int = 0
    /**左下坐标*/
    var leftBottom: PosLatLng? = null
    /**右上坐标*/
    var rightTop: PosLatLng? = null
    /**1仓0正常*/
    var outOfWork: Int? = null
    /**低电 0正常1低*/
    var lowerElec: Int? = null
    /**是否归并站点(默认false)*/
    var convergeService: Boolean = false
    /**出入库口区域编码*/
    var areaCityList: List<String>? = null
    /**大区编号*/
    var bigAreaList: List<String>? = null
    /**小区编号*/
    var smallAreaList: List<String>? = null
    /**
     * Generics are erased at runtime, so the reply type is handed over as a Class object that must
     * name the same type as the class's type argument.
     */
    override fun getResponseClazz(): Class<GetEvParkingsByListResponse> {
        return GetEvParkingsByListResponse::class.java
    }
}
