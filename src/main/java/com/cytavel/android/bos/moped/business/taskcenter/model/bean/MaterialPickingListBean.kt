/*
 * Wraps a list of material picking records, starting as an empty ArrayList.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

/**
 * function:  物料单综合列表
 */
class MaterialPickingListBean {
    var list: List<MaterialTitleBean> = ArrayList()
        set(value) {
            field = value
        }
}
