/*
 * Adapts a task name and numeric task type to PickerNode as a leaf entry with a picked flag. getId
 * returns the type as text, getName returns the name, and nodes always returns null while setNodes
 * ignores its input, so the entry has no children. Each traced method pairs AppMethodBeat.i and
 * AppMethodBeat.o with one shared number.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class GroupTaskBean(var taskName: String,
                         var taskType: Number) : PickerNode {

    /**
     * 是否已选中
     */
    var picked = false

    override fun isSelected(): Boolean = picked

    override fun setSelected(selected: Boolean) {
        // The flag is the only state that isSelected reads, and it is left out of equals and
        // hashCode.
        AppMethodBeat.i(56680);
        this.picked = selected

        AppMethodBeat.o(56680);
    }

    override fun getId(): String {
        AppMethodBeat.i(56681);
        val taskType = taskType.toString();
        AppMethodBeat.o(56681);
        return taskType
    }

    override fun getName(): String {
        AppMethodBeat.i(56682);
        val taskName = this.taskName;
        AppMethodBeat.o(56682);
        return taskName
    }

    override fun nodes(): MutableList<PickerNode>? = null

    override fun setNodes(nodes: List<PickerNode>?) {
    }

    /**
     * Numbers compare by boxed type, so a taskType of Int 1 and Long 1 are not equal.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(56692);
        val equals = if (this === other) {
            true
        } else other is GroupTaskBean
                && this.taskName == other.taskName
                && this.taskType == other.taskType;
        AppMethodBeat.o(56692);
        return equals
    }


    override fun hashCode(): Int {
        AppMethodBeat.i(56691);
        var result = taskName.hashCode()
        result = 31 * result + taskType.hashCode()
        AppMethodBeat.o(56691);
        return result
    }




}
