/*
 * Creates a CustomUbtEvent with the switchLapEvent and switch identifiers, then fills its business
 * info once, at construction, with the current location, city and district codes, a fixed category
 * and description, and the stored user's phone.
 */
package com.cytavel.android.bos.changebattery.business.basic.ublap.config

import android.support.annotation.Keep
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.hiubt.event.CustomUbtEvent
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
public class LapEvent : CustomUbtEvent {

    public constructor() : super("switchLapEvent", "switch") {
        AppMethodBeat.i(131186);
        //位置信息
        val latLng: LatLng? = LocationManager.getInstance().getLatLng();
        // Latitude and longitude are added only when a location is known; otherwise both keys are
        // absent rather than zero.
        if(null != latLng) {
            putBusinessInfo("latitude",latLng.latitude);
            putBusinessInfo("longitude",latLng.longitude);
        }
        //业务块
        putBusinessInfo("categoryId", "switch")
        //城市
        putBusinessInfo("cityCode",LocationManager.getInstance().getCityCode());
        //区县
        putBusinessInfo("adCode",LocationManager.getInstance().getAdCode());
        //用户手机号
        val userInfo: UserInfo? = DbUserSessionStore.getInstance().getUserInfo();
        // With no stored user, the phone key is omitted.
        if(null != userInfo) {
            putBusinessInfo("userPhone",userInfo.getUserPhone());
        }
        putBusinessInfo("description", "换电行为链路分析埋点");
        AppMethodBeat.o(131186);
    }

}
