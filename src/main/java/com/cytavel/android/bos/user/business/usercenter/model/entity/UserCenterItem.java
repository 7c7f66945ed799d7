/*
 * Describes one row of the user-center list. Its view type picks the layout, either a normal entry
 * or a small divider. The other fields carry the row's label, icon resource, link, business type
 * and click-tracking event, and are filled through setters after construction.
 */
package com.cytavel.android.bos.user.business.usercenter.model.entity;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;

public class UserCenterItem {

    /**
     * 普通条目
     */
    public static final int TYPE_NORMAL= 0;

    /**
     * 小分隔线
     */
    public static final int TYPE_DIVIDER = 1;

    private ButtonClickEvent btnEvent;
    /**
     * 布局ViewType
     */
    private int mViewType = TYPE_NORMAL;

    /**
     * 文字
     */
    private String text;

    /**
     * 业务类型
     */
    private int mBusinessType;

    /**
     * 图标资源ID
     */
    private int iconResId;

    /**
     * url
     */
    private String url;

    /**
     * The view type is set only here and has no setter, so it cannot change after construction.
     */
    public UserCenterItem(int viewType) {
        mViewType = viewType;
    }

    /**
     * Leaves the view type at TYPE_NORMAL and every other field at its default: null text, url and
     * event, and zero for the ints.
     */
    public UserCenterItem() {
    }

    public int getBusinessType() {
        return mBusinessType;
    }

    public void setBusinessType(int businessType) {
        mBusinessType = businessType;
    }

    public int getViewType() {
        return mViewType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ButtonClickEvent getBtnEvent() {
        return btnEvent;
    }

    public void setBtnEvent(ButtonClickEvent btnEvent) {
        this.btnEvent = btnEvent;
    }
}
