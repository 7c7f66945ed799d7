/*
 * Shows a paged list of shift-warehouse records for the depot stored against the current login,
 * and lets the user start a new record or open a record's web page. The presenter loads pages and
 * calls back into showRecordList or onListEmptyStateChange, and pull-to-refresh and load-more
 * gestures feed back into the presenter. depotGuid is read once during init and handed to the
 * presenter on every onResume before reset, so each return to the screen reloads the list for that
 * depot. The top bar's right action opens the create page directly or, when the grey preference is
 * on, a sheet whose picks land in onItemClick(name, position).
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryRecord
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.DeliveryRecordContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.ShiftWarehouseRecordListPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import kotlinx.android.synthetic.main.business_changebattery_activity_shift_warehouse_record_list.*

class ShiftWarehouseRecordListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(),
    DeliveryRecordContract.View,
    TitleSheetDialog.OnTitleItemClickListener {
    private var adapter: SingleTypeRecycleAdapter<DeliveryRecord>? = null
    // When the grey switch is on, the right action shows a choice sheet instead of opening the create page directly
    private var whiteList = false
    // Assigned later in init than the right-action listener is registered, but that listener only
    // reads it on a click, after init has finished.
    private lateinit var dialog: TitleSheetDialog
    private var depotGuid: String = ""

    private val actionSheetList = ArrayList<String>()

    private val presenter by lazy { ShiftWarehouseRecordListPresenter(this, this, this) }

    override fun getContentView() = R.layout.business_changebattery_activity_shift_warehouse_record_list

    override fun init() {
        super.init()
        // Read once per init, so a change to the preference only takes effect when the activity is
        // created again.
        whiteList = PreferencesHelper.getPreferences(this).getBoolean("move_store_grey", false)

        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                if (!whiteList) {
                    CreateShiftWarehouseActivity.open(this@ShiftWarehouseRecordListActivity)
                } else {
                    dialog.setCallback(this@ShiftWarehouseRecordListActivity).showDialog(supportFragmentManager)
                }
            }
        })

        // The key is the login token followed by "ID". If nothing is stored, the value falls back
        // to an empty string.
        depotGuid = PreferencesHelper.getPreferences(this).getString(DbUserSessionStore.getInstance().loginInfo.token + "ID", "").orEmpty()

        // The order of this string array fixes what positions 0 and 1 mean in onItemClick below.
        actionSheetList.addAll(ResourceUtils.getStringArray(R.array.shift_ware_house).asList())

        dialog = TitleSheetDialog.newInstance(actionSheetList, ResourceUtils.getString(R.string.change_battery_hint_et_select))

        recordListRecyclerView.setLinearLayout()
        recordListRecyclerView.setColorSchemeResources(R.color.color_ff0084ff)
        recordListRecyclerView.setPullRefreshEnable(true)
        recordListRecyclerView.setPushRefreshEnable(true)
        recordListRecyclerView.setOnPullLoadMoreListener(object : PullLoadRecyclerView.OnPullLoadMoreListener {
            override fun onRefresh() {
                presenter.refresh()
            }

            override fun onLoadMore() {
                presenter.loadMore()
            }
        })
        recordListRecyclerView.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 20))

        // Rows show operator, battery count and operate time. Tapping a row opens the record's web
        // page, built from its orderNo.
        adapter = object : SingleTypeRecycleAdapter<DeliveryRecord>(this@ShiftWarehouseRecordListActivity
                , R.layout.business_changebattery_item_shift_warehouse_record) {
            override fun onBind(holder: CommonViewHolder, t: DeliveryRecord, position: Int) {
                holder.setText(R.id.operatorNameTextView, t.operator)
                // Formats the integer battery amount with a unit suffix, so an amount of 12
                // renders as 12 followed by that suffix.
                holder.setText(R.id.shiftWarehouseCountTextView, String.format("%d颗", t.batteryAmount))
                holder.setText(R.id.createDateTextView, t.operateTime)
            }

            override fun onItemClick(view: View, data: DeliveryRecord, position: Int): Boolean {
                HybridWebActivity.openActivity(this@ShiftWarehouseRecordListActivity, H5UrlBuilder.getMoveInventoryUrl(this@ShiftWarehouseRecordListActivity, data.orderNo), true)
                return false
            }
        }
        recordListRecyclerView.setAdapter(adapter)
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ShiftWarehouseRecordListActivity::class.java))
        }
    }

    // Position 0 opens the create page. Position 1 opens the web edit page for the stored
    // depotGuid. Any other position does nothing.
    override fun onItemClick(name: String, position: Int) {
        when (position) {
            0 -> CreateShiftWarehouseActivity.open(this)
            1 -> HybridWebActivity.openActivity(this@ShiftWarehouseRecordListActivity, H5UrlBuilder.getMoveInventoryEditUrl(this@ShiftWarehouseRecordListActivity, depotGuid), true)
        }
    }

    // When the list becomes empty, the adapter is cleared first so stale rows from an earlier load
    // do not stay behind the empty view. A non-empty state only hides the empty view and leaves
    // the data alone.
    override fun onListEmptyStateChange(empty: Boolean) {
        if (empty) {
            this.adapter?.clearDataSource()
            this.adapter?.notifyDataSetChanged()
        }
        recordListRecyclerView.showEmptyView(empty)
    }

    override fun onResume() {
        super.onResume()
        // The guid must be set before reset so the reload queries the right depot. This runs on
        // every resume, so records created on another screen appear when the user comes back.
        presenter.setDepotGuid(depotGuid)
        presenter.reset()
    }

    // Ends whichever loading indicator is active. The list then replaces the data on a refresh or
    // is appended for load-more. With 20 items, more pages stay enabled; with 7 items, load-more
    // is switched off.
    override fun showRecordList(list: ArrayList<DeliveryRecord>, isRefresh: Boolean) {
        if (recordListRecyclerView.isRefreshing()) {
            recordListRecyclerView.setRefreshing(false)
        }

        if (recordListRecyclerView.isLoadingMore()) {
            recordListRecyclerView.setLoadMoreCompleted()
        }

        // A full page holds 20 records; fewer means there is nothing more to load
        recordListRecyclerView.setHasMore(list.size >= 20)

        if (isRefresh) {
            this.adapter?.updateData(list)
        } else {
            this.adapter?.addData(list)
        }
        this.adapter?.notifyDataSetChanged()
    }
}
