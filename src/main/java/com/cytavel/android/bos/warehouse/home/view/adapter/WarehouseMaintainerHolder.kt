/*
 * Looks up the item's TextView once per holder so each bind reuses it. A layout without
 * tv_warehouse_repair fails at construction, because mText is non-null.
 */
package com.cytavel.android.bos.warehouse.home.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.warehouse.home.R
import com.tencent.matrix.trace.core.AppMethodBeat

class WarehouseMaintainerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        AppMethodBeat.i(18145)
        AppMethodBeat.o(18145)
    }

    var mText: TextView = itemView.findViewById(R.id.tv_warehouse_repair)

}
