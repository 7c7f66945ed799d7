/*
 * Tree node for a picker, where each bean uses its type as the id and its title as the name and
 * keeps its child beans in items. The selection flag lives in picked, a body property, so equals,
 * hashCode and copy leave it out. Each accessor is wrapped in AppMethodBeat entry and exit calls.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class PickerBean (
        var type: Int?,
        var title: String,
        var items: MutableList<PickerBean>?): PickerNode {
    var picked: Boolean = false

    override fun getId(): String {
        AppMethodBeat.i(56730)
        // A null type gives the string "null" here, because toString on a nullable Int does not
        // throw.
        val valueOf = type.toString()
        AppMethodBeat.o(56730)
        return valueOf
    }

    override fun getName(): String {
        AppMethodBeat.i(56731)
        val name = title
        AppMethodBeat.o(56731)
        return name
    }

    override fun isSelected(): Boolean {
        AppMethodBeat.i(56729)
        val selected = picked
        AppMethodBeat.o(56729)
        return selected
    }

    override fun setSelected(selected: Boolean) {
        AppMethodBeat.i(56728)
        this.picked = selected
        AppMethodBeat.o(56728)
    }

    override fun nodes(): MutableList<PickerBean>? {
        AppMethodBeat.i(56732)
        val nodes = items
        AppMethodBeat.o(56732)
        return nodes
    }

    override fun setNodes(nodes: List<PickerNode>?) {
        AppMethodBeat.i(56733)
        // Stores the given list as the children; the cast only succeeds if the value is null or a
        // MutableList.
        this.items = nodes as MutableList<PickerBean>?
        AppMethodBeat.o(56733)
    }

    fun addNode(index: Int, node: PickerBean?){
        AppMethodBeat.i(56734)
        node?.apply {
            // Does nothing if node or items is null; otherwise index must be in 0..size or add
            // throws.
            this@PickerBean.items?.add(index, node)
        }
        AppMethodBeat.o(56734)
    }

    init {
        AppMethodBeat.i(56736)
        AppMethodBeat.o(56736)
    }
}
