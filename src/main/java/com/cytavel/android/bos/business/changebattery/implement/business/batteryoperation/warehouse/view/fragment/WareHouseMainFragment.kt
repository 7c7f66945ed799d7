/*
 * Drives a warehouse home screen that shows counts of pending applications per category, a one-row
 * stock total, and a detail stock list that can be expanded or collapsed. Loads start from the
 * host activity through getData and again on every onResume. The lazily built presenter answers
 * through updateData, updateStockDetailData, netWorkError and onEmptyStockData. The two adapters
 * are created in initRecycler at the end of onViewCreated, so stock callbacks that arrive earlier
 * only clear the view. The key in ID is fixed at construction and decides in onResume whether the
 * counts are reloaded.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockBatteryDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.StockDetailTotalAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.StockData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseHomePageInitialEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.WareHousePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseHomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.DividerItemDecorator
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.WareHouseMainActivity
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebatterty_fragment_ware_house_main.*

class WareHouseMainFragment : ChangeBatteryBindLifeBaseFragment(), WarehouseHomeContract.View, WareHouseMainActivity.GetData {
    // Holds the single total row. It stays null until initRecycler runs with an attached context.
    private var stockTotalAdapter: StockDetailTotalAdapter? = null

    // Feeds the expandable detail list and stays null under the same conditions as the total
    // adapter.
    private var stockTotalDetailAdapter: StockBatteryDetailAdapter? = null

    // Preference key built in init from the login token plus the suffix "ID". onResume reads a
    // string stored under it to decide whether to reload the application counts.
    private val ID: String

    // The presenter is created on first use, and the context is read at that moment. The fragment
    // is passed to the constructor twice.
    private val presenter by lazy {
        AppMethodBeat.i(113503);
        val impl = WareHousePresenterImpl(context, this, this)
        AppMethodBeat.o(113503);
        impl
    }

    // Configures both lists and the expand arrow. It is called once, as the last step of
    // onViewCreated, after the click listeners are set.
    private fun initRecycler() {
        AppMethodBeat.i(113509);
        // This divider is built once but is not attached here. The arrow handler adds it under the
        // total row on expand and removes it on collapse.
        val divider =
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply {
            setDrawable(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider))
        }

        // Without a context nothing is configured and both adapters stay null. Later stock updates
        // then fall through to onEmptyStockData.
        context?.run {
            storeInventoryTotalRecyclerView.layoutManager = LinearLayoutManager(this)
            stockTotalAdapter = StockDetailTotalAdapter(this)
            storeInventoryTotalRecyclerView.adapter = stockTotalAdapter

            storeInventoryDetailRecyclerView.layoutManager = LinearLayoutManager(this)
            stockTotalDetailAdapter = StockBatteryDetailAdapter(this)
            // The detail list keeps its own divider permanently, separate from the toggled one on
            // the total list.
            storeInventoryDetailRecyclerView.addItemDecoration(DividerItemDecorator(ResourceUtils.getDrawable(R.drawable.business_battery_change_stock_divider)))
            storeInventoryDetailRecyclerView.adapter = stockTotalDetailAdapter
        }

        // Toggles the detail list together with the divider below the total row
        stockDetailArrow.setOnClickListener {
            AppMethodBeat.i(113480);
            ClickTracker.trackClick(it)
            // Current visibility picks the branch. With the single total row, childCount is 1, so
            // both the add and the remove use decoration index 0.
            val resId = if (storeInventoryDetailRecyclerView.visibility == View.VISIBLE) {
                storeInventoryDetailRecyclerView.goneView()
                // Scrolls back to the top so the screen does not stay scrolled into the space the
                // collapsed list has freed.
                containerScrollView.smoothScrollTo(0, 0)
                storeInventoryTotalRecyclerView.removeItemDecorationAt(storeInventoryTotalRecyclerView.childCount - 1)
                // The icon points down while collapsed, inviting an expand, and points up while
                // expanded.
                R.drawable.business_changebattery_icon_stock_down
            } else {
                storeInventoryTotalRecyclerView.addItemDecoration(divider, (storeInventoryTotalRecyclerView.childCount - 1))
                storeInventoryDetailRecyclerView.showView()
                R.drawable.business_changebattery_icon_stock_up
            }
            stockDetailArrow.setImageResource(resId)
            AppMethodBeat.o(113480);
        }
        AppMethodBeat.o(113509);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebatterty_fragment_ware_house_main
    }


    // Called by the host activity. Unlike onResume, it reloads both the counts and the stock
    // detail without checking the preference.
    override fun getData() {
        AppMethodBeat.i(113507);
        presenter.loadHomePageInitial()
        presenter.loadCityStockDetail()
        AppMethodBeat.o(113507);
    }

    // Hides only the nine count badges. tvApplyNumber and the stock lists keep whatever they last
    // showed.
    override fun netWorkError() {
        AppMethodBeat.i(113513);
        businessStatus.goneView()
        businessStatusReturn.goneView()
        tvProcurementNum.goneView()
        tvTransitOutNumber.goneView()
        tvTransitInNumber.goneView()
        tvBorrowNum.goneView()
        tvReceiveNum.goneView()
        tvMaintainIn.goneView()
        tvMaintainOut.goneView()
        AppMethodBeat.o(113513);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(113518);
        super.onDestroyView()
        AppMethodBeat.o(113518);
    }

    // Clears both adapters by passing null and hides the arrow. It does not change whether the
    // detail list is visible.
    override fun onEmptyStockData() {
        AppMethodBeat.i(113512);
        stockDetailArrow.goneView()
        stockTotalAdapter?.run {
            updateData(null)
            notifyDataSetChanged()
        }
        stockTotalDetailAdapter?.run {
            updateData(null)
            notifyDataSetChanged()
        }
        AppMethodBeat.o(113512);
    }

    // isNullOrEmpty treats a missing key (default null) and an empty string alike. In both cases
    // only the stock detail is reloaded.
    override fun onResume() {
        AppMethodBeat.i(113506);
        super.onResume()
        val sp = PreferencesHelper.getPreferences(context).getString(ID, null)
        if (!sp.isNullOrEmpty()) {
            presenter.loadHomePageInitial()
        }
        presenter.loadCityStockDetail()
        AppMethodBeat.o(113506);
    }

    // A missing OFF_WORK argument reads as false, so the off-work entry is hidden. With no
    // arguments Bundle at all, it keeps its layout visibility.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(113508);
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            tvOffWork.setGone(!getBoolean(OFF_WORK))
        }

        // The transfer-approval entry is shown only when this flag is stored as true. A missing
        // key defaults to false, which hides it.
        if (PreferencesHelper.getPreferences(context).getBoolean("transfers_allocation_grey", false)) {
            tvTransferDamend.setGone(false)
        } else {
            tvTransferDamend.setGone(true)
        }
        // Each entry below follows the same pattern: it records the click, then asks the presenter
        // to open the matching screen.
        goodsOutForm.setOnClickListener {
            AppMethodBeat.i(113491);
            ClickTracker.trackClick(it)
            presenter.openSendOutStoreForm()
            AppMethodBeat.o(113491);
        }
        fullBatteryHandToHandFormVirtual.setOnClickListener {
            AppMethodBeat.i(113495);
            ClickTracker.trackClick(it)
            presenter.openReturnInStoreWarehouse()
            AppMethodBeat.o(113495);
        }
        chargingRackOn.setOnClickListener {
            AppMethodBeat.i(113496);
            ClickTracker.trackClick(it)
            presenter.openChargingRackOnOff()
            AppMethodBeat.o(113496);
        }
        chargingRackOff.setOnClickListener {
            AppMethodBeat.i(113497);
            ClickTracker.trackClick(it)
            presenter.openChargingRackOff()
            AppMethodBeat.o(113497);
        }
        chargingRackBind.setOnClickListener {
            AppMethodBeat.i(113498);
            ClickTracker.trackClick(it)
            presenter.openBindTransit()
            AppMethodBeat.o(113498);
        }
        chargingRackUnbind.setOnClickListener {
            AppMethodBeat.i(113499);
            ClickTracker.trackClick(it)
            presenter.openUnBindTransit()
            AppMethodBeat.o(113499);
        }
        shiftWareHouseTextView.setOnClickListener {
            AppMethodBeat.i(113500);
            ClickTracker.trackClick(it)
            presenter.openShiftRecordList()
            AppMethodBeat.o(113500);
        }
        otherInOutStoreText.setOnClickListener {
            AppMethodBeat.i(113501);
            ClickTracker.trackClick(it)
            presenter.openOtherCabinetRecord()
            AppMethodBeat.o(113501);
        }
        weibaoOutStoreText.setOnClickListener {
            AppMethodBeat.i(113481);
            ClickTracker.trackClick(it)
            presenter.openMaintainList()
            AppMethodBeat.o(113481);
        }
        keyUnbind.setOnClickListener {
            AppMethodBeat.i(113482);
            ClickTracker.trackClick(it)
            presenter.openAKeyUnBind()
            AppMethodBeat.o(113482);
        }
        tvOffWork.setOnClickListener {
            AppMethodBeat.i(113483);
            ClickTracker.trackClick(it)
            presenter.openOffWorkSwitch()
            AppMethodBeat.o(113483);
        }
        llProcurementApplyList.setOnClickListener {
            AppMethodBeat.i(113484);
            ClickTracker.trackClick(it)
            presenter.openProcurementInApply()
            AppMethodBeat.o(113484);
        }
        llTransfersOut.setOnClickListener {
            AppMethodBeat.i(113485);
            ClickTracker.trackClick(it)
            // The transfers-out and transfers-in entries share one presenter call and differ only
            // in the argument passed.
            presenter.openTransfersApply(0)
            AppMethodBeat.o(113485);
        }
        llTransfersIn.setOnClickListener {
            AppMethodBeat.i(113486);
            ClickTracker.trackClick(it)
            presenter.openTransfersApply(2)
            AppMethodBeat.o(113486);
        }
        llBorrowApplyList.setOnClickListener {
            AppMethodBeat.i(113487);
            ClickTracker.trackClick(it)
            presenter.openBorrowIn()
            AppMethodBeat.o(113487);
        }
        llReceiveApplyList.setOnClickListener {
            AppMethodBeat.i(113488);
            ClickTracker.trackClick(it)
            presenter.openReceiveIn()
            AppMethodBeat.o(113488);
        }
        tvBindTransitHistory.setOnClickListener {
            AppMethodBeat.i(113489);
            ClickTracker.trackClick(it)
            presenter.openScanSearch()
            AppMethodBeat.o(113489);
        }
        maintainInApplyList.setOnClickListener {
            AppMethodBeat.i(113490);
            ClickTracker.trackClick(it)
            presenter.openMaintainInStore()
            AppMethodBeat.o(113490);
        }
        maintainOutApplyList.setOnClickListener {
            AppMethodBeat.i(113492);
            ClickTracker.trackClick(it)
            presenter.openMaintainOutStore()
            AppMethodBeat.o(113492);
        }
        tvTransferDamend.setOnClickListener {
            AppMethodBeat.i(113493);
            ClickTracker.trackClick(it)
            presenter.openTransferApproval()
            AppMethodBeat.o(113493);
        }
        tvWorkFlow.setOnClickListener {
            AppMethodBeat.i(113494);
            ClickTracker.trackClick(it)
            presenter.openWorkflowTypeOne()
            AppMethodBeat.o(113494);
        }

        // Must run before stock data arrives. Otherwise the adapters are still null and
        // updateStockDetailData clears the view instead.
        initRecycler()

        AppMethodBeat.o(113508);
    }

    // For non-null data, every badge is shown, and a category with no status shows "0". For
    // example, a null transferInApplyStatus displays "0" on tvTransitInNumber. Null data sets the
    // total to 0 and hides all nine badges.
    override fun updateData(data: WarehouseHomePageInitialEntity?) {
        AppMethodBeat.i(113510);
        data?.run {
            // The formatted total uses the entity's sum, independent of the per-category counts
            // below.
            tvApplyNumber.text = ResourceUtils.getFormattedString(R.string.change_battery_apply_number, data.sum)
            businessStatus.showView()
            businessStatusReturn.showView()
            tvProcurementNum.showView()
            tvTransitInNumber.showView()
            tvTransitOutNumber.showView()
            tvBorrowNum.showView()
            tvReceiveNum.showView()
            tvMaintainIn.showView()
            tvMaintainOut.showView()
            businessStatus.text = outBoundApplyStatus?.orderNum ?: "0"
            businessStatusReturn.text = inBoundApplyStatus?.orderNum ?: "0"
            tvProcurementNum.text = purchaseApplyStatus?.orderNum ?: "0"
            tvTransitInNumber.text = transferInApplyStatus?.orderNum ?: "0"
            tvTransitOutNumber.text = transferOutApplyStatus?.orderNum ?: "0"
            tvBorrowNum.text = borrowOutApplyStatus?.orderNum ?: "0"
            tvReceiveNum.text = requisitionOutApplyStatus?.orderNum ?: "0"
            tvMaintainIn.text = maintainInStatus?.orderNum ?: "0"
            tvMaintainOut.text = maintainOutStatus?.orderNum ?: "0"
        }
        if (data == null) {
            tvApplyNumber.text = ResourceUtils.getFormattedString(R.string.change_battery_apply_number, 0)
            businessStatus.goneView()
            businessStatusReturn.goneView()
            tvProcurementNum.goneView()
            tvTransitOutNumber.goneView()
            tvTransitInNumber.goneView()
            tvBorrowNum.goneView()
            tvReceiveNum.goneView()
            tvMaintainIn.goneView()
            tvMaintainOut.goneView()
        }
        AppMethodBeat.o(113510);
    }

    // The arrow is shown only for non-null data. The total is wrapped in a one-element list. The
    // detail list is filled only when both totalStock and detailStockList exist. Example:
    // totalStock present with detailStockList null first fills the total row, then the second
    // check calls onEmptyStockData, which clears both adapters and hides the arrow again. Null
    // data goes straight to onEmptyStockData.
    override fun updateStockDetailData(data: WarehouseCityStockDetailEntity?) {
        AppMethodBeat.i(113511);
        data?.run {
            stockDetailArrow.showView()
            if (totalStock != null) {
                val list = arrayListOf<StockData>()
                list.add(totalStock!!)
                stockTotalAdapter?.updateData(list)
                // notifyDataSetChanged returns Unit, so the elvis branch runs only when the
                // adapter itself is null.
                stockTotalAdapter?.notifyDataSetChanged() ?: onEmptyStockData()
            } else {
                onEmptyStockData()
            }
            if (totalStock != null && detailStockList != null) {
                stockTotalDetailAdapter?.updateData(detailStockList)
                stockTotalDetailAdapter?.notifyDataSetChanged() ?: onEmptyStockData()
            } else {
                onEmptyStockData()
            }
        } ?: onEmptyStockData()
        AppMethodBeat.o(113511);
    }

    companion object {
        const val USER_ROLE_POSITION = "userRolePosition"

        const val USER_DRIVER = 7030
        const val USER_AROUND_OPTION = 7031
        const val USER_BATTERY_STORE = 7032
        const val USER_OPTION = 7033

        /**
         * Arguments key read in onViewCreated to decide whether the off-work entry is visible.
         */
        private const val OFF_WORK = "offWork"
    }

    // Runs at construction, before any lifecycle callback, so ID is set by the time onResume reads
    // it. The key changes whenever the session token changes.
    init {
        AppMethodBeat.i(113514);
        val dbUser = DbUserSessionStore.getInstance()
        val loginInfo = dbUser.loginInfo
        ID = loginInfo.token + "ID"
        AppMethodBeat.o(113514);
    }
}
