/*
 * Mutable holder for one top-bar entry of a work-order screen: a title, two further strings and a
 * position index. It has no equals or hashCode, so two instances compare by identity even when
 * their fields match.
 */
package com.cytavel.android.bos.bicycle.model.entity;

public class WorkOrderTopBarBean {

    private int index;
    private String topBarTitle;
    private String topBarCt;
    private String topBarPer;

    /**
     * The no-argument constructor leaves all three strings null and the index at 0 until the
     * setters are called.
     */
    public WorkOrderTopBarBean() {
    }

    /**
     * The index comes last in the parameter list, although the field is declared first. Callers
     * must pass the three strings in title, Ct, Per order.
     */
    public WorkOrderTopBarBean(String topBarTitle, String topBarCt, String topBarPer, int index) {
        this.topBarTitle = topBarTitle;
        this.topBarCt = topBarCt;
        this.topBarPer = topBarPer;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getTopBarCt() {
        return topBarCt;
    }

    public String getTopBarPer() {
        return topBarPer;
    }

    public String getTopBarTitle() {
        return topBarTitle;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTopBarCt(String topBarCt) {
        this.topBarCt = topBarCt;
    }

    public void setTopBarPer(String topBarPer) {
        this.topBarPer = topBarPer;
    }

    public void setTopBarTitle(String topBarTitle) {
        this.topBarTitle = topBarTitle;
    }
}
