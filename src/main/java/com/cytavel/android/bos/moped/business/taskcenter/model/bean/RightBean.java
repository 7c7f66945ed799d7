/*
 * Contract for a selectable right-hand item: guid, display name, and an int state with constants
 * 0, 1 and 2.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

public interface RightBean {
    int UNSELECTED = 0;
    int SELECTED = 1;
    int UNABLE = 2;

    void select(int status);

    String getCommonSelectRightGuid();

    String getCommonSelectRightName();

    int getCommonSelectRightSelected();
}
