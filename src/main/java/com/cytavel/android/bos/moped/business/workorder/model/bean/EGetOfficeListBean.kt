/*
 * Holds one office as a picker entry: officeId becomes the string id, officeName the label, and
 * the mutable picked flag carries selection. Each office is a leaf with no child nodes.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import java.io.Serializable

@NoArgNoFinal
data class EGetOfficeListBean(
    var officeId: Int,
    var officeName: String
) : PickerNode,Serializable{
    /**
     * Declared in the class body, so the data class leaves picked out of equals, hashCode, copy
     * and toString.
     */
    var picked: Boolean = false

    override fun nodes(): MutableList<PickerNode>? = null

    override fun getId(): String = officeId.toString()

    override fun getName(): String = officeName

    override fun isSelected(): Boolean = picked

    override fun setSelected(`object`: Boolean) {
        picked = `object`
    }

    /**
     * Ignores the list, so nodes() stays null.
     */
    override fun setNodes(list: List<PickerNode>?) {
    }
}
