/*
 * Wraps one TaskListBean with a selected flag as a MultiViewType item. equals, hashCode and
 * toString use just these two fields and do not call the superclass versions, so any MultiViewType
 * state takes no part in comparison.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiTaskBean extends MultiViewType {
    private TaskListBean taskListBean;
    private boolean selected;

    public boolean canEqual(final Object other) {
        return other instanceof MultiTaskBean;
    }

    @Override
    public boolean equals(final Object o) {
        // The same id goes to AppMethodBeat.i and to every AppMethodBeat.o, which keeps trace
        // entry and exit paired on each return path.
        AppMethodBeat.i(48155);
        if (o == this) {
            AppMethodBeat.o(48155);
            return true;
        }
        if (!(o instanceof MultiTaskBean)) {
            AppMethodBeat.o(48155);
            return false;
        }
        final MultiTaskBean other = (MultiTaskBean) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(48155);
            return false;
        }
        final TaskListBean this$taskListBean = this.getTaskListBean();
        final TaskListBean other$taskListBean = other.getTaskListBean();
        // TaskListBean.equals decides this step, and null matches only null.
        taskListBeanCheck:
        {
            if (this$taskListBean == null) {
                if (other$taskListBean == null) {
                    break taskListBeanCheck;
                }
            } else if (this$taskListBean.equals(other$taskListBean)) {
                break taskListBeanCheck;
            }
            AppMethodBeat.o(48155);
            return false;
        }
        // Selection is part of equality, so toggling it makes the bean unequal to a copy taken
        // before the toggle.
        if (this.isSelected() != other.isSelected()) {
            AppMethodBeat.o(48155);
            return false;
        }
        AppMethodBeat.o(48155);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48156);
        int result = 1;
        final TaskListBean $taskListBean = this.getTaskListBean();
        result = result * 59 + (($taskListBean == null) ? 0 : $taskListBean.hashCode());
        // A boolean adds 79 when true and 97 when false. With a null task the result is 59 * 59 +
        // 79 = 3560 when selected and 59 * 59 + 97 = 3578 when not.
        result = result * 59 + (this.isSelected() ? 79 : 97);
        AppMethodBeat.o(48156);
        return result;
    }

    public TaskListBean getTaskListBean() {
        return this.taskListBean;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setTaskListBean(final TaskListBean taskListBean) {
        this.taskListBean = taskListBean;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(48154);
        final String string = "MultiTaskBean(taskListBean=" + this.getTaskListBean() + ", selected=" + this.isSelected() + ")";
        AppMethodBeat.o(48154);
        return string;
    }
}
