/*
 * Holds the result of a version check as read from JSON: a URL, a version string, a description
 * and three integer fields. Setters fill the object and getters read it back. equals, hashCode and
 * toString all go through the getters and cover the same six fields, so two objects that are equal
 * always hash alike. Each of those three methods wraps its body in AppMethodBeat.i and
 * AppMethodBeat.o calls with one shared id, and every return path closes the pair.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Any JSON field with no matching property here is skipped, so extra keys in the reply do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionCheckResult {
    private String url;
    private String version;
    private String desc;
    private int updateType;
    private int size;
    private int needRemind;

    /**
     * equals asks the other object's canEqual, so a subclass that overrides this can refuse to
     * equal a plain instance and keep equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof VersionCheckResult;
    }

    @Override
    public boolean equals(Object obj) {
        // Every early return below calls AppMethodBeat.o(52169) first; a new return path must do
        // the same or the entry and exit marks stop matching.
        AppMethodBeat.i(52169);
        if (obj == this) {
            AppMethodBeat.o(52169);
            return true;
        }
        if (!(obj instanceof VersionCheckResult)) {
            AppMethodBeat.o(52169);
            return false;
        }
        VersionCheckResult other = (VersionCheckResult) obj;
        // Checked after the instanceof test so that the other object's canEqual, which may be a
        // subclass's, gets to decide.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52169);
            return false;
        }
        // String fields are compared null-safely: two nulls count as equal, but a null and a
        // non-null value do not.
        String this$url = getUrl();
        String that$url = other.getUrl();
        if (this$url == null) {
            if (that$url != null) {
                AppMethodBeat.o(52169);
                return false;
            }
        } else if (!this$url.equals(that$url)) {
            AppMethodBeat.o(52169);
            return false;
        }
        Object this$version = getVersion();
        Object that$version = other.getVersion();
        if (this$version == null) {
            if (that$version != null) {
                AppMethodBeat.o(52169);
                return false;
            }
        } else if (!this$version.equals(that$version)) {
            AppMethodBeat.o(52169);
            return false;
        }
        Object this$desc = getDesc();
        Object that$desc = other.getDesc();
        if (this$desc == null) {
            if (that$desc != null) {
                AppMethodBeat.o(52169);
                return false;
            }
        } else if (!this$desc.equals(that$desc)) {
            AppMethodBeat.o(52169);
            return false;
        }
        // The int fields are compared with != because they are primitives and cannot be null.
        if (getUpdateType() != other.getUpdateType()) {
            AppMethodBeat.o(52169);
            return false;
        }
        if (getSize() != other.getSize()) {
            AppMethodBeat.o(52169);
            return false;
        }
        if (getNeedRemind() != other.getNeedRemind()) {
            AppMethodBeat.o(52169);
            return false;
        }
        AppMethodBeat.o(52169);
        return true;
    }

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

    @Override
    public int hashCode() {
        int hashCode;
        AppMethodBeat.i(52170);
        String $url = getUrl();
        // Each step adds the next field's hash (0 for a null string) and multiplies by 59. The
        // result wraps silently on int overflow, which is allowed for a hash.
        int result = (($url == null ? 0 : $url.hashCode()) + 59) * 59;
        Object $version = getVersion();
        result = (result + ($version == null ? 0 : $version.hashCode())) * 59;
        Object $desc = getDesc();
        result = ((result + ($desc == null ? 0 : $desc.hashCode())) * 59) + getUpdateType();
        result = (result * 59) + getSize();
        // needRemind is added last with no further multiply. The fields and their order match
        // those used in equals.
        hashCode = (result * 59) + getNeedRemind();
        AppMethodBeat.o(52170);
        return hashCode;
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

    @Override
    public String toString() {
        AppMethodBeat.i(52171);
        // Null string fields print as the text null, because string concatenation renders null
        // that way.
        String str = "VersionCheckResult(url=" + getUrl() + ", version=" + getVersion() + ", desc=" + getDesc() + ", updateType=" + getUpdateType() + ", size=" + getSize() + ", needRemind=" + getNeedRemind() + ")";
        AppMethodBeat.o(52171);
        return str;
    }
}
