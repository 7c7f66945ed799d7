/*
 * Holds an optional id, child list and selected flag, each set only through its one constructor.
 * Of the three, only nodes can be read from outside the class.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * 层级节点，可包含子节点
 */
@NoArgNoFinal
open class PickerNodeBean {

    private var id: String? = null

    val nodes: List<PickerNodeBean>?

    private var selected: Boolean = false

    constructor(id: String?, node: List<PickerNodeBean>?, select: Boolean) {
        this.id = id
        this.nodes = node
        this.selected = select
    }
}
