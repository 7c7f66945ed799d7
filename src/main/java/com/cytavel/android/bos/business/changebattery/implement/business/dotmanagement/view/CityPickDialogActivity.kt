/*
 * Dialog-style screen for picking a district. On init it reads the city id last stored in
 * preferences, asks the presenter for that city's districts, and shows them in a list once
 * uploadDistrict delivers them. Tapping a row stores its name and guid in two fields and shows the
 * name. The confirm button passes those fields to presenter.returnDistrict, while cancel or a tap
 * on the background just finishes. Callers start it with openActivity and get the result under
 * SELECT_REQUEST_CODE.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter.DistrictAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.DistrictBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.DistrictContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter.DistrictPresenter
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration

class CityPickDialogActivity : BasePlatformActivity(), DistrictContract.DistrictView {

    /**
     * Created on first use in initDistrict, with this activity serving as both the context and the
     * DistrictView that receives uploadDistrict.
     */
    val presenter by lazy { DistrictPresenter(this, this) }

    private lateinit var districtAdapter: DistrictAdapter

    /**
     * Set by a row tap and read by the confirm button; if no row has been tapped, confirming
     * passes an empty name and id.
     */
    private var districtName = ""

    private var districtId = ""

    private var cityId = ""

    companion object {

        /**
         * The caller's onActivityResult receives this screen's result under this request code.
         */
        const val SELECT_REQUEST_CODE = 1002

        fun openActivity(context: Activity){
            context.startActivityForResult(Intent(context, CityPickDialogActivity::class.java), SELECT_REQUEST_CODE)
        }

    }

    override fun getContentView() = R.layout.business_changebattery_fragment_city_pick

    override fun init() {
        super.init()
        // With no stored value cityId stays empty, and that empty id is still sent to
        // loadDistricts.
        cityId = PreferencesHelper.getPreferences(this).getString("last_city_guid", "")
        initDistrict()
        initListener()
    }

    private fun initDistrict() {
        // The request starts before districtAdapter is assigned below, and uploadDistrict reads
        // the adapter, so the result has to arrive after this method returns.
        presenter.loadDistricts(cityId)
        districtAdapter = object: DistrictAdapter(this, R.layout.business_changebattery_action_sheet_black_item_view){
            override fun onItemClick(view: View, districtBean: DistrictBean, position: Int): Boolean {
                val district: TextView = findViewById(R.id.tv_district)
                district.text = districtBean.name
                // A tap only updates these fields and the label; nothing goes back to the caller
                // until confirm.
                districtName = districtBean.name
                districtId = districtBean.guid
                return false
            }
        }

        val lineColor = ResourceUtils.getColor(R.color.color_EEEEEE)
        val decoration = DividerDecoration(1, ColorDrawable(lineColor), 1)
        findViewById<RecyclerView>(R.id.district_recycler).addItemDecoration(decoration)
        findViewById<RecyclerView>(R.id.district_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.district_recycler).adapter = districtAdapter
    }

    private fun initListener() {
        val parentLayout: RelativeLayout = findViewById(R.id.parent_layout)
        // A tap on the surrounding layout dismisses the dialog without a result, the same as
        // cancel.
        parentLayout.setOnClickListener {
            finish()
        }

        val cancelBtn: TextView = findViewById(R.id.cancel_btn)
        cancelBtn.setOnClickListener {
            finish()
        }

        val confirmBtn: TextView = findViewById(R.id.confirm_btn)
        confirmBtn.setOnClickListener {
            presenter.returnDistrict(districtName, districtId)
        }
    }

    /**
     * Every close path, including cancel and the background tap, gets this exit animation; 0 means
     * the screen underneath appears without animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.business_changebattery_advert_close)
    }

    override fun uploadDistrict(districtList: List<DistrictBean>?) {
        // A null or empty list returns early and leaves the earlier rows and label unchanged.
        if(districtList == null || CollectionUtils.isEmpty(districtList)) {
            return
        }

        val district: TextView = findViewById(R.id.tv_district)
        // Puts the prompt text back in place of any earlier choice, but districtName and
        // districtId keep their previous values.
        district.text = ResourceUtils.getString(R.string.change_battery_to_select)
        // The data is replaced first and then notifyDataSetChanged redraws every row.
        districtAdapter.updateData(districtList)
        districtAdapter.notifyDataSetChanged()
    }
}
