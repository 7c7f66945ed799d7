/*
 * Holds the answer to a version check: url, version and desc strings plus updateType, size and
 * needRemind ints, filled by Jackson with unknown properties skipped. equals tests the three
 * strings null-safely in order, then the three ints with ==, and returns false at the first
 * mismatch. hashCode folds the same six values in the same order. The ints keep 0 when absent from
 * the JSON, and this class does not interpret any of their values. Each override brackets its body
 * with an AppMethodBeat pair on its own id.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class VersionCheckResult {
    private String url;
    /**
     * version is compared as plain text, so "1.0" and "1.0.0" are unequal, and this class does not
     * order versions.
     */
    private String version;
    private String desc;
    private int updateType;
    private int size;
    private int needRemind;
    /**
     * equals calls this on the other object, so a subclass overriding it can decline equality and
     * keep the relation symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof VersionCheckResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134782);
        if(o == this) {
            AppMethodBeat.o(134782);
            return true;
        } else if(!(o instanceof VersionCheckResult)) {
            AppMethodBeat.o(134782);
            return false;
        } else {
            VersionCheckResult other = (VersionCheckResult)o;
            if(!other.canEqual(this)) {
                AppMethodBeat.o(134782);
                return false;
            } else {
                // Each labelled block breaks out on a match (both null, or equals() true) and
                // otherwise falls through to return false.
                label60: {
                    Object this$url = this.getUrl();
                    Object other$url = other.getUrl();
                    if(this$url == null) {
                        if(other$url == null) {
                            break label60;
                        }
                    } else if(this$url.equals(other$url)) {
                        break label60;
                    }

                    AppMethodBeat.o(134782);
                    return false;
                }

                label53: {
                    Object this$version = this.getVersion();
                    Object other$version = other.getVersion();
                    if(this$version == null) {
                        if(other$version == null) {
                            break label53;
                        }
                    } else if(this$version.equals(other$version)) {
                        break label53;
                    }

                    AppMethodBeat.o(134782);
                    return false;
                }

                // desc uses the inverted test: return false on mismatch, continue on match.
                Object this$desc = this.getDesc();
                Object other$desc = other.getDesc();
                if(this$desc == null) {
                    if(other$desc != null) {
                        AppMethodBeat.o(134782);
                        return false;
                    }
                } else if(!this$desc.equals(other$desc)) {
                    AppMethodBeat.o(134782);
                    return false;
                }

                // The ints are compared only after all three strings match.
                if(this.getUpdateType() != other.getUpdateType()) {
                    AppMethodBeat.o(134782);
                    return false;
                } else if(this.getSize() != other.getSize()) {
                    AppMethodBeat.o(134782);
                    return false;
                } else if(this.getNeedRemind() != other.getNeedRemind()) {
                    AppMethodBeat.o(134782);
                    return false;
                } else {
                    AppMethodBeat.o(134782);
                    return true;
                }
            }
        }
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
        AppMethodBeat.i(134783);
        // Starts at 1, then applies result*59 plus each string's hash (0 for null) and each raw
        // int. With everything null or 0 this is 59^6, which wraps past the int range to
        // -769,139,319.
        byte result = 1;
        Object $url = this.getUrl();
        int result1 = result * 59 + ($url == null?0:$url.hashCode());
        Object $version = this.getVersion();
        result1 = result1 * 59 + ($version == null?0:$version.hashCode());
        Object $desc = this.getDesc();
        result1 = result1 * 59 + ($desc == null?0:$desc.hashCode());
        result1 = result1 * 59 + this.getUpdateType();
        result1 = result1 * 59 + this.getSize();
        result1 = result1 * 59 + this.getNeedRemind();
        AppMethodBeat.o(134783);
        return result1;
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

    /**
     * Stores the string as given. Nothing here checks its form, and null is accepted.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134784);
        // Unset strings print as "null" and the ints print in decimal.
        String s = "VersionCheckResult(url=" + this.getUrl() + ", version=" + this.getVersion() + ", desc=" + this.getDesc() + ", updateType=" + this.getUpdateType() + ", size=" + this.getSize() + ", needRemind=" + this.getNeedRemind() + ")";
        AppMethodBeat.o(134784);
        return s;
    }
}
