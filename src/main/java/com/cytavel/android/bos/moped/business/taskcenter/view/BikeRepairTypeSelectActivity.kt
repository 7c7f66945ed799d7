/*
 * Shows four site types for a bike repair task and sends the tapped choice to the next screen.
 * openPage puts the new-find flag and the task id into the intent, and init reads both back. init
 * then builds the adapter and fills it, in that order, because the adapter is lateinit and
 * setPageData uses it. A tap does anything only when the task id is non-blank. Three types open
 * the mark map for the task, and the station-close type opens the QR scanner instead.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.ElectricBikeMarkMapActivity
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SiteTypeBean
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_bike_repair_type_select.*

class BikeRepairTypeSelectActivity : BaseBackActivity() {

    // These type codes are shared by the items built in setPageData and by the click dispatch in
    // onItemClick, so a new type needs an entry in both places; no item here uses code 2.
    private val MARK_RECYCLING = 1

    private val ZERO_VOLTAGE = 3

    private val FIELD_REPAIR= 4

    private val STATION_CLOSE = 5

    // Assigned only in initRecycler. setPageData reads it, so calling setPageData first would
    // throw an uninitialized-property error.
    private lateinit var mAdapter: SingleTypeRecycleAdapter<SiteTypeBean>

    companion object {

        const val TASK_GUID = "mTaskGuid"

        const val NEW_FIND_BIKE = "mNewFindBike"

        @JvmStatic
        fun openPage(context: Context, newFindBike: Boolean?, taskGuid: String?) {
            AppMethodBeat.i(57287);
            val intent = Intent(context, BikeRepairTypeSelectActivity::class.java)
            intent.putExtra(NEW_FIND_BIKE, newFindBike)
            intent.putExtra(TASK_GUID, taskGuid)
            context.startActivity(intent)
            AppMethodBeat.o(57287);
        }
    }

    private var mNewFindBike: Boolean? = false

    private var mTaskGuid: String? = null

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_bike_repair_type_select
    }

    override fun init() {
        AppMethodBeat.i(57292);
        super.init()
        // Because of the false default, mNewFindBike is never null after init, which the !! uses
        // in the click handler rely on.
        mNewFindBike = intent.getBooleanExtra(NEW_FIND_BIKE,false)
        mTaskGuid = intent.getStringExtra(TASK_GUID)
        initRecycler()
        setPageData()
        AppMethodBeat.o(57292);
    }

    private fun initRecycler() {
        AppMethodBeat.i(57293);
        mAdapter = object : SingleTypeRecycleAdapter<SiteTypeBean>(this, R.layout.business_moped_item_normal_text_with_right_icon) {
            override fun onBind(holder: CommonViewHolder, data: SiteTypeBean, position: Int) {
                AppMethodBeat.i(57288);
                holder.setText(R.id.tvType,data.name)
                AppMethodBeat.o(57288);
            }

            override fun onItemClick(view: View, data: SiteTypeBean, position: Int): Boolean {
                AppMethodBeat.i(57290);
                // A null, empty or whitespace-only task id makes every tap a no-op, since no
                // screen is opened and nothing is tracked.
                if (!mTaskGuid.isNullOrBlank()) {
                    when (data.type) {
                        // Recycling, zero voltage and field repair all make the same startForTask
                        // call with the tapped type code. They differ only in tracking: field
                        // repair sends no event.
                        MARK_RECYCLING -> {
                            ElectricBikeMarkMapActivity.startForTask(
                                    view.context,
                                    1,
                                    data.type!!,
                                    mNewFindBike!!,
                                    mTaskGuid
                            )
                            // The tracked value is the same localized label shown in the list, so
                            // the event parameter changes with the device language.
                            UbtUtil.trackEventWithParams(view.context,
                                    BosTrackingEvents.ebikeTypeChooseClick,
                                    "type",ResourceUtils.getString9(R.string.business_moped_recycling_site))
                        }

                        ZERO_VOLTAGE -> {
                            ElectricBikeMarkMapActivity.startForTask(
                                    view.context,
                                    1,
                                    data.type!!,
                                    mNewFindBike!!,
                                    mTaskGuid
                            )
                            UbtUtil.trackEventWithParams(view.context,
                                    BosTrackingEvents.ebikeTypeChooseClick,
                                    "type",ResourceUtils.getString9(R.string.zero_voltage_site))

                        }

                        FIELD_REPAIR -> {
                            ElectricBikeMarkMapActivity.startForTask(
                                    view.context,
                                    1,
                                    data.type!!,
                                    mNewFindBike!!,
                                    mTaskGuid
                            )
                        }

                        // The scanner takes a flat vararg list of alternating keys and values.
                        // Here the new-find flag becomes the string "true" or "false", and the
                        // task id is non-null because of the blank check above.
                        STATION_CLOSE -> {
                            ScanQRCodeActivity.openActivity(
                                    view.context,
                                    25,
                                    *arrayOf(
                                            "dealLockBizType",
                                            2.toString(),
                                            NEW_FIND_BIKE,mNewFindBike.toString(),
                                            TASK_GUID,mTaskGuid)
                            )
                        }
                    }
                }
                AppMethodBeat.o(57290);
                // Returns false for every tap, whether or not a screen was opened.
                return false
            }
        }
        // A vertical LinearLayoutManager lists the types top to bottom in the order setPageData
        // adds them.
        recycleType.layoutManager = LinearLayoutManager(this)
        recycleType.adapter = mAdapter
        AppMethodBeat.o(57293);
    }

    private fun setPageData() {
        AppMethodBeat.i(57294);
        // The order of the add calls sets the display order: recycling, zero voltage, field
        // repair, then station close. Each item pairs a type code with its localized label, which
        // onBind shows as the row text.
        val list = mutableListOf<SiteTypeBean>()
        val markBean = SiteTypeBean(MARK_RECYCLING, ResourceUtils.getString9(R.string.business_moped_recycling_site))
        val zeroVoltage = SiteTypeBean(ZERO_VOLTAGE, ResourceUtils.getString9(R.string.zero_voltage_site))
        val fieldRepair = SiteTypeBean(FIELD_REPAIR, ResourceUtils.getString9(R.string.business_moped_marker_filed_repair))
        val stationClosed = SiteTypeBean(STATION_CLOSE, ResourceUtils.getString9(R.string.moped_station_close_lock))
        list.add(markBean)
        list.add(zeroVoltage)
        list.add(fieldRepair)
        list.add(stationClosed)

        mAdapter.updateData(list)
        AppMethodBeat.o(57294);
    }


}
