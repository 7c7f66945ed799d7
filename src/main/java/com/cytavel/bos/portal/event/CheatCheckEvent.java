/*
 * Builds a tracking event under the key ebike_cheat_check that records who ran a check and where.
 * The constructor reads the stored user session and the current location from LocationManagerImpl.
 * It then adds them, the current time, the stop flag and the case text as string parameters
 * through one addParams call. AppMethodBeat enter and exit calls with the same id wrap the whole
 * constructor.
 */
package com.cytavel.bos.portal.event;

import com.amap.api.maps.model.LatLng;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheatCheckEvent extends UBTEvent {
    public CheatCheckEvent(boolean isForcedStop, String caseInfo) {
        super("ebike_cheat_check", "助力车作弊检测埋点");
        AppMethodBeat.i(81430);
        String userGuid = null;
        String userName = null;
        String userPhone = null;
        // With no stored session, guid, name and phone stay null and are passed to addParams as
        // null rather than being left out.
        UserInfo userInfo = new DbUserSessionStore().getUserInfo();
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
            userName = userInfo.getUserName();
            userPhone = userInfo.getUserPhone();
        }
        LatLng defLatLng = LocationManagerImpl.getInstance().getLatLng();
        // A null location gives empty strings for both coordinates. cityCode and adCode are read
        // separately from the same LocationManagerImpl instance. The time is formatted down to the
        // second.
        addParams("userGuid", userGuid, "userName", userName, "userPhone", userPhone, "longitude", defLatLng == null ? "" : String.valueOf(defLatLng.longitude),
                "latitude", defLatLng == null ? "" : String.valueOf(defLatLng.latitude), "cityCode", LocationManagerImpl.getInstance().getCityCode(),
                "adCode", LocationManagerImpl.getInstance().getAdCode(), "time", DateTimeUtils.formatNow("yyyy-MM-dd HH:mm:ss"), "isForcedStop", String.valueOf(isForcedStop), "caseInfo", caseInfo);
        AppMethodBeat.o(81430);
    }
}
