/*
 * Supplies each AreaChooseSubBean's title as its LabelsView label text, ignoring the TextView and
 * position; the multi-choose fragment passes it to setLabels.
 */
package com.cytavel.bos.joint.business.zonecreate.fragment

import android.widget.TextView
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseSubBean
import com.cytavel.bos.joint.widget.LabelsView

/**
 * 子类标题提供者
 */
internal object SubBeanTitleProvider : LabelsView.TextProvider<AreaChooseSubBean> {
    override fun getLabelText(label: TextView?, position: Int, data: AreaChooseSubBean): CharSequence? {
        return data.title
    }
}
