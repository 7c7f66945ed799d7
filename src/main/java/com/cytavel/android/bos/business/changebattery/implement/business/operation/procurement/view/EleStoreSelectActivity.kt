/*
 * Shows a list of depots for the user to pick from, and callers start it for a result. The
 * companion launchers choose the mode through extras: with a city GUID the presenter loads stores
 * for that city, without one it loads the current user's depots, and the transfers flag is passed
 * on to the presenter. init copies those extras into the presenter before it builds the adapter
 * and starts the load. Item taps go to the presenter's returnSelectedStore, and loaded rows come
 * back through updateData.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.StoreInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.StoreListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.EleStoreSelectPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class EleStoreSelectActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), StoreListContract.View {
    /**
     * Created lazily on first use, which is in init after the base setup; the activity serves as
     * context, view and lifecycle owner.
     */
    private val presenter by lazy {
        EleStoreSelectPresenterImpl(this, this, this)
    }
    /**
     * Starts as false and keeps that value when the intent has no transfers extra.
     */
    private var isTransfers: Boolean = false


    companion object {
        private const val CITY_GUID = "cityGuid"
        private const val IS_TRANSFERS = "isTransfers"

        /**
         * Shortcut that starts city mode with transfers set to false.
         */
        fun launchWithCityGuid(activity: Activity, cityGuid: String, requestCode: Int) {
            AppMethodBeat.i(118430);
            launchWithCityGuid(activity, cityGuid, false, requestCode)
            AppMethodBeat.o(118430);
        }

        fun launchWithCityGuid(
            activity: Activity,
            cityGuid: String,
            isTransfers: Boolean,
            requestCode: Int
        ) {
            AppMethodBeat.i(118431);
            val intent = Intent(activity, EleStoreSelectActivity::class.java)
            intent.putExtra(CITY_GUID, cityGuid)
            intent.putExtra(IS_TRANSFERS, isTransfers)
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(118431);
        }

        /**
         * This Fragment variant puts no transfers extra, so the screen falls back to false, and
         * the result is delivered to the fragment.
         */
        fun launchWithCityGuid(activity: Fragment, cityGuid: String, requestCode: Int) {
            AppMethodBeat.i(118432);
            val intent = Intent(activity.context, EleStoreSelectActivity::class.java)
            intent.putExtra(CITY_GUID, cityGuid)
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(118432);
        }

        /**
         * No extras are added, so init takes the user-depot branch and the transfers flag stays
         * false.
         */
        fun launchWithUserGuid(activity: Activity, requestCode: Int) {
            AppMethodBeat.i(118433);
            val intent = Intent(activity, EleStoreSelectActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(118433);
        }
    }

    private lateinit var adapter: SingleTypeRecycleAdapter<StoreInfoBean>

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_store_select
    }

    override fun init() {
        AppMethodBeat.i(118442);
        super.init()
        val recyclerView = findViewById<RecyclerView>(R.id.activity_select_store_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        var intent: Intent? = getIntent()
        if (intent != null) {
            // The city is set only when the extra exists, and the same check later picks which
            // load to run.
            if (intent.hasExtra(CITY_GUID)) {
                presenter.setCityId(intent.getStringExtra(CITY_GUID))
            }
            isTransfers = intent.getBooleanExtra(IS_TRANSFERS, isTransfers)
            // Called whenever an intent is present, even when the flag is false, so the presenter
            // always receives an explicit value.
            presenter.setAllDepots(isTransfers)
        }
        adapter = object : SingleTypeRecycleAdapter<StoreInfoBean>(
            this,
            R.layout.business_changebattery_item_store_select
        ) {

            override fun onBind(
                holder: CommonViewHolder?,
                bean: StoreInfoBean?,
                position: Int
            ) {
                AppMethodBeat.i(118434);
                if (holder != null) {
                    holder.setText(R.id.tvStoreName, bean?.depotName)
                }
                AppMethodBeat.o(118434);
            }

            override fun onItemClick(view: View?, data: StoreInfoBean?, position: Int): Boolean {
                AppMethodBeat.i(118436);
                // The presenter decides how the chosen store is returned, and a null item is
                // passed on as it is.
                presenter.returnSelectedStore(data)
                AppMethodBeat.o(118436);
                return false
            }
        }
        val decoration = DividerDecoration(
            1,
            ColorDrawable(ResourceUtils.getColor(R.color.color_EEEEEE)),
            1
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        // Without a city the depots of the current user are listed
        if (getIntent().hasExtra(CITY_GUID)) {
            presenter.loadStores()
        } else {
            presenter.loadUserDepots()
        }
        AppMethodBeat.o(118442);
    }

    /**
     * Runs the platform focus handling first and then reports the focus change to the trace
     * helper.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateData(dataList: List<StoreInfoBean>?) {
        AppMethodBeat.i(118443);
        // Hands the rows to the adapter's addData and then redraws every row with
        // notifyDataSetChanged, instead of notifying only the inserted range.
        adapter.addData(dataList)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118443);
    }

}
