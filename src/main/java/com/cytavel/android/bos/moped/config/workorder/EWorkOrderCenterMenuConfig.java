package com.cytavel.android.bos.moped.config.workorder;

import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;

/** The work-order centre's tabs: the title and the role that shows each. */
public enum EWorkOrderCenterMenuConfig {
    MINE("我的工单", ElectricBikeAuth.MaintUserRoleElectricWorkOrder),
    CHECK("工单抽查", ElectricBikeAuth.MaintUserRoleElectricWorkOrderSpotCheck);

    private final String menuText;
    private final ElectricBikeAuth auth;

    EWorkOrderCenterMenuConfig(String menuText, ElectricBikeAuth auth) {
        this.menuText = menuText;
        this.auth = auth;
    }

    public String getMenuText() {
        return menuText;
    }

    public int getMenuAuthority() {
        return auth.code;
    }
}
