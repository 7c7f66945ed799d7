/*
 * Holds a notice entry mapped by Jackson 1.x: a forward flag, a forward URL, an id string and an
 * image URL. equals checks the flag first and then the three strings. hashCode folds the same four
 * fields in the same order, so equal objects always hash alike. toString lists the fields in that
 * same order.
 */
package com.cytavel.android.bos.evehicle.legacy.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeNoticeResult {
    private boolean forwardFlag;
    private String forwardUrl;
    private String guid;
    private String imageUrl;

    /**
     * Accepts this class and its subclasses. equals asks the other object, which keeps equality
     * symmetric when a subclass narrows this check.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof HomeNoticeResult;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(122715);
        if (obj == this) {
            AppMethodBeat.o(122715);
            return true;
        } else if (!(obj instanceof HomeNoticeResult)) {
            AppMethodBeat.o(122715);
            return false;
        } else {
            HomeNoticeResult homeNoticeResult = (HomeNoticeResult) obj;
            if (!homeNoticeResult.canEqual(this)) {
                AppMethodBeat.o(122715);
                return false;
            } else if (isForwardFlag() != homeNoticeResult.isForwardFlag()) {
                AppMethodBeat.o(122715);
                return false;
            } else {
                String value = getForwardUrl();
                String otherValue = homeNoticeResult.getForwardUrl();
                // Two null values count as equal, while a null against a non-null value does not.
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122715);
                    return false;
                }
                value = getGuid();
                otherValue = homeNoticeResult.getGuid();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122715);
                    return false;
                }
                value = getImageUrl();
                otherValue = homeNoticeResult.getImageUrl();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122715);
                    return false;
                } else {
                    AppMethodBeat.o(122715);
                    return true;
                }
            }
        }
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
        AppMethodBeat.i(122716);
        // Starts from 1 * 59 plus 79 for true or 97 for false, then multiplies by 59. A false flag
        // gives (97 + 59) * 59 = 9204.
        int hashCode = ((isForwardFlag() ? 79 : 97) + 59) * 59;
        String forwardUrl = getForwardUrl();
        hashCode = (hashCode + (forwardUrl == null ? 43 : forwardUrl.hashCode())) * 59;
        String guid = getGuid();
        hashCode = (hashCode + (guid == null ? 43 : guid.hashCode())) * 59;
        String imageUrl = getImageUrl();
        // imageUrl is added without a further multiply by 59, and a null imageUrl adds 43.
        hashCode += imageUrl != null ? imageUrl.hashCode() : 43;
        AppMethodBeat.o(122716);
        return hashCode;
    }

    public boolean isForwardFlag() {
        return this.forwardFlag;
    }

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
        AppMethodBeat.i(122717);
        // Unset strings appear as the text "null".
        String result = "HomeNoticeResult(forwardFlag=" + isForwardFlag() + ", forwardUrl=" + getForwardUrl() + ", guid=" + getGuid() + ", imageUrl=" + getImageUrl() + ")";
        AppMethodBeat.o(122717);
        return result;
    }
}
