/*
 * Holds the views of one menu cell and switches the whole cell between a full-width row 90dp tall
 * and a collapsed, gone state.
 */
package com.cytavel.android.bos.warehouse.home.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.android.component.common.util.ScreenUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class WarehouseMenuVPHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mText: TextView = itemView.findViewById(R.id.tv_warehouse_menu_vp_title)
    var mTip: View = itemView.findViewById(R.id.view_warehouse_menu_vp_tip)
    var mNumTip: TextView = itemView.findViewById(R.id.view_warehouse_menu_vp_num_tip)
    var desc: TextView = itemView.findViewById(R.id.tv_tip)

    // hidden items collapse to zero size so they take no space in the grid
    fun setVisibility(context: Context?, isVisible: Boolean) {
        // The 90dp height is converted to pixels with the passed context. The params are assigned
        // back at the end so the new size takes effect on the next layout. The cast requires
        // params produced by a RecyclerView parent.
        AppMethodBeat.i(18158)
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ScreenUtils.dpToPx(context, 90f)
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            lp.width = 0
            lp.height = 0
        }
        itemView.layoutParams = lp
        AppMethodBeat.o(18158)
    }
}
