package com.cytavel.android.bos.moped.track.event;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;

/** The store manager's button clicks that are tracked, named as the tracking events' other clicks are. */
public class ClickEvents {
    public static final ButtonClickEvent CALENDER_TAB_CLICK_EVENT =
            new ButtonClickEvent("BOS_C_E_仓库管理_日历", "BOS_P_E_仓库管理页面", "");
    public static final ButtonClickEvent CALENDER_REPAIR_REPORT_CLICK_EVENT =
            new ButtonClickEvent("BOS_C_E_仓库管理_维修报表", "BOS_P_E_仓库管理页面", "");
}
