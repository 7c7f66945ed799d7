package com.cytavel.android.bos.bicycle.config.dailywork;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;

/**
 * The daily-work screen's pages (its drop-down menu), in the order the menu lists them, with the
 * caption and the role that shows the page. The tree gives no daily-work roles: each page opens to
 * the role of the work it shows (README, values chosen).
 */
public enum DailyWorkMenuConfig {
    MINE_WORK("我的工作", BikeAuth.MaintUserRole15TaskGoingMe.code),
    GRID_WORK("网格工作", BikeAuth.MaintFixedAreaManage.code),
    CITY_WORK("城市工作", BikeAuth.MaintUserRole16TaskGoingAll.code),
    ASSIGNED_TASK("指派任务", BikeAuth.MaintUserRole14BikeCreateTask.code);

    private final String menuText;
    private final int menuAuthority;

    DailyWorkMenuConfig(String menuText, int menuAuthority) {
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
