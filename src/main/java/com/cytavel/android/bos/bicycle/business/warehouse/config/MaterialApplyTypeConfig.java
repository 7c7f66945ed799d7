package com.cytavel.android.bos.bicycle.business.warehouse.config;

import com.cytavel.bicyclemaintain.R;

/** The kinds of material application, each with the icon the application list shows. */
public enum MaterialApplyTypeConfig {
    SMART_LOCK(1, R.drawable.business_bicycle_material_apply_smart_lock),
    PARTS(2, R.drawable.business_bicycle_material_apply_parts),
    TOOL(3, R.drawable.business_bicycle_material_apply_tool);

    private final int code;
    private final int icon;

    MaterialApplyTypeConfig(int code, int icon) {
        this.code = code;
        this.icon = icon;
    }

    public int getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }
}
