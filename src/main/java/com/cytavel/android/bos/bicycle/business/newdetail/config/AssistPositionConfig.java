package com.cytavel.android.bos.bicycle.business.newdetail.config;

import com.cytavel.bicyclemaintain.R;

/**
 * The icon of a bike's assist position by its position code, numbered as the positions' types
 * (MonitorHelper: 0 GPS, 1 GPRS, 2 multi, 3 user, 4 operator, 5 Bluetooth).
 */
public enum AssistPositionConfig {
    GPS(0, R.drawable.business_bicycle_icon_user_bike),
    GPRS(1, R.drawable.business_bicycle_icon_user_bike),
    MULTI(2, R.drawable.business_bicycle_icon_user_bike),
    USER(3, R.drawable.business_bicycle_icon_user_phone),
    OPERATOR(4, R.drawable.business_bicycle_icon_user_phone),
    BLUE_TOOTH(5, R.drawable.business_bicycle_icon_ble);

    private final int code;
    private final int imgRes;

    AssistPositionConfig(int code, int imgRes) {
        this.code = code;
        this.imgRes = imgRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    /** The config of the position code, or null for a code none has. */
    public static AssistPositionConfig findPositionByCode(int code) {
        for (AssistPositionConfig config : values()) {
            if (config.code == code) {
                return config;
            }
        }
        return null;
    }
}
