/*
 * Holds a home notice payload made of a forward flag, a forward URL, a guid and an image URL, read
 * from JSON with unknown properties skipped. equals, hashCode and toString read every field
 * through its getter in one order, flag first. equals returns at the first mismatch. Setters store
 * values unchecked, so any string field may be null.
 */
package com.cytavel.bos.basic.api.response;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeNoticeResult {
    private boolean forwardFlag;
    private String forwardUrl;
    private String guid;
    private String imageUrl;

    public boolean canEqual(Object other) {
        return other instanceof HomeNoticeResult;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(102957);
        if (other == this) {
            AppMethodBeat.o(102957);
            return true;
        }
        if (!(other instanceof HomeNoticeResult)) {
            AppMethodBeat.o(102957);
            return false;
        }
        HomeNoticeResult that = (HomeNoticeResult) other;
        if (!that.canEqual(this)) {
            AppMethodBeat.o(102957);
            return false;
        }
        // The primitive flag is compared first; the string fields follow, and each null matches
        // only null.
        if (isForwardFlag() != that.isForwardFlag()) {
            AppMethodBeat.o(102957);
            return false;
        }
        String thisForwardUrl = getForwardUrl();
        String thatForwardUrl = that.getForwardUrl();
        // String.equals is case-sensitive, so URLs that differ only in case make two notices
        // unequal.
        if (thisForwardUrl == null ? thatForwardUrl != null : !thisForwardUrl.equals(thatForwardUrl)) {
            AppMethodBeat.o(102957);
            return false;
        }
        String thisGuid = getGuid();
        String thatGuid = that.getGuid();
        if (thisGuid == null ? thatGuid != null : !thisGuid.equals(thatGuid)) {
            AppMethodBeat.o(102957);
            return false;
        }
        String thisImageUrl = getImageUrl();
        String thatImageUrl = that.getImageUrl();
        if (thisImageUrl == null ? thatImageUrl != null : !thisImageUrl.equals(thatImageUrl)) {
            AppMethodBeat.o(102957);
            return false;
        }
        AppMethodBeat.o(102957);
        return true;
    }

    public String getForwardUrl() {
        return this.forwardUrl;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(102958);
        int result = 1;
        // Worked example: flag false and all strings null gives ((1*59+97)*59+0)*59+0 = 543036.
        result = result * 59 + (isForwardFlag() ? 79 : 97);
        String forwardUrl = getForwardUrl();
        result = result * 59 + (forwardUrl == null ? 0 : forwardUrl.hashCode());
        String guid = getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        String imageUrl = getImageUrl();
        result = result * 59 + (imageUrl == null ? 0 : imageUrl.hashCode());
        AppMethodBeat.o(102958);
        return result;
    }

    public boolean isForwardFlag() {
        return this.forwardFlag;
    }

    /**
     * Nothing links the flag to forwardUrl, so a true flag with a null URL is stored as is.
     */
    public void setForwardFlag(boolean forwardFlag) {
        this.forwardFlag = forwardFlag;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(102959);
        String text = "HomeNoticeResult(forwardFlag=" + isForwardFlag() + ", forwardUrl=" + getForwardUrl()
                + ", guid=" + getGuid() + ", imageUrl=" + getImageUrl() + ")";
        AppMethodBeat.o(102959);
        return text;
    }
}
