/*
 * Shows the business types that the presenter loads as a list, with a name and a message on each
 * row, and a row tap opens GalaxyMapActivity for that BikeType. The adapter is created in init
 * before loadBusinessTypes runs, because showBusinessTypes writes into it. onDestroy is forwarded
 * to the presenter.
 */
package com.cytavel.android.bos.moped.business.galaxy.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.galaxy.model.response.BikeType
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.BusinessTypesPresenter
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.BusinessTypesPresenter.BusinessTypesView
import com.cytavel.android.bos.moped.business.galaxy.presenter.map.BusinessTypePresenter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R

/**
 * 选择业务类型
 */
class GalaxyActivity : BaseBackActivity(), BusinessTypesView {
    /**
     * Assigned in init, so any showBusinessTypes call before that would throw.
     */
    private lateinit var bikeTypesAdapter: SingleTypeRecycleAdapter<BikeType>
    /**
     * Created on first use in init, with this activity passed for both constructor arguments.
     */
    private val presenter: BusinessTypesPresenter by lazy {
        BusinessTypePresenter(this, this)
    }

    companion object {
        const val KEY_PARKING_GUID = "parkingGuid"

        const val KEY_SERVICE_AREA_GUID = "serviceAreaGuid"

        const val KEY_BATCH_GUID = "batchGuid"

        /**
         * Extra key under which GalaxyMapActivity.launch stores the chosen BikeType.
         */
        const val KEY_BUSINESS_TYPE = "businessType"
    }

    override fun getContentView() = R.layout.business_moped_activity_galaxy

    override fun init() {
        super.init()
        bikeTypesAdapter = object : SingleTypeRecycleAdapter<BikeType>(this, R.layout.business_moped_item_galaxy_bike_type) {

            override fun onBind(holder: CommonViewHolder?, type: BikeType?, position: Int) {
                holder?.setText(R.id.bikeTypeTitleView, type?.name)
                holder?.setText(R.id.bikeTypeDescView, type?.msg)
            }

            override fun onItemClick(view: View?, data: BikeType?, position: Int): Boolean {
                // The !! throws if the adapter hands over a null item.
                GalaxyMapActivity.launch(this@GalaxyActivity, data!!)
                return true
            }
        }

        findViewById<RecyclerView>(R.id.bikeTypesView).adapter = bikeTypesAdapter
        presenter.loadBusinessTypes()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showBusinessTypes(types: List<BikeType>) {
        // notifyDataSetChanged redraws every row after the data swap.
        bikeTypesAdapter.updateData(types)
        bikeTypesAdapter.notifyDataSetChanged()
    }
}
