/*
 * Stores the monitor-map filter for each tab as JSON in the electric preferences, with one key for
 * tab 1 and another for tab 2, so the last selection can be restored. Loading returns null when
 * the key is missing, when its value is empty, or when the tab is neither 1 nor 2. Saving ignores
 * a null filter and any other tab.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.storage;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;

public class FilterStore {

    /**
     * 加载上次保存的监控图筛选条件
     *
     * @param tabType 1 电单车监管, 2 停车带监管
     */
    public static ElectricBikeMonitorMapFilter loadLastFilter(Context context, int tabType) {
        // Stays null unless a stored, non-empty JSON string is found; otherwise the JacksonUtils
        // parse result is returned as it is.
        ElectricBikeMonitorMapFilter filter = null;
        switch (tabType) {
            case 1:
                if (MaintainPreferences.getElectricPreferences(context).contains("scenic_last_select_conditions")) {
                    String lastSelect = MaintainPreferences.getElectricPreferences(context).getString("scenic_last_select_conditions", "");
                    if (!TextUtils.isEmpty(lastSelect)) {
                        filter = JacksonUtils.fromJson(lastSelect, ElectricBikeMonitorMapFilter.class);
                    }
                }
                break;
            case 2:
                if (MaintainPreferences.getElectricPreferences(context).contains("scenic_parking_belt_monitor_last_select_conditions")) {
                    String lastParkSelect = MaintainPreferences.getElectricPreferences(context).getString("scenic_parking_belt_monitor_last_select_conditions", "");
                    if (!TextUtils.isEmpty(lastParkSelect)) {
                        filter = JacksonUtils.fromJson(lastParkSelect, ElectricBikeMonitorMapFilter.class);
                    }
                }
                break;
        }
        return filter;
    }

    public static void saveLastFilter(Context context, int tabType, ElectricBikeMonitorMapFilter filter) {
        // A null filter leaves the stored value untouched, so an earlier selection is not cleared.
        if (filter == null) return;
        switch (tabType) {
            case 1:
                // commit writes synchronously and replaces any filter stored earlier for this tab.
                MaintainPreferences.getElectricEditor(context).putString("scenic_last_select_conditions", JacksonUtils.toJson(filter)).commit();
                break;
            case 2:
                MaintainPreferences.getElectricEditor(context).putString("scenic_parking_belt_monitor_last_select_conditions", JacksonUtils.toJson(filter)).commit();
                break;
        }
    }

}
