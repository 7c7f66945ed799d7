/*
 * Holds one update-check result as plain Serializable fields with getters and setters; updateType
 * alone drives the two derived flags.
 */
package com.cytavel.versionupdate.entity;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    private String url;
    private String appVersion;
    private String desc;
    private String size;
    private int updateType;
    private String androidMinSdkVersion;
    private int needRemind;

    public String getAndroidMinSdkVersion() {
        return androidMinSdkVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDesc() {
        return desc;
    }

    public int getNeedRemind() {
        return needRemind;
    }

    public String getSize() {
        return size;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only type 2 counts as forced, so type 1 reports an update that is not forced.
     */
    public boolean isForce() {
        return updateType == 2;
    }

    /**
     * Any positive updateType means an update exists, so 0 or a negative value means none.
     */
    public boolean isHasUpdate() {
        return updateType > 0;
    }

    public void setAndroidMinSdkVersion(String androidMinSdkVersion) {
        this.androidMinSdkVersion = androidMinSdkVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNeedRemind(int needRemind) {
        this.needRemind = needRemind;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists only url, appVersion and size under the label UpdateEntity; desc, updateType and the
     * other fields are left out.
     */
    @Override
    public String toString() {
        return "UpdateEntity{" +
                "url='" + url + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", size='" + size + '\'' +
                '}';
    }
}
