/*
 * Tracking event for a cheat-check result, built entirely in the constructor. It gathers the
 * stored user's identity, the current location and city codes, the local time, the isForcedStop
 * flag and a case description, and adds them all as one set of parameters.
 */
package com.cytavel.android.bos.moped.tracking;

import com.amap.api.maps.model.LatLng;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @description: 作弊检测的埋点
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MopedCheatCheckEvent extends UBTEvent {

    public MopedCheatCheckEvent(boolean isForcedStop, String caseInfo) {
        super("ebike_cheat_check",
                "助力车作弊检测埋点");
        AppMethodBeat.i(54644);
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        String userGuid = null;
        String userPhone = null;
        String userName = null;
        // With no stored user, the three user parameters are passed as null.
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
            userPhone = userInfo.getUserPhone();
            userName = userInfo.getUserName();
        }
        // Without a location fix, longitude and latitude become empty strings rather than null.
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        addParams("userGuid", userGuid,
                "userName", userName,
                "userPhone", userPhone,
                "longitude", latLng == null ? "" : String.valueOf(latLng.longitude),
                "latitude", latLng == null ? "" : String.valueOf(latLng.latitude),
                "cityCode", LocationManagerImpl.getInstance().getCityCode(),
                "adCode", LocationManagerImpl.getInstance().getAdCode(),
                "time", DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"),
                "isForcedStop", String.valueOf(isForcedStop),
                "caseInfo", caseInfo);
        AppMethodBeat.o(54644);
    }
}
