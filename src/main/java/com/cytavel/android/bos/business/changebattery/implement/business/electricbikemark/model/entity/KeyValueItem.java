/*
 * Holds one display row: a title, an optional center text, a sub text with an optional color
 * resource for it, and an untyped payload. Each constructor sets a different subset of fields, and
 * whatever it does not take stays null, or 0 for the color. Every field can be changed later
 * through its setter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity;

import android.support.annotation.ColorRes;

public class KeyValueItem {
    private String centerText;
    private String title;
    private String subText;
    /**
     * Stays 0 when the item is built by a constructor that takes no color argument.
     */
    @ColorRes
    private int subTextColorRid;
    /**
     * Carried for the caller; nothing in this class reads it.
     */
    private Object data;

    public KeyValueItem(String title, String centerText, String subText, Object data) {
        this.title = title;
        this.centerText = centerText;
        this.subText = subText;
        this.data = data;
    }

    public KeyValueItem(String title, String subText) {
        this.title = title;
        this.subText = subText;
    }

    public KeyValueItem(String title, String subText, Object data) {
        this.title = title;
        this.subText = subText;
        this.data = data;
    }

    /**
     * A primitive int third argument selects this overload rather than the (title, subText, data)
     * one, because Java prefers an exact primitive match over boxing. An Integer object passed
     * there ends up as data instead.
     */
    public KeyValueItem(String title, String subText, int subTextColorRid) {
        this.title = title;
        this.subText = subText;
        this.subTextColorRid = subTextColorRid;
    }

    public KeyValueItem(String title, String subText, int subTextColorRid, Object data) {
        this.title = title;
        this.subText = subText;
        this.subTextColorRid = subTextColorRid;
        this.data = data;
    }

    public String getCenterText() {
        return centerText;
    }

    public Object getData() {
        return data;
    }

    public String getSubText() {
        return subText;
    }

    public int getSubTextColorRid() {
        return subTextColorRid;
    }

    public String getTitle() {
        return title;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setSubTextColorRid(int subTextColorRid) {
        this.subTextColorRid = subTextColorRid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
