/*
 * Shows a full-width popup listing areas with checkboxes and, when the submit text is tapped,
 * reports the checked areas' guids and names to a listener and closes itself. buildPopupWindow
 * must run first because it creates the popup, the adapter and the submit handler. The listener is
 * read only at tap time, so setListener can come before or after the build. The two result lists
 * are fields shared across taps: each tap clears and refills them, then passes the same instances
 * to commit.
 */
package com.cytavel.android.bos.moped.business.batteryexchange

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.cytavel.android.bos.moped.business.batteryexchange.adapter.SelectAreaAdapter
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.mopedmaintain.R

class SelectAreaPopup(private val activity: Activity) : PopupWindow(activity) {

    /**
     * Assigned only in buildPopupWindow; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popupWindow: PopupWindow
    private lateinit var adapter: SelectAreaAdapter

    private var listener: AreaSelectListener? = null

    /**
     * Guids and names are collected independently, so a checked bean with a null guid but a name
     * adds only to the name list, and the two lists can differ in length and order pairing.
     */
    private val selectAreaGuids = ArrayList<String>()
    private val selectAreaNames = ArrayList<String>()

    fun buildPopupWindow(areaList: MutableList<SelectAreaBean>): PopupWindow {
        val view = LayoutInflater.from(activity).inflate(R.layout.business_moped_fragment_battery_select_area, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
        val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        // A ColorDrawable with no color is transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        adapter = SelectAreaAdapter(activity, R.layout.business_moped_item_select_area)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1))
        recyclerView.adapter = adapter
        // Notified explicitly after loading the list so the rows are drawn from areaList.
        adapter.updateData(areaList)
        adapter.notifyDataSetChanged()

        tvSubmit.setOnClickListener {

            // Cleared on every tap so repeated submits do not append duplicates of earlier
            // selections.
            selectAreaGuids.clear()
            selectAreaNames.clear()

            // checkSelected here is the state the row checkboxes wrote back into these same beans.
            for (selectAreaBean in adapter.dataSource) {
                if (selectAreaBean.checkSelected) {
                    val smallAreaGuid = selectAreaBean.smallAreaGuid
                    if (smallAreaGuid != null) {
                        selectAreaGuids.add(smallAreaGuid)
                    }
                    val smallAreaName = selectAreaBean.smallAreaName
                    if (smallAreaName != null) {
                        selectAreaNames.add(smallAreaName)
                    }
                }
            }

            // With no listener the selection is dropped but the popup still closes; a listener
            // that keeps the lists will see them rewritten on the next submit.
            listener?.commit(selectAreaGuids, selectAreaNames)
            popupWindow.dismiss()
        }

        return popupWindow
    }

    fun setListener(listener: AreaSelectListener) {
        this.listener = listener
    }

    interface AreaSelectListener {
        fun commit(areaList: ArrayList<String>, areaName: ArrayList<String>)
    }
}
