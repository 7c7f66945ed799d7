package com.cytavel.android.bos.bicycle.config.bom;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;

/**
 * The BOM monitor's pages (its drop-down menu), in menu order, with the caption and the role that shows the page. The tree gives no roles for them: each page
 * opens to the role its name or work names (README, values chosen).
 */
public enum BomMonitorMenuConfig {
    SELECT_MONITOR("抽检监控", BikeAuth.MaintUserRole5BikeQualityControl.code),
    SUBMIT_QUALIFIED_MONITOR("提交合格监控", BikeAuth.MaintBikeQualityCheck.code);

    private final String menuText;
    private final int menuAuthority;

    BomMonitorMenuConfig(String menuText, int menuAuthority) {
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
