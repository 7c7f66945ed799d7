package com.cytavel.android.bos.bicycle.config.workorder;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;

/**
 * The work-order centre's pages (its drop-down menu), in menu order, with the caption and the role that shows the page. The tree gives no roles for them: each page
 * opens to the role its name or work names (README, values chosen).
 */
public enum WorkOrderCenterMenuConfig {
    MINE("我的工单", BikeAuth.MaintUserRole15TaskGoingMe.code),
    CHECK("工单审核", BikeAuth.MaintUserRole33WorkOrderCheck.code);

    private final String menuText;
    private final int menuAuthority;

    WorkOrderCenterMenuConfig(String menuText, int menuAuthority) {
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
