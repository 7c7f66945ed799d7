/*
 * Tree node for pickers: id, name, a mutable selected flag, and children that may be null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.inter

interface PickerNode {

    fun getId(): String

    fun getName(): String

    fun isSelected(): Boolean

    fun setSelected(value: Boolean)

    fun nodes(): List<PickerNode>?

    fun setNodes(nodes: List<PickerNode>?)
}
