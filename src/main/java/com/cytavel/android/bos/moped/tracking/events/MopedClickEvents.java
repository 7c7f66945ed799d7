package com.cytavel.android.bos.moped.tracking.events;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;

/**
 * Clicks on the monitor map's bike panel.
 */
public class MopedClickEvents {
    /** 底部弹层工具 */
    public static final UBTEvent MONITOR_TOOLS_CLICK = new UBTEvent("bos_click_ebike_monitormap_tools", "点击底部弹层工具");

    public static final UBTEvent MONITOR_BELL_CLICK = BosTrackingEvents.ebikeMonitorMapRingClick;

    /** 底部弹层-定位 */
    public static final UBTEvent MONITOR_LOCATION_CLICK = new UBTEvent("bos_click_ebike_monitormap_location", "点击底部弹层定位");
}
