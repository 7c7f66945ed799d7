/*
 * Binds menu entries into grid cells that show a title, an optional dot, an optional count badge
 * and an optional description, and collapses disabled entries to nothing. A tap anywhere on the
 * cell first passes a repeated-tap check. It then runs the entry's action with the activity and a
 * Bundle of the activity's whGuid and whSn. The activity is reached through a SoftReference, so
 * the action is skipped once that reference has been cleared.
 */
package com.cytavel.android.bos.warehouse.home.view.adapter

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseMenuEntrance
import com.cytavel.android.bos.warehouse.home.util.DebounceGuard
import com.cytavel.android.bos.warehouse.home.view.activity.WarehouseHomeActivity
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

import java.lang.ref.SoftReference

class WarehouseMenuVPAdapter(activity: WarehouseHomeActivity, var dataList: List<WarehouseMenuEntrance>) : RecyclerView.Adapter<WarehouseMenuVPHolder>() {
    private var activityRef: SoftReference<WarehouseHomeActivity> = SoftReference(activity)

    override fun getItemCount(): Int {
        AppMethodBeat.i(18149)
        val size = dataList.size
        AppMethodBeat.o(18149)
        return size
    }

    override fun onBindViewHolder(holder: WarehouseMenuVPHolder, position: Int) {
        AppMethodBeat.i(18150)
        // Every view is set again on each bind because holders are reused. A cell that once showed
        // a badge or a description must be hidden again when the next entry bound to it has none.
        holder.setVisibility(activityRef.get(), dataList[position].enable)
        holder.mText.tag = dataList[position].id
        holder.mText.text = dataList[position].name
        holder.mTip.visibility = if (dataList[position].tipEnable) View.VISIBLE else View.GONE
        holder.mNumTip.visibility = if (dataList[position].numTipEnable) View.VISIBLE else View.GONE
        holder.mNumTip.text = dataList[position].numTip.toString()
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // description.
        if (TextUtils.isEmpty(dataList[position].desc)) {
            holder.desc.visibility = View.GONE
        } else {
            holder.desc.visibility = View.VISIBLE
            holder.desc.text = dataList[position].desc
        }
        holder.itemView.setOnClickListener {
            AppMethodBeat.i(18146)
            ClickTracker.trackClick(it)
            // ignore rapid repeated taps
            if (DebounceGuard.isRepeatedTap()) {
                AppMethodBeat.o(18146)
                return@setOnClickListener
            }
            activityRef.get()?.run {
                dataList[position].action.invoke(this, Bundle().apply {
                    putString("whGuid", whGuid)
                    putString("whSn", whSn)
                })
            }
            AppMethodBeat.o(18146)
        }
        AppMethodBeat.o(18150)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseMenuVPHolder {
        AppMethodBeat.i(18147)
        val view = LayoutInflater.from(activityRef.get())
                .inflate(R.layout.warehouse_home_menu_vp_item, parent, false)
        val holder = WarehouseMenuVPHolder(view)
        AppMethodBeat.o(18147)
        return holder
    }
}
