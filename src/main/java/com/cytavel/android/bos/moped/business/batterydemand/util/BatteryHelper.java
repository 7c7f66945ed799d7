/*
 * Static helpers for battery display: a status-to-text lookup and a zero-amount check.
 */
package com.cytavel.android.bos.moped.business.batterydemand.util;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryHelper {

    /**
     * Maps status 1, 2 and 3 to their string resources and any other value to an empty string, so
     * the order description lines carry no status text for unknown codes.
     */
    public static String getBatteryTypeText(int status) {
        AppMethodBeat.i(39925);
        String str;

        if (status == 1) {
            str = ResourceUtils.getString(R.string.full_battery);
        } else if (status == 2) {
            str = ResourceUtils.getString(R.string.loss_ele);
        } else if (status == 3) {
            str = ResourceUtils.getString(R.string.empty_ele);
        } else {
            str = "";
        }
        AppMethodBeat.o(39925);
        return str;
    }

    // 任一电池数量为 0 时返回 true
    public static boolean hasEmptyBattery(List<AddBatteryBean> batteries) {
        AppMethodBeat.i(39926);

        boolean hasEmptyBattery = false;

        // Stops at the first zero amount; an empty list yields false.
        for (AddBatteryBean battery : batteries) {
            if (battery.getBatteryAmount() == 0) {
                hasEmptyBattery = true;
                break;
            }
        }
        AppMethodBeat.o(39926);
        return hasEmptyBattery;
    }
}
