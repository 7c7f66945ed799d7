/*
 * Carries one page of task items together with two task counts, exposed only through plain getters
 * and setters; equals and hashCode are not overridden, so two results compare by identity.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import java.util.List;

public class TaskListResult {
    private List<TaskItemBean> list;
    /**
     * These are primitive ints, so an unset count reads as 0, not null.
     */
    private int notAssignTaskCount;
    private int totalTaskCount;

    public List<TaskItemBean> getList() {
        return this.list;
    }

    public int getNotAssignTaskCount() {
        return this.notAssignTaskCount;
    }

    public int getTotalTaskCount() {
        return this.totalTaskCount;
    }

    public void setList(List<TaskItemBean> list) {
        this.list = list;
    }

    public void setNotAssignTaskCount(int notAssignTaskCount) {
        this.notAssignTaskCount = notAssignTaskCount;
    }

    public void setTotalTaskCount(int totalTaskCount) {
        this.totalTaskCount = totalTaskCount;
    }
}
