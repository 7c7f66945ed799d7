/*
 * Shows a screen of scanned items awaiting an in-store confirmation and connects it to
 * CommonInStorePresenterImpl. The launch helper packs the form type, virtual number, order number
 * and process type into the intent, and init reads them back. init then sets the title, builds
 * three adapters, chooses one of two adapters for the lower list, and asks the presenter to load
 * data. The presenter sends results back through the three update methods. Delete clicks, the
 * confirm button and the back press all pass virtualNum, orderNumber or both to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ChargingRackHistoryListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter.BatteryGenerationAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.OperationBindContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl.CommonInStorePresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class CommonInStoreActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), OperationBindContract.OperationBindView {

    private lateinit var adapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>
    private lateinit var scanMainTransitAdapter: BatteryGenerationAdapter
    private lateinit var singleBatteryAdapter: SingleTypeRecycleAdapter<BatteryInfoList>

    /**
     * Created lazily, so it is first built in init when setInventoryOperateType or
     * loadScanTransitBatteries first touches it; the activity is passed for all three constructor
     * arguments.
     */
    private val presenter: CommonInStorePresenterImpl by lazy {
        CommonInStorePresenterImpl(this, this, this)
    }

    /**
     * These defaults stay only when the intent is null. Otherwise init overwrites them, and either
     * string can become null if its extra was not supplied to launch.
     */
    var formType: Int = -1
    var orderNumber: String? = ""
    var virtualNum: String? = ""

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_procurement_in_store
    }

    override fun init() {
        super.init()

        intent?.let {
            formType = it.getIntExtra(FORM_TYPE, -1)
            orderNumber = it.getStringExtra(ORDER_NO)
            virtualNum = it.getStringExtra(VIRTUAL_NUM)
            // Any form type other than 10, 12, 2 or 3 keeps whatever title the base activity set.
            when (formType) {
                10 -> {
                    topBar.setTitle(ResourceUtils.getString(R.string.change_battery_borrow_in_store))
                }
                12 -> {
                    topBar.setTitle(ResourceUtils.getString(R.string.change_battery_maintenance_in_store))
                }
                // Form type 2 also relabels the confirm button and adds a right-hand action, which
                // onRightAction handles only for this type.
                2 -> {
                    topBar.setTitle(R.string.change_battery_charging_rack_off_scan_detail)
                    findViewById<TextView>(R.id.tvMakeSureConfirm).text =
                            ResourceUtils.getString(R.string.change_battery_charging_off_confirm_off)
                    setRightAction(ResourceUtils.getString(R.string.change_battery_charging_rack_on_off_history))
                }
                3 -> {
                    topBar.setTitle(R.string.change_battery_item_cg_innerbound)
                }
                else -> {
                }
            }
        }
        //recyclr
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        // Adapter for the upper list, filled by updateScanList.
        adapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>(
            this,
            R.layout.business_changebattery_item_scan_list
        ) {
            override fun onItemClick(
                view: View?,
                data: OrderBindRelayBoxInfoList?,
                position: Int
            ): Boolean {
                return false
            }

            // Each row shows the generation plus box and battery counts formatted through string
            // resources; a null item passes null into those formats.
            override fun onBind(
                holder: CommonViewHolder?,
                data: OrderBindRelayBoxInfoList?,
                position: Int
            ) {
                holder?.setText(R.id.tvGeneration, data?.generation)
                holder?.setText(
                    R.id.tvBox,
                    ResourceUtils.getString(
                        R.string.change_battery_charging_off_box,
                        data?.boxAmount
                    )
                )
                holder?.setText(
                    R.id.tvGrain,
                    ResourceUtils.getString(
                        R.string.change_battery_charging_off_grain,
                        data?.batteryAmount
                    )
                )
            }
        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        //扫描简易转运单
        findViewById<RecyclerView>(R.id.scanTransitRecycler).layoutManager = LinearLayoutManager(this)
        // Built even when process_type later attaches the other adapter, so the delete listener
        // set below always has a target.
        scanMainTransitAdapter = BatteryGenerationAdapter(this, R.layout.business_changebattery_item_transit_main_list)

        //录入转运单单个电池列表
        singleBatteryAdapter = object :SingleTypeRecycleAdapter<BatteryInfoList>(this,R.layout.business_changebattery_item_delete_single_battery) {
            override fun onItemClick(view: View?, data: BatteryInfoList?, position: Int): Boolean {
                return false
            }

            // Each row shows the factory and hello battery codes.
            override fun onBind(holder: CommonViewHolder?, list: BatteryInfoList?, i: Int) {
                if (holder != null) {
                    holder.setText(R.id.factoryBatteryCode,
                        ResourceUtils.getString(R.string.change_battery_factory_battery_code, list?.companyNo))
                    holder.setText(R.id.helloBatteryCode,
                        ResourceUtils.getString(R.string.change_battery_hello_battery_code, list?.batteryNo))

                    // Deleting a single battery passes an empty box argument and the battery
                    // number, mirroring the box delete below, which passes the box and an empty
                    // battery number.
                    holder.getView(R.id.ivDelete).setOnClickListener { presenter.showDeleteTransitConfirm(virtualNum, formType, "", list?.batteryNo) }
                }
            }
        }
        // 1: single batteries, 2: boxes
        when (intent.getIntExtra("process_type", -1)) {
            // If process_type is neither 1 nor 2, the lower list gets no adapter and the
            // presenter's inventory operate type is never set.
            1 -> {
                findViewById<TextView>(R.id.batteryListTitleTextView).text =
                        ResourceUtils.getString(R.string.change_battery_text_batteries_list)
                findViewById<RecyclerView>(R.id.scanTransitRecycler).adapter = singleBatteryAdapter
                presenter.setInventoryOperateType(1)
            }
            2 -> {

                findViewById<TextView>(R.id.batteryListTitleTextView).text =
                        ResourceUtils.getString(R.string.change_battery_box_list)
                findViewById<RecyclerView>(R.id.scanTransitRecycler).adapter =
                        scanMainTransitAdapter
                presenter.setInventoryOperateType(2)
            }
        }

        // The listener receives the tapped relay box value, which is handed on as the box argument
        // of the delete confirmation.
        scanMainTransitAdapter.setOnDeleteRelayBoxClickListener {
            presenter.showDeleteTransitConfirm(virtualNum, formType, it, "")
        }
        // Loading is keyed by formType and virtualNum, not by orderNumber.
        presenter.loadScanTransitBatteries(formType, virtualNum)
        presenter.setVirtualOrderNo(virtualNum)
        findViewById<TextView>(R.id.tvMakeSureConfirm).setOnClickListener {
            // Form type 2 confirms against virtualNum and every other type against orderNumber;
            // the two lambdas show and hide the loading indicator around the request.
            if (formType == 2) presenter.showInStoreConfirm(
                formType,
                virtualNum,
                {
                    showLoading()
                }) {
                hideLoading()
            } else presenter.showInStoreConfirm(formType, orderNumber, {
                showLoading()
            }) {
                hideLoading()
            }
        }
    }

    /**
     * The presenter is told about the exit after super finishes, with all three identifiers, so it
     * runs even though the activity is already finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.openBindTransit(virtualNum, orderNumber, formType)
    }

    override fun onRightAction() {
        super.onRightAction()
        // Only form type 2 opens the history list; orEmpty turns a null orderNumber into an empty
        // string, and the constant 2 is passed as the list type.
        if (formType == 2)
            ChargingRackHistoryListActivity.launchActivity(
                this,
                orderNumber.orEmpty(),
                2
            )
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing.
     */
    override fun updateScanList(orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>?) {
        adapter.updateData(orderBindRelayBoxInfoList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Fills the box adapter; if process_type chose the single-battery adapter, this data is held
     * but not displayed.
     */
    override fun updateTransitList(batteryGenerationList: List<BatteryGenerationList>?) {
        scanMainTransitAdapter.updateData(batteryGenerationList)
        scanMainTransitAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the single-battery adapter; it is shown only when process_type was 1.
     */
    override fun updateSingleBatteryList(batteryInfoList: List<BatteryInfoList>?) {
        singleBatteryAdapter.updateData(batteryInfoList)
        singleBatteryAdapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * These keys must match in launch and init. The process_type key is written as a literal
         * in both places instead.
         */
        private const val FORM_TYPE = "formType"
        private const val ORDER_NO = "orderNo"
        private const val VIRTUAL_NUM = "virtualNum"

        /**
         * 打开自己的Activity
         */
        fun launch(context: Context, formType: Int, virtualNum: String?, orderNo: String?,processType: Int) {
            // virtualNum and orderNo may be null; putExtra stores the null, and init then reads it
            // back as null.
            context.startActivity(Intent(context, CommonInStoreActivity::class.java).apply {
                putExtra(FORM_TYPE, formType)
                putExtra(VIRTUAL_NUM, virtualNum)
                putExtra(ORDER_NO, orderNo)
                putExtra("process_type", processType)
            })
        }
    }
}
