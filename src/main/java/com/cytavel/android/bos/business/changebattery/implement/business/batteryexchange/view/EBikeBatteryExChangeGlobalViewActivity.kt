/*
 * Shows a battery exchange map screen whose top bar title also works as an area picker, and hands
 * map work and data loading to a presenter. The activity passes its lifecycle events on to the map
 * view, gives the map to the presenter in onCreate and asks for a refresh on every resume. The
 * presenter answers through showAreaData, showNoAreaData and showHeadTitle. Area lists kept in
 * areaBeanList feed the dropdown, and every area choice ends in presenter.onAreaSelected with a
 * list of guids, whether it comes from the popup, a single-item tap or a lone area.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.AreaListContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl.EBikeBatteryExChangePresenterGlobalViewImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_battery_exchange_global_view.*

class EBikeBatteryExChangeGlobalViewActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), View.OnClickListener, AreaListContract.AreaListView {

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras, so the screen loads all of its
         * data itself through the presenter.
         */
        fun openActivity(context: Context) {
            AppMethodBeat.i(108562);
            val intent = Intent(context, EBikeBatteryExChangeGlobalViewActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(108562);
        }
    }

    // Built on first use, which is the onMapReady call in onCreate; the activity is passed as each
    // of the three constructor arguments.
    private val presenter by lazy {
        AppMethodBeat.i(108566);
        val ie = EBikeBatteryExChangePresenterGlobalViewImpl(this, this, this)
        AppMethodBeat.o(108566);
        return@lazy ie;
    }
    // Holds the latest non-empty area list from showAreaData and is refilled in place, so the
    // title click listener always reads the current contents.
    private val areaBeanList: ArrayList<SelectAreaBean> = ArrayList()

    // Created in onCreate and null before that, hence the safe calls on it.
    private var popWindow: EbikeBatterySelectAreaPopWindow? = null

    init {
        AppMethodBeat.i(108578);
        AppMethodBeat.o(108578);
    }

    private fun setViewOnClickListener(vararg resId: Int) {
        AppMethodBeat.i(108575);
        for (id in resId) {
            // Every listed id routes its clicks to this activity's onClick.
            findViewById<View>(id).setOnClickListener(this)
        }
        AppMethodBeat.o(108575);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_battery_exchange_global_view
    }

    @Instrumented
    override fun onClick(view: View) {
        AppMethodBeat.i(108574);
        ClickTracker.trackViewClick(view)
        // Ids other than the four map buttons fall through and do nothing.
        when (view.id) {
            R.id.map_plus_iv -> presenter.hideMapLayers()
            R.id.map_minus_iv -> presenter.showMapLayers()
            R.id.map_refresh_iv -> presenter.reloadData()
            R.id.map_location_iv -> presenter.locateCurrentPosition()
            else -> {
            }
        }
        AppMethodBeat.o(108574);
    }

    override fun onClickMenuItem(menuItem: SelectAreaBean) {
        AppMethodBeat.i(108576);
        topBar.setTitle(menuItem.smallAreaName)
        val areaGuidList = ArrayList<String>()
        // A menu item without a guid throws here after the title has already changed, so the
        // presenter never receives that selection.
        areaGuidList.add(menuItem.smallAreaGuid ?: throw NullPointerException())
        presenter.onAreaSelected(areaGuidList)
        AppMethodBeat.o(108576);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(108569);
        super.onCreate(savedInstanceState)
        // The map view gets onCreate with the saved state before its map is handed to the
        // presenter further down.
        amap_view.onCreate(savedInstanceState)

        topBar.titleTv.gravity = Gravity.CENTER
        topBar.setTitle(getString(R.string.change_battery_battery_exchange_default_title_str))
        // The popup is created before the title listener and the commit listener are set, so both
        // find a non-null window.
        popWindow = EbikeBatterySelectAreaPopWindow(this)

        topBar.setOnTitleClickListener(object : TopBar.OnTitleClickListener {
            override fun onTitleClick() {
                AppMethodBeat.i(108563);
                // Shows whatever areas have arrived so far; before showAreaData fills the list,
                // the popup gets an empty list.
                popWindow?.getPop(areaBeanList)?.showAsDropDown(topBar)
                AppMethodBeat.o(108563);
            }
        })

        setViewOnClickListener(
            R.id.map_plus_iv,
            R.id.map_minus_iv,
            R.id.map_refresh_iv,
            R.id.map_location_iv
        )
        presenter.onMapReady(amap_view.map)
        popWindow?.setSelectMoreListListener(object : EbikeBatterySelectAreaPopWindow.SelectMoreListListener {
            override fun commit(areaList: ArrayList<String>, areaName: ArrayList<String>) {
                AppMethodBeat.i(108564);
                if (!CollectionUtils.isEmpty(areaList)) {
                    // For areas named A, B and C the title reads "A...(3)", and a single area
                    // shows its name alone. An empty selection restores the default title but is
                    // still passed to the presenter.
                    topBar.setTitle(if (areaList.size > 1) "${areaName[0]}...(${areaName.size})" else areaName[0])
                } else {
                    topBar.setTitle(getString(R.string.change_battery_battery_exchange_default_title_str))
                }
                presenter.onAreaSelected(areaList)
                AppMethodBeat.o(108564);
            }
        })
        AppMethodBeat.o(108569);
    }

    override fun onResume() {
        AppMethodBeat.i(108570);
        super.onResume()
        amap_view.onResume()
        // refreshData runs on every resume, including the first one right after onCreate.
        presenter.refreshData()
        AppMethodBeat.o(108570);
    }

    override fun onPause() {
        // The map view is paused and destroyed before the base class, and it is resumed after the
        // base class.
        amap_view.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        amap_view.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        amap_view.onDestroy()
        super.onDestroy()
    }

    override fun onRightImgAction() {
        AppMethodBeat.i(108571);
        super.onRightAction()
        presenter.openTaskList()
        AppMethodBeat.o(108571);
    }

    override fun onTitleAction() {

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Null or empty data leaves the list and the title untouched. With isNeedDrop, the title gets
    // a dropdown arrow and stays clickable. Otherwise only the first area is used: its name
    // becomes the title, the arrow and the title click are removed, and that area is selected at
    // once.
    override fun showAreaData(data: ArrayList<SelectAreaBean>?, isNeedDrop: Boolean) {
        AppMethodBeat.i(108572);
        if (null != data && data.size > 0) {
            areaBeanList.clear()
            areaBeanList.addAll(data)
            if (isNeedDrop) {
                topBar.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_changebattery_pull_down), null)
                topBar.titleTv.compoundDrawablePadding = ScreenUtils.dpToPx(this, 8f)
            } else {
                val dataPair = data[0]
                // The first component supplies the guid sent to the presenter, and the second
                // supplies the title.
                val smallAreaGuid = dataPair.component1()
                val smallAreaName = dataPair.component2()

                topBar.setTitle(smallAreaName)
                topBar.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                topBar.titleTv.compoundDrawablePadding = ScreenUtils.dpToPx(this, 8f)
                topBar.setOnTitleClickListener(null)
                val areaGuidList = ArrayList<String>()
                areaGuidList.add(smallAreaGuid ?: throw NullPointerException())
                presenter.onAreaSelected(areaGuidList)
            }
        }
        AppMethodBeat.o(108572);
    }

    override fun showHeadTitle(title: String) {
        AppMethodBeat.i(108577);
        // A non-empty title shows the tag layout with that text; an empty title hides the layout.
        if (!TextUtils.isEmpty(title)) {
            bikeTagLayout?.let {
                it.showView()
            }
            tv_bike_tag.text = title
        } else {
            bikeTagLayout?.let {
                it.goneView()
            }
        }
        AppMethodBeat.o(108577);
    }

    // Resets the title to the default and removes the arrow and the title click, so the picker
    // cannot be opened when there are no areas.
    override fun showNoAreaData() {
        AppMethodBeat.i(108573);
        topBar.setTitle(getString(R.string.change_battery_battery_exchange_default_title_str))
        topBar.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        topBar.setOnTitleClickListener(null)
        AppMethodBeat.o(108573);
    }
}
