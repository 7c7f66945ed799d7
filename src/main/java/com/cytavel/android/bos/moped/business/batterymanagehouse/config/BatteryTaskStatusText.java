/*
 * Maps an integer battery task status code to a localized label and to a resolved display color,
 * both through ResourceUtils; the two static methods are independent and keep no state.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.config;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryTaskStatusText {
    public static String getTaskStatusText(int status) {
        AppMethodBeat.i(40669);
        // Codes other than 1, 2 and 3 keep this default, so the label is never null.
        String name = "";
        if (status == 1) {
            name = ResourceUtils.getString(R.string.bussiness_moped_to_do);
        } else if (status == 2) {
            name = ResourceUtils.getString(R.string.bussiness_moped_doing);
        } else if (status == 3) {
            name = ResourceUtils.getString(R.string.bussiness_moped_abandone);
        }
        AppMethodBeat.o(40669);
        return name;
    }

    public static int getTaskStatusColor(int status) {
        AppMethodBeat.i(40670);
        int color;
        // Only status 1 gets the first color; every other code, unknown ones included, shares the
        // second.
        if (status == 1) {
            color = R.color.color_ff7e00;
        } else {
            color = R.color.color_030303;
        }
        // The chosen resource id is replaced by the resolved color value, so the returned int is a
        // color, not an id.
        color = ResourceUtils.getColor(color);
        AppMethodBeat.o(40670);
        return color;
    }
}
