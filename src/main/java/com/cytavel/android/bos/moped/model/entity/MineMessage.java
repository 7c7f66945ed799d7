/*
 * Carries one message entry as mutable data, annotated for Jackson and holding a nested PayLoad.
 * equals, hashCode and toString all walk the same eleven fields in one order, starting with
 * hasRead, so the same message read and unread compares unequal and hashes differently. Each of
 * those three methods is bracketed by Matrix trace calls with one id per method.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.cytavel.android.bos.moped.model.entity.push.PayLoad;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Input properties with no matching field or setter are skipped rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineMessage {
    public static final String BIKE_NO = "bikeNo";
    public static final String KEY_CITY_NAME = "cityName";
    public static final String TASK_ID = "taskGuid";
    private String actionMark;
    private int actionType;
    private String cityGuid;
    private String content;
    private String createTime;
    private String guid;
    private boolean hasRead;
    private String imgUrl;
    /**
     * Nested object; equals, hashCode and toString delegate to PayLoad's own methods, so this
     * class's equality is only as deep as PayLoad defines it.
     */
    private PayLoad payload;
    private String redirectUrl;
    private String title;

    /**
     * equals calls this on the other object with itself as argument, so a subclass that narrows it
     * refuses equality in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof MineMessage;
    }

    @Override
    public boolean equals(Object other) {
        // Every return below calls AppMethodBeat.o with this same id, keeping trace entry and exit
        // paired; a new return path must do so too.
        AppMethodBeat.i(52265);
        if (other == this) {
            AppMethodBeat.o(52265);
            return true;
        }
        if (!(other instanceof MineMessage)) {
            AppMethodBeat.o(52265);
            return false;
        }
        MineMessage message = (MineMessage) other;
        // The checks form one else-if chain: the first differing field returns false, and only
        // when the chain falls through does control reach the single true return at the end.
        if (!message.canEqual(this)) {
            AppMethodBeat.o(52265);
            return false;
        } else if (isHasRead() != message.isHasRead()) {
            AppMethodBeat.o(52265);
            return false;
        } else {
            // Null-safe String test used for every text field: two nulls match, one null fails,
            // otherwise String.equals decides.
            String thisValue = getContent();
            String otherValue = message.getContent();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            thisValue = getImgUrl();
            otherValue = message.getImgUrl();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            thisValue = getGuid();
            otherValue = message.getGuid();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            thisValue = getTitle();
            otherValue = message.getTitle();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            thisValue = getRedirectUrl();
            otherValue = message.getRedirectUrl();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            thisValue = getActionMark();
            otherValue = message.getActionMark();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            if (getActionType() != message.getActionType()) {
                AppMethodBeat.o(52265);
                return false;
            }
            thisValue = getCityGuid();
            otherValue = message.getCityGuid();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            // createTime is a String, so it is compared as text: two values naming the same moment
            // in different formats are unequal.
            thisValue = getCreateTime();
            otherValue = message.getCreateTime();
            if (thisValue == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                AppMethodBeat.o(52265);
                return false;
            }
            // Same null rule for the payload, with PayLoad.equals deciding when this side is
            // non-null.
            PayLoad thisPayload = getPayload();
            PayLoad otherPayload = message.getPayload();
            if (thisPayload == null) {
                if (otherPayload != null) {
                    AppMethodBeat.o(52265);
                    return false;
                }
            } else if (!thisPayload.equals(otherPayload)) {
                AppMethodBeat.o(52265);
                return false;
            }
        }
        AppMethodBeat.o(52265);
        return true;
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

    public String getCreateTime() {
        return this.createTime;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public PayLoad getPayload() {
        return this.payload;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52266);
        // Same multiply-by-59 scheme as the other entities, over the fields in equals order; the
        // read flag contributes 79 or 97, so an empty unread message starts from 1 * 59 + 97 = 156
        // before the other ten fields multiply it on, with int overflow wrapping.
        int result = 1;
        result = result * 59 + (isHasRead() ? 79 : 97);
        String content = getContent();
        result = result * 59 + (content == null ? 0 : content.hashCode());
        String imgUrl = getImgUrl();
        result = result * 59 + (imgUrl == null ? 0 : imgUrl.hashCode());
        String guid = getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        String title = getTitle();
        result = result * 59 + (title == null ? 0 : title.hashCode());
        String redirectUrl = getRedirectUrl();
        result = result * 59 + (redirectUrl == null ? 0 : redirectUrl.hashCode());
        String actionMark = getActionMark();
        result = result * 59 + (actionMark == null ? 0 : actionMark.hashCode());
        result = result * 59 + getActionType();
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String createTime = getCreateTime();
        result = result * 59 + (createTime == null ? 0 : createTime.hashCode());
        PayLoad payload = getPayload();
        // A null payload adds 0; otherwise PayLoad.hashCode is used, which must agree with
        // PayLoad.equals for this class to keep the equals and hashCode contract.
        result = result * 59 + (payload == null ? 0 : payload.hashCode());
        AppMethodBeat.o(52266);
        return result;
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

    public void setPayload(PayLoad payload) {
        this.payload = payload;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52267);
        // Prints the fields in the equals order; the payload appears through its own toString, and
        // null values print as "null".
        String str = "MineMessage(hasRead=" + isHasRead() + ", content=" + getContent() + ", imgUrl=" + getImgUrl() + ", guid=" + getGuid() + ", title=" + getTitle() + ", redirectUrl=" + getRedirectUrl() + ", actionMark=" + getActionMark() + ", actionType=" + getActionType() + ", cityGuid=" + getCityGuid() + ", createTime=" + getCreateTime() + ", payload=" + getPayload() + ")";
        AppMethodBeat.o(52267);
        return str;
    }
}
