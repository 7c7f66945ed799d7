/*
 * Holds version check data: a description, the needRemind and updateType ints, a size, a URL and a
 * version string, all exposed through plain getters and setters with no checks.
 */
package com.cytavel.bos.basic.api.response;

/**
 * This class defines no equals, hashCode or toString, so instances compare by identity and print
 * in Object's default form, unlike the other result classes here.
 */
public class VersionCheckResult {
    private String desc;
    private int needRemind;
    private int size;
    private int updateType;
    private String url;
    private String version;

    public String getDesc() {
        return this.desc;
    }

    public int getNeedRemind() {
        return this.needRemind;
    }

    public int getSize() {
        return this.size;
    }

    public int getUpdateType() {
        return this.updateType;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        return this.version;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNeedRemind(int needRemind) {
        this.needRemind = needRemind;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
