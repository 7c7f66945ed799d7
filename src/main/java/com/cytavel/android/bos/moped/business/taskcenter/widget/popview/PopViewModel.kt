/*
 * Holds the picker tree, date and search type chosen in a pop view, and reads the chosen entries
 * back out of the tree. Every reader first scans the top-level nodes and takes the selected ones
 * while all of them are leaves. Once it meets a node with children, it drops what it had. It then
 * takes only the selected children with non-empty ids from every top-level node, one level deep.
 * The readers differ in how they treat empty ids and in the type they return.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode

class PopViewModel() {
    var pickerData: List<PickerNode>? = null
    var date: DateBean? = null
    var type: SearchType? = null

    /**
     * For callers that have only the tree; date and type stay null.
     */
    constructor(pickerData: List<PickerNode>) : this() {
        this.pickerData = pickerData
    }

    companion object {
        /** The nodes chosen in data (the same rule as getSelectedItems), for a presenter's list. */
        fun setPickerData(data: List<PickerNode>): MutableList<PickerNode> {
            val items = mutableListOf<PickerNode>()
            var hasRight = false
            var total = 0
            // Example: [P (leaf, selected), Q (children x selected id "5", y selected id "")]. P
            // is added, then Q breaks the loop, so the result is [x].
            for (node in data) {
                val nodes = node.nodes()
                // A null child list and an empty one both count as a leaf.
                val depthFlag = nodes == null || nodes.isEmpty()
                if (!depthFlag) {
                    items.clear()
                    hasRight = true
                    break
                } else if (node.isSelected()) {
                    items.add(node)
                    total++
                }
            }

            // 选中多项时，只保留 id 不为空的项
            if (!hasRight && total > 1) {
                // Example: leaves A (selected, id "1") and B (selected, id "") give total 2, so
                // the rebuild keeps only [A]. With B alone selected, [B] is returned with its
                // empty id.
                items.clear()
                for (node in data) {
                    if (node.isSelected() && node.getId() != "") {
                        items.add(node)
                    }
                }
            }

            // Grandchildren are never visited, and a top-level node with a null child list adds
            // nothing.
            if (hasRight) {
                items.clear()
                for (node in data) {
                    node.nodes()?.forEach {
                        if (it.isSelected() && it.getId().isNotEmpty()) {
                            items.add(it)
                        }
                    }
                }
            }
            return items
        }
    }

    /** The chosen nodes, as getSelectedItems. */
    fun getItems(): MutableList<PickerNode>? = getSelectedItems()

    /**
     * Returns an empty list, never null, when pickerData is null; otherwise it follows the same
     * steps as setPickerData.
     */
    fun getSelectedItems(): MutableList<PickerNode>? {
        val items = mutableListOf<PickerNode>()
        var hasRight = false
        var total = 0
        pickerData?.let {
            for (node in it) {
                val nodes = node.nodes()
                val depthFlag = nodes == null || nodes.isEmpty()
                if (!depthFlag) {
                    items.clear()
                    hasRight = true
                    break
                } else if (node.isSelected()) {
                    items.add(node)
                    total++
                }
            }

            // 选中多项时，只保留 id 不为空的项
            if (!hasRight && total > 1) {
                items.clear()
                for (node in it) {
                    if (node.isSelected() && node.getId() != "") {
                        items.add(node)
                    }
                }
            }

            if (hasRight) {
                items.clear()
                for (node in it) {
                    node.nodes()?.forEach {
                        if (it.isSelected() && it.getId().isNotEmpty()) {
                            items.add(it)
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Unlike getSelectedItems, a flat list keeps every selected leaf without the multi-select id
     * filter. Every id taken must parse as an Int, or toInt throws NumberFormatException; in the
     * flat case this includes an empty id. Returns an empty list when pickerData is null.
     */
    fun getSelectedIntIds(): MutableList<Int>? {
        val intIds = mutableListOf<Int>()
        var hasRight = false
        pickerData?.let { list ->
            for (item in list) {
                val depthFlag = item.nodes().isNullOrEmpty()
                if (depthFlag) {
                    if (item.isSelected()) {
                        intIds.add(item.getId().toInt())
                    }
                } else {
                    intIds.clear()
                    hasRight = true
                    break
                }
            }
            if (hasRight) {
                list.forEach { item ->
                    item.nodes()?.forEach {
                        if (it.isSelected() && it.getId().isNotEmpty()) {
                            intIds.add(it.getId().toInt())
                        }
                    }
                }
            }
        }
        return intIds
    }

    /**
     * Walks the tree as getSelectedIntIds does but keeps the ids as strings, so a selected leaf
     * with an empty id comes back as "" instead of throwing.
     */
    fun getSelectedIds(): List<String>? {
        val ids = mutableListOf<String>()
        var hasRight = false
        pickerData?.let { list ->
            for (item in list) {
                val depthFlag = item.nodes().isNullOrEmpty()
                if (depthFlag) {
                    if (item.isSelected()) {
                        ids.add(item.getId())
                    }
                } else {
                    ids.clear()
                    hasRight = true
                    break
                }
            }
            if (hasRight) {
                list.forEach { item ->
                    item.nodes()?.forEach {
                        if (it.isSelected() && it.getId().isNotEmpty()) {
                            ids.add(it.getId())
                        }
                    }
                }
            }
        }
        return ids
    }
}
