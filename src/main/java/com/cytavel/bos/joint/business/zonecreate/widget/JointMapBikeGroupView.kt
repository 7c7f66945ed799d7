/*
 * A LinearLayout that inflates a `group` view into itself and lets callers set its background,
 * text colour and count text. It has only the single-argument constructor, so it is built in code,
 * not inflated from XML.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.content.Context
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cytavel.bos.joint.R
import kotlinx.android.synthetic.main.business_joint_map_bike_group.*

class JointMapBikeGroupView : LinearLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.business_joint_map_bike_group, this)
    }

    fun setGroupStyle(@DrawableRes background: Int, @ColorInt color: Int) {
        group.setBackgroundResource(background)
        group.setTextColor(color)
    }

    fun setGroupCount(total: String?) {
        // A null count clears the text instead of showing "null".
        group.text = total ?: ""
    }

}
