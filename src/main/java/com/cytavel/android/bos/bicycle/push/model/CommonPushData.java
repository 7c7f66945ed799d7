/*
 * Mutable holder for the shared fields of a push message, filled through setters and read back by
 * the reporting code.
 */
package com.cytavel.android.bos.bicycle.push.model;

public class CommonPushData {
    /**
     * An int, so it reads as 0 until set, while every String field stays null until set.
     */
    private int bizSub;
    private String msgType;
    private String msgReason;
    private String gridGuid;
    private String msgId;
    private String cityGuid;
    /**
     * Kept as a String and passed on as is; PushReadTracker sends it as push_time, or "" when
     * null.
     */
    private String pushTime;

    public int getBizSub() {
        return bizSub;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getGridGuid() {
        return gridGuid;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgReason() {
        return msgReason;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setBizSub(int bizSub) {
        this.bizSub = bizSub;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setGridGuid(String gridGuid) {
        this.gridGuid = gridGuid;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgReason(String msgReason) {
        this.msgReason = msgReason;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
