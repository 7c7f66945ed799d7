package com.cytavel.android.bos.bicycle.config.datacenter;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;

/**
 * The data centre's pages (its drop-down menu), in menu order, with the caption and the role that shows the page. The tree gives no roles for them: each page
 * opens to the role its name or work names (README, values chosen).
 */
public enum DataCenterMenuConfig {
    MINE("我的数据", BikeAuth.MaintUserRole15TaskGoingMe.code),
    PERSONNEL("人员数据", BikeAuth.MaintUsersUbordinateSalaryStatistics.code),
    GRID("网格数据", BikeAuth.MaintFixedAreaManage.code),
    CITY("城市数据", BikeAuth.MaintBikeManagerCounter.code),
    IDLE_MAP("闲置地图", BikeAuth.MaintPowerIdleShortTime.code);

    private final String menuText;
    private final int menuAuthority;

    DataCenterMenuConfig(String menuText, int menuAuthority) {
        this.menuText = menuText;
        this.menuAuthority = menuAuthority;
    }

    public String getMenuText() {
        return menuText;
    }

    public Integer getMenuAuthority() {
        return menuAuthority;
    }
}
