/*
 * Task group exposed as a PickerNode: its children are its task list, its id is the group number
 * as text, and its selection state is the picked flag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class TaskGroupBean(var taskGroupName: String, var taskGroup: Number, var taskInfos: MutableList<GroupTaskBean>):
        PickerNode {
    /**
     * For example, a taskGroup of 3 gives the id "3", while a Double of 3.0 gives "3.0".
     */
    override fun getId(): String = taskGroup.toString()

    override fun getName(): String = taskGroupName

    override fun isSelected(): Boolean = picked

    override fun setSelected(select: Boolean) {
        picked = select
    }

    override fun nodes(): MutableList<out PickerNode>? = taskInfos

    override fun setNodes(nodes: List<PickerNode>?) {
        // Child nodes of a task group are always GroupTaskBean; null is rejected by the cast
        @Suppress("UNCHECKED_CAST")
        this.taskInfos = (nodes as MutableList<GroupTaskBean>)
    }

    /**
     * Declared in the class body, so equals, hashCode and copy ignore it; it starts false.
     */
    var picked: Boolean = false

}
