package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.bicyclemaintain.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/** The custom photo options a finished task offers, one tag each; the tag layout picks them. */
class TaskFinishTagAdapter(options: List<String>) : TagAdapter<String>(options) {

    override fun getView(parent: FlowLayout, position: Int, option: String): View {
        val tag = LayoutInflater.from(parent.context).inflate(R.layout.business_bicycle_item_common_tag, parent, false) as TextView
        tag.text = option
        return tag
    }
}
