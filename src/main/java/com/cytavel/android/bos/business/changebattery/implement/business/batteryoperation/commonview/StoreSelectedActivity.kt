/*
 * Lets the user pick one depot entry from a list and hands it back to the launching screen as the
 * "selectedCity" extra. The list comes either from a JSON "storeInfo" extra or, when that is
 * absent, from a network request keyed by the "last_city_guid" preference, whose reply arrives
 * through updateData or netWorkError. Tapping a row records it in selectedCity and flags it as the
 * only selected entity, and the confirm button refuses to finish until a row has been chosen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.CityListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CityInfosEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetDepotListByCityIdRequest
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster

/**
 * Description: 选仓库界面
 */


class StoreSelectedActivity: NetCallProxyBackActivity<Any>() {

    /**
     * Stays null until a row is tapped, which is what the confirm handler checks.
     */
    var selectedCity:CityInfoEntity?=null
    companion object {
        /**
         * Both start overloads launch for a result, so the caller reads the chosen entry in
         * onActivityResult with the same requestCode.
         */
        fun start(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, StoreSelectedActivity::class.java), requestCode)
        }

        fun start(context: Fragment, requestCode: Int) {
            context.startActivityForResult(Intent(context.context, StoreSelectedActivity::class.java), requestCode)
        }
    }


    override fun getContentView()= R.layout.activity_store_selected

    /**
     * Network failure stops the spinner, shows the empty placeholder and toasts the server
     * message.
     */
    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        showEmptyView()
        ToastMaster.showToast(msg)
    }
    override fun getEmptyView(): View = findViewById<TextView>(R.id.emptyView)

    override fun updateData(data: Any?) {
        // A null reply is allowed by the nullable cast, but any non-null object of another type
        // throws ClassCastException.
        handleDepotList(data as CityInfoListEntity?)
    }


    override fun init() {
        super.init()

        // A missing intent or extras yields null here and so takes the network branch.
        val storeInfo = intent?.extras?.getString("storeInfo")
        if (!storeInfo.isNullOrEmpty()) {
            //使用传入的仓库信息
            val cityInfo: List<CityInfoEntity> = JacksonUtils.fromJsonType(storeInfo, CityInfosEntity::class.java)
            showCityList(cityInfo)
        } else {
            //未传入时按上次选择的城市从接口获取
            showLoading()
            val netService: WarehouseRequestService = netService
            val request = GetDepotListByCityIdRequest(this)
            // With no stored city the request is sent with an empty cityId.
            request.cityId = PreferencesHelper.getSP(this).getString("last_city_guid","")
            netService.fetchGetDepotListByCityId(request)
        }


        //确认事件
        findViewById<TextView>(R.id.confirmButton).setOnClickListener {
            if (selectedCity==null){
                ToastMaster.showToast("请选择仓库")
            }else{
                //返回选中的仓库
                val intent = Intent()
                intent.putExtra("selectedCity", selectedCity)
                // Callers must match result code 0, the value of Activity.RESULT_CANCELED, rather
                // than RESULT_OK.
                setResult(0, intent)
                finish()
            }

        }
    }


    /**
     * 处理仓库列表
     */
    fun handleDepotList(data: CityInfoListEntity?) {
        hideLoading()
        hideEmptyView()
        // Loading and empty views are hidden even when data is null, leaving any earlier list on
        // screen.
        data?.let { showCityList(it.depotList) }
    }

    /**
     * 显示城市列表
     */
    private fun showCityList(cityList: List<CityInfoEntity>) {
        // Inside apply, this is the list, which is why setNewData(this) passes the entries to the
        // adapter.
        cityList.apply {
            val layoutManager = LinearLayoutManager(this@StoreSelectedActivity, LinearLayoutManager.VERTICAL, false)
            // Each call builds a fresh adapter and layout manager, replacing whatever the
            // RecyclerView showed before.
            val cityListAdapter = CityListAdapter(this@StoreSelectedActivity,R.layout.business_change_battery_city_selected_item)
            findViewById<RecyclerView>(R.id.citySelectedRecyclerView).apply{
                this.layoutManager = layoutManager
                adapter = cityListAdapter
            }
            cityListAdapter.setNewData(this)

            cityListAdapter.setOnItemClickListener { _, _, position ->
                selectedCity=cityListAdapter.data[position]
                // Sets selected true for the tapped entry by equals and false for every other,
                // keeping single selection; notifyDataSetChanged then redraws all rows so the old
                // highlight clears.
                for (entity in cityListAdapter.data) {
                    entity.selected= entity==cityListAdapter.data[position]
                }
                cityListAdapter.notifyDataSetChanged()
            }
        }
    }


}
