/*
 * Holds one message record mapped by Jackson 1.x: text fields, a read flag, an int action type,
 * and both a string and a long creation value. equals compares all eleven fields, and hashCode
 * folds the same eleven fields in the same order, so equal objects always hash alike. toString
 * prints the fields in that order too. Each traced method is wrapped in matching Matrix
 * AppMethodBeat entry and exit calls.
 */
package com.cytavel.android.bos.evehicle.legacy.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored. Missing properties leave their fields at null, 0 or false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineMessage {
    private String actionMark;
    private int actionType;
    private String cityGuid;
    private String content;
    /**
     * Kept separately from createTime. Both fields take part in equals and hashCode, so two
     * messages that differ in only one of them are unequal.
     */
    private long createDate;
    private String createTime;
    private String guid;
    private boolean hasRead;
    private String imgUrl;
    private String redirectUrl;
    private String title;

    /**
     * True for MineMessage and its subclasses. equals calls it on the other object so that a
     * subclass narrowing it keeps equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof MineMessage;
    }

    @Override
    public boolean equals(Object obj) {
        // Each exit path below closes this entry mark with AppMethodBeat.o(122718). A new return
        // path must do the same.
        AppMethodBeat.i(122718);
        if (obj == this) {
            AppMethodBeat.o(122718);
            return true;
        } else if (!(obj instanceof MineMessage)) {
            AppMethodBeat.o(122718);
            return false;
        } else {
            MineMessage mineMessage = (MineMessage) obj;
            if (!mineMessage.canEqual(this)) {
                AppMethodBeat.o(122718);
                return false;
            } else if (isHasRead() != mineMessage.isHasRead()) {
                AppMethodBeat.o(122718);
                return false;
            } else {
                String value = getContent();
                String otherValue = mineMessage.getContent();
                // Each string check is null-safe: two nulls match, and otherwise String.equals
                // decides.
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122718);
                    return false;
                }
                value = getImgUrl();
                otherValue = mineMessage.getImgUrl();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122718);
                    return false;
                }
                value = getGuid();
                otherValue = mineMessage.getGuid();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122718);
                    return false;
                }
                value = getTitle();
                otherValue = mineMessage.getTitle();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122718);
                    return false;
                }
                value = getRedirectUrl();
                otherValue = mineMessage.getRedirectUrl();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122718);
                    return false;
                }
                value = getActionMark();
                otherValue = mineMessage.getActionMark();
                if (value != null ? !value.equals(otherValue) : otherValue != null) {
                    AppMethodBeat.o(122718);
                    return false;
                } else if (getActionType() != mineMessage.getActionType()) {
                    AppMethodBeat.o(122718);
                    return false;
                } else {
                    value = getCityGuid();
                    otherValue = mineMessage.getCityGuid();
                    if (value != null ? !value.equals(otherValue) : otherValue != null) {
                        AppMethodBeat.o(122718);
                        return false;
                    }
                    value = getCreateTime();
                    otherValue = mineMessage.getCreateTime();
                    if (value != null ? !value.equals(otherValue) : otherValue != null) {
                        AppMethodBeat.o(122718);
                        return false;
                    } else if (getCreateDate() != mineMessage.getCreateDate()) {
                        AppMethodBeat.o(122718);
                        return false;
                    } else {
                        AppMethodBeat.o(122718);
                        return true;
                    }
                }
            }
        }
    }

    public String getActionMark() {
        return this.actionMark;
    }

    public int getActionType() {
        return this.actionType;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122719);
        // Accumulates result * 59 + fieldHash from a start of 1, using 43 for null strings. With
        // hasRead true, the first step gives (79 + 59) * 59 = 8142.
        int hashCode = ((isHasRead() ? 79 : 97) + 59) * 59;
        String value = getContent();
        // Preset to 43, the null value, and replaced by cityGuid's own hash only when cityGuid is
        // non-null.
        int cityGuidHash = 43;
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getImgUrl();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getGuid();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getTitle();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getRedirectUrl();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getActionMark();
        // actionType is added as its raw int value, so types 1 and 2 differ by exactly 1 at this
        // step.
        hashCode = ((hashCode + (value == null ? 43 : value.hashCode())) * 59) + getActionType();
        value = getCityGuid();
        // This multiply is the usual * 59 before the next field, split onto its own line. The
        // result matches the one-line form used for the other fields.
        hashCode *= 59;
        if (value != null) {
            cityGuidHash = value.hashCode();
        }
        hashCode = (hashCode + cityGuidHash) * 59;
        value = getCreateTime();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        long createDate = getCreateDate();
        // Folds the long's high and low 32 bits with XOR, the same as Long.hashCode, and adds the
        // result with no trailing multiply. For example, createDate 4294967297 (2^32 + 1) folds to
        // 0, the same as createDate 0.
        hashCode += (int) (createDate ^ (createDate >>> 32));
        AppMethodBeat.o(122719);
        return hashCode;
    }

    public boolean isHasRead() {
        return this.hasRead;
    }

    public void setActionMark(String actionMark) {
        this.actionMark = actionMark;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122720);
        // Null strings print as "null", and createDate prints as its raw long value.
        String result = "MineMessage(hasRead=" + isHasRead() + ", content=" + getContent() + ", imgUrl=" + getImgUrl() + ", guid=" + getGuid() + ", title=" + getTitle() + ", redirectUrl=" + getRedirectUrl() + ", actionMark=" + getActionMark() + ", actionType=" + getActionType() + ", cityGuid=" + getCityGuid() + ", createTime=" + getCreateTime() + ", createDate=" + getCreateDate() + ")";
        AppMethodBeat.o(122720);
        return result;
    }
}
