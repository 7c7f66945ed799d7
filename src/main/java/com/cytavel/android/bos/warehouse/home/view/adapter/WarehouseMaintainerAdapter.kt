/*
 * Shows each WarehouseMenuEntrance as a label with its icon drawn above the text. On tap, it runs
 * the entry's action with the activity and a Bundle holding the activity's whGuid and whSn. The
 * activity is held through a SoftReference, so the icon lookup and the click action are both
 * skipped once that reference has been cleared. Replacing dataList does not redraw the list on its
 * own, because RecyclerView needs a notify call to pick up the change.
 */
package com.cytavel.android.bos.warehouse.home.view.adapter

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseMenuEntrance
import com.cytavel.android.bos.warehouse.home.util.DebounceGuard
import com.cytavel.android.bos.warehouse.home.view.activity.WarehouseHomeActivity
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

import java.lang.ref.SoftReference

class WarehouseMaintainerAdapter(activity: WarehouseHomeActivity, var dataList: List<WarehouseMenuEntrance>) : RecyclerView.Adapter<WarehouseMaintainerHolder>() {
    private var activityRef: SoftReference<WarehouseHomeActivity> = SoftReference(activity)

    override fun getItemCount(): Int {
        AppMethodBeat.i(18139)
        val size = dataList.size
        AppMethodBeat.o(18139)
        return size
    }

    override fun onBindViewHolder(holder: WarehouseMaintainerHolder, position: Int) {
        AppMethodBeat.i(18140)
        holder.mText.tag = dataList[position].id
        holder.mText.text = dataList[position].name
        // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds are set
        // to its minimum size. A null drawable, from a cleared activity, leaves the top slot
        // empty.
        val drawable = activityRef.get()?.getDrawable(dataList[position].iconRes)
        drawable?.run {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        holder.mText.setCompoundDrawables(null, drawable, null, null)
        // The repeated-tap check runs before the action, so a second quick tap returns without
        // invoking the entry's action.
        holder.mText.setOnClickListener {
            AppMethodBeat.i(18136)
            ClickTracker.trackClick(it)
            // ignore rapid repeated taps
            if (DebounceGuard.isRepeatedTap()) {
                AppMethodBeat.o(18136)
                return@setOnClickListener
            }
            activityRef.get()?.run {
                dataList[position].action.invoke(this, Bundle().apply {
                    putString("whGuid", whGuid)
                    putString("whSn", whSn)
                })
            }
            AppMethodBeat.o(18136)
        }
        AppMethodBeat.o(18140)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarehouseMaintainerHolder {
        AppMethodBeat.i(18137)
        // With a null parent, the item root's layout_ attributes yield no layout params, so
        // RecyclerView assigns default ones when it adds the view.
        val view = LayoutInflater.from(activityRef.get())
                .inflate(R.layout.warehouse_home_maintainer_item, null, false)
        val holder = WarehouseMaintainerHolder(view)
        AppMethodBeat.o(18137)
        return holder
    }
}
