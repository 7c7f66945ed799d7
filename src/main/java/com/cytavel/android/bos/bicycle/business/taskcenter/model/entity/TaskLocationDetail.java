/*
 * Groups a task's details: its task info, its work order and a list of spot detail entries, which
 * Jackson fills while ignoring unknown JSON properties. The three fields are public as well as
 * having getters and setters, so callers can change them directly; equals, hashCode and toString
 * always read them through the getters. equals and hashCode visit taskInfo, then workOrderInfo,
 * then detailInfos, which matches the toString order rather than the declaration order. Both treat
 * null fields on the two sides as equal.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskLocationDetail {
    /**
     * These fields are public and mutable, and hashCode depends on them, so changing one after the
     * object is put in a hash-based collection leaves it unreachable there.
     */
    public List<TaskDetailSpotEntity> detailInfos;
    public TaskInfoEntity taskInfo;
    public TaskWorkOrderEntity workOrderInfo;

    public boolean canEqual(Object obj) {
        return obj instanceof TaskLocationDetail;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(84609);
        if (obj == this) {
            AppMethodBeat.o(84609);
            return true;
        } else if (!(obj instanceof TaskLocationDetail)) {
            AppMethodBeat.o(84609);
            return false;
        } else {
            TaskLocationDetail taskLocationDetail = (TaskLocationDetail) obj;
            // Lets the other object refuse the comparison by type, which keeps equals symmetric
            // when either side is a subclass.
            if (!taskLocationDetail.canEqual(this)) {
                AppMethodBeat.o(84609);
                return false;
            }
            TaskInfoEntity taskInfo = getTaskInfo();
            TaskInfoEntity otherTaskInfo = taskLocationDetail.getTaskInfo();
            if (taskInfo != null ? !taskInfo.equals(otherTaskInfo) : otherTaskInfo != null) {
                AppMethodBeat.o(84609);
                return false;
            }
            TaskWorkOrderEntity workOrderInfo = getWorkOrderInfo();
            TaskWorkOrderEntity otherWorkOrderInfo = taskLocationDetail.getWorkOrderInfo();
            if (workOrderInfo != null ? !workOrderInfo.equals(otherWorkOrderInfo) : otherWorkOrderInfo != null) {
                AppMethodBeat.o(84609);
                return false;
            }
            List<TaskDetailSpotEntity> detailInfos = getDetailInfos();
            List<TaskDetailSpotEntity> otherDetailInfos = taskLocationDetail.getDetailInfos();
            // A null list equals only another null list; two non-null lists must hold equal
            // entries in the same order.
            if (detailInfos != null ? !detailInfos.equals(otherDetailInfos) : otherDetailInfos != null) {
                AppMethodBeat.o(84609);
                return false;
            }
            AppMethodBeat.o(84609);
            return true;
        }
    }

    public List<TaskDetailSpotEntity> getDetailInfos() {
        return this.detailInfos;
    }

    public TaskInfoEntity getTaskInfo() {
        return this.taskInfo;
    }

    public TaskWorkOrderEntity getWorkOrderInfo() {
        return this.workOrderInfo;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84610);
        TaskInfoEntity taskInfo = getTaskInfo();
        int taskInfoHash = taskInfo == null ? 0 : taskInfo.hashCode();
        TaskWorkOrderEntity workOrderInfo = getWorkOrderInfo();
        // Seeded with 1 and multiplied by 59 for each field; with taskInfo null, the first step is
        // (0 + 59) * 59 = 3481, and then the work order hash is added.
        int partial = ((taskInfoHash + 59) * 59) + (workOrderInfo == null ? 0 : workOrderInfo.hashCode());
        List<TaskDetailSpotEntity> detailInfos = getDetailInfos();
        int result = (partial * 59) + (detailInfos != null ? detailInfos.hashCode() : 0);
        AppMethodBeat.o(84610);
        return result;
    }

    public void setDetailInfos(List<TaskDetailSpotEntity> detailInfos) {
        this.detailInfos = detailInfos;
    }

    public void setTaskInfo(TaskInfoEntity taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setWorkOrderInfo(TaskWorkOrderEntity workOrderInfo) {
        this.workOrderInfo = workOrderInfo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84611);
        String str = "TaskLocationDetail(taskInfo=" + getTaskInfo() + ", workOrderInfo=" + getWorkOrderInfo() + ", detailInfos=" + getDetailInfos() + ")";
        AppMethodBeat.o(84611);
        return str;
    }
}
