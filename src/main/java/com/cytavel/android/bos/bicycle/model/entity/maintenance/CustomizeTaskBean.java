/*
 * Describes a custom task with four strings: a name, a result description, a remark and an
 * operation description. It is a mutable bean that Jackson fills through the default constructor
 * and the setters. equals, hashCode and toString all use the four fields in declaration order
 * through the getters. Each of those three opens with AppMethodBeat.i and closes every exit path
 * with AppMethodBeat.o under the same id.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown tells Jackson to skip JSON properties this class does not declare instead of
 * throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomizeTaskBean {
    private String taskName;
    private String taskResultDesc;
    private String remark;
    private String opDesc;

    public CustomizeTaskBean() {
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89031);
        if (o == this) {
            AppMethodBeat.o(89031);
            return true;
        } else if (!(o instanceof CustomizeTaskBean)) {
            AppMethodBeat.o(89031);
            return false;
        } else {
            CustomizeTaskBean other = (CustomizeTaskBean)o;
            // Checking other.canEqual(this) as well as instanceof keeps equality symmetric when a
            // subclass narrows canEqual.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89031);
                return false;
            } else {
                // Leaving this labeled block with break means both names are null or equal; any
                // other case falls through to the false return.
                taskNameEqual: {
                    Object this$taskName = this.getTaskName();
                    Object other$taskName = other.getTaskName();
                    if (this$taskName == null) {
                        if (other$taskName == null) {
                            break taskNameEqual;
                        }
                    } else if (this$taskName.equals(other$taskName)) {
                        break taskNameEqual;
                    }

                    AppMethodBeat.o(89031);
                    return false;
                }

                Object this$taskResultDesc = this.getTaskResultDesc();
                Object other$taskResultDesc = other.getTaskResultDesc();
                // The same null rule applies here: null matches only null, and a non-null value
                // uses String.equals, which is case-sensitive.
                if (this$taskResultDesc == null) {
                    if (other$taskResultDesc != null) {
                        AppMethodBeat.o(89031);
                        return false;
                    }
                } else if (!this$taskResultDesc.equals(other$taskResultDesc)) {
                    AppMethodBeat.o(89031);
                    return false;
                }

                remarkEqual: {
                    Object this$remark = this.getRemark();
                    Object other$remark = other.getRemark();
                    if (this$remark == null) {
                        if (other$remark == null) {
                            break remarkEqual;
                        }
                    } else if (this$remark.equals(other$remark)) {
                        break remarkEqual;
                    }

                    AppMethodBeat.o(89031);
                    return false;
                }

                Object this$opDesc = this.getOpDesc();
                Object other$opDesc = other.getOpDesc();
                if (this$opDesc == null) {
                    if (other$opDesc != null) {
                        AppMethodBeat.o(89031);
                        return false;
                    }
                } else if (!this$opDesc.equals(other$opDesc)) {
                    AppMethodBeat.o(89031);
                    return false;
                }

                AppMethodBeat.o(89031);
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof CustomizeTaskBean;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89032);
        int result = 1;
        Object $taskName = this.getTaskName();
        // Worked example: taskName "B" (hash 66) with the other three fields null gives 1*59+66 =
        // 125, then 7375, then 435125, then 25672375.
        result = result * 59 + ($taskName == null ? 0 : $taskName.hashCode());
        Object $taskResultDesc = this.getTaskResultDesc();
        result = result * 59 + ($taskResultDesc == null ? 0 : $taskResultDesc.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 0 : $remark.hashCode());
        Object $opDesc = this.getOpDesc();
        result = result * 59 + ($opDesc == null ? 0 : $opDesc.hashCode());
        AppMethodBeat.o(89032);
        return result;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTaskResultDesc() {
        return this.taskResultDesc;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getOpDesc() {
        return this.opDesc;
    }

    /**
     * The setters assign values as given, with no trimming or validation, so blank or null strings
     * pass straight into equality and hashing.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskResultDesc(String taskResultDesc) {
        this.taskResultDesc = taskResultDesc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOpDesc(String opDesc) {
        this.opDesc = opDesc;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89033);
        // A null field prints as the word null rather than being left out.
        String str = "CustomizeTaskBean(taskName=" + this.getTaskName() + ", taskResultDesc=" + this.getTaskResultDesc() + ", remark=" + this.getRemark() + ", opDesc=" + this.getOpDesc() + ")";
        AppMethodBeat.o(89033);
        return str;
    }
}
