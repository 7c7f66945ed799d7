/*
 * Builds a pop-up list of selectable areas and reports the checked ones back through a listener.
 * getPop inflates the layout and creates a new PopupWindow on each call. It fills a
 * SelectAreaAdapter with the given beans and returns that window for the caller to show. On
 * submit, it gathers the guid and name of every checked bean into two shared lists. It then hands
 * both lists to the SelectMoreListListener and dismisses the window. The listener can be set
 * before or after getPop, because it is read only when the button is clicked.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.a.SelectAreaAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class EbikeBatterySelectAreaPopWindow(activity: Activity) : PopupWindow(activity) {

    /**
     * The inflater, adapter and layout manager take this value inside getPop, so reassigning it
     * affects only later getPop calls.
     */
    var activity = activity
        set(value) {
            AppMethodBeat.i(108634);
            field = value
            AppMethodBeat.o(108634);
        }
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var adapter: SelectAreaAdapter
    /**
     * selectList and areaNameList are the same ArrayList instances on every submit and are cleared
     * at the start of each one. A listener that keeps them must copy them.
     */
    private var selectList = ArrayList<String>()
    private var areaNameList = ArrayList<String>()
    private var listener: SelectMoreListListener? = null

    /**
     * Each call replaces mPopupWindow and adapter. The submit button always dismisses the window
     * created by the latest call.
     */
    fun getPop(areaList: List<SelectAreaBean>): PopupWindow {
        AppMethodBeat.i(108632);
        //获取LayoutInflater实例
        val inflater = LayoutInflater.from(activity)
        val mPopUpView = inflater.inflate(R.layout.business_changebattery_fragment_battery_select_area, null, false)//引入布局
        val recycler = mPopUpView.findViewById(R.id.recycler) as RecyclerView
        val btnSubmit = mPopUpView.findViewById(R.id.tv_submit) as TextView

        mPopUpView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        mPopupWindow = PopupWindow(mPopUpView, LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT, false)
        // A background drawable, together with outside-touchable and focusable, lets a touch
        // outside the window or the back key dismiss it.
        mPopupWindow.setBackgroundDrawable(ColorDrawable())
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isFocusable = true

        adapter = SelectAreaAdapter(activity, R.layout.business_changebattery_item_select_area)
        // When the callback reports true, the whole list is redrawn so that every row reflects the
        // new checked state.
        adapter.checkedChangeListener = {
            AppMethodBeat.i(108630);
            if (it) {
                adapter.notifyDataSetChanged()
            }
            AppMethodBeat.o(108630);
        }
        recycler.layoutManager = LinearLayoutManager(activity)

        recycler.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1))
        recycler.adapter = adapter

        // updateData loads the beans, and notifyDataSetChanged then draws them.
        adapter.updateData(areaList)
        adapter.notifyDataSetChanged()

        btnSubmit.setOnClickListener {
            AppMethodBeat.i(108631);
            ClickTracker.trackClick(it)
            // Clearing first means that repeated submits report only the current selection, not an
            // accumulation.
            selectList.clear()
            areaNameList.clear()
            for (mBean in adapter.getDataSource()) {
                if (mBean.checkSelected) {
                    // A guid and a name are added independently and skipped when null. If a
                    // checked bean lacks one of them, the two lists differ in length and their
                    // positions stop matching.
                    mBean.smallAreaGuid?.let { it1 -> selectList.add(it1) }
                    mBean.smallAreaName?.let { it1 -> areaNameList.add(it1) }
                }
            }
            // With no listener set, the selection is still gathered and the window still closes,
            // but nothing is reported.
            listener?.commit(selectList, areaNameList)
            mPopupWindow.dismiss()

            AppMethodBeat.o(108631);
        }
        var rtPopupWindow = mPopupWindow
        AppMethodBeat.o(108632);
        return rtPopupWindow
    }

    init {
        AppMethodBeat.i(108635);
        AppMethodBeat.o(108635);
    }

    fun setSelectMoreListListener(listener: SelectMoreListListener){
        AppMethodBeat.i(108633);
        this.listener = listener
        AppMethodBeat.o(108633);
    }

    interface SelectMoreListListener {
        fun commit(areaList: ArrayList<String>, areaName: ArrayList<String>)
    }

}
