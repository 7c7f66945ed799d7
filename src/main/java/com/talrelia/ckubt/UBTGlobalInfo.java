package com.talrelia.ckubt;

import lombok.Data;

/**
 * The app and device fields that every entry carries; init fills them, config replaces otherConfig.
 */
@Data
class UBTGlobalInfo {

    private UBTGlobalInfoConfig otherConfig = new UBTGlobalInfoConfig();
    private String appVersion;
    private String appType;
    private String platform;
    private String deviceId;
    private String deviceModel;
    private String manufacturer;
    private String os;
    private String osVersion;
    private int screenHeight;
    private int screenWidth;
}
