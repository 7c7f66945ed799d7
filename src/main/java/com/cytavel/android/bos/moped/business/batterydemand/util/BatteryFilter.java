/*
 * Static helpers that split a battery list by use code, keeping input order.
 */
package com.cytavel.android.bos.moped.business.batterydemand.util;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据使用的类型对电池列表进行分类
 */
public class BatteryFilter {

    /**
     * Returns a new list of the batteries with use code 1; an empty input gives an empty list, and
     * a null input throws NullPointerException in the loop.
     */
    public static List<AddBatteryBean> filterPrimaryBatteries(List<AddBatteryBean> batteries) {
        AppMethodBeat.i(39927);
        List<AddBatteryBean> primaryBatteries = new ArrayList<>();
        for (AddBatteryBean battery : batteries) {
            if (1 == battery.getUseCode()) {
                primaryBatteries.add(battery);
            }
        }
        AppMethodBeat.o(39927);
        return primaryBatteries;
    }

    /**
     * Same as filterPrimaryBatteries but for use code 2; use code 3 has no filter here.
     */
    public static List<AddBatteryBean> filterSecondaryBatteries(List<AddBatteryBean> batteries) {
        AppMethodBeat.i(39928);
        List<AddBatteryBean> secondaryBatteries = new ArrayList<>();
        for (AddBatteryBean battery : batteries) {
            if (2 == battery.getUseCode()) {
                secondaryBatteries.add(battery);
            }
        }
        AppMethodBeat.o(39928);
        return secondaryBatteries;
    }
}
