package com.cytavel.android.bos.bicycle.business.warehouse.config;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

/**
 * The states of a material application, in the order of the list's tabs; each tab marks itself
 * active when the list shows its state.
 */
public enum MaterialApplyStateConfig {
    CHECKING(1, "审核中", R.color.color_FCAC15),
    PASS(2, "已通过", R.color.color_green),
    REJECT(3, "已驳回", R.color.red);

    private final int code;
    private final String text;
    private final int color;
    private boolean active;

    MaterialApplyStateConfig(int code, String text, int color) {
        this.code = code;
        this.text = text;
        this.color = color;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The state's text, or an empty text for a code no state has. */
    public static String getTextByCode(Integer code) {
        for (MaterialApplyStateConfig config : values()) {
            if (code != null && config.code == code) {
                return config.text;
            }
        }
        return "";
    }

    /** The state's text colour, or the plain text colour for a code no state has. */
    public static int getTextColorByCode(int code) {
        for (MaterialApplyStateConfig config : values()) {
            if (config.code == code) {
                return ResourceUtils.getColor(config.color);
            }
        }
        return ResourceUtils.getColor(R.color.color_333333);
    }
}
