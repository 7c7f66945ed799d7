package com.cytavel.android.bos.scenicspot.config.menu;

import com.cytavel.resources.AppResources;

/**
 * The scenic spot's menus, with the codes the home menu gives them (8001 take bike, 203 the
 * monitor, 8101 scan to change the battery, 8102 scan to open or close a lock), the label and the
 * icon a menu button shows.
 */
public enum MenuConfig {
    E_SCENIC_TAKE_BIKE(8001, "景区取车", AppResources.drawable.business_scenic_icon_bike),
    E_SCENIC_MONITOR(203, "地图找车", AppResources.drawable.business_scenic_icon_bike_big),
    E_SCENIC_SWEEP_BATTERY(8101, "扫码换电", AppResources.drawable.business_scenic_icon_sweep_look_power),
    E_SCENIC_SWEEP_LOCK(8102, "扫码开关锁", AppResources.drawable.business_scenic_icon_sweep_open_lock);

    private final int code;
    private final String name;
    private final int iconResId;

    MenuConfig(int code, String name, int iconResId) {
        this.code = code;
        this.name = name;
        this.iconResId = iconResId;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
