/*
 * A screen for building a warehouse shift order out of scanned relay boxes and batteries. Codes
 * from the scan gun, plus delete requests from the list rows, go to CreateShiftWarehousePresenter
 * along with the current virtual order number. The presenter reports back through the
 * DeliveryOrderContract.View callbacks, which refill three lists and record the order number and
 * source area. Confirming sends those values with the chosen receive area; on success a web page
 * opens and the screen closes. The current details are shared with the phone-scan screen through
 * the DeliveryDetailsLiveData singleton, which is cleared when this screen is destroyed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.BatteryInfoAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryDetails
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryDetailsLiveData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindRelayBoxInfo
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.DeliveryOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CreateShiftWarehousePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.FlexBoxRadioGroup
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter.BatteryGenerationAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.business.changebattery.implement.util.SpanText
import com.cytavel.android.bos.changebattery.business.basic.visibility.setVisible
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

/**
 * Acts as its own presenter view and as an Observer of DeliveryDetails, and gets scan-gun input
 * through the onScanFinished override of its base class.
 */
class CreateShiftWarehouseActivity : CBScanCodeGunBaseActivity(), Observer<DeliveryDetails>, DeliveryOrderContract.View {

    private var orderBindRelayBoxAdapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfo>? = null
    private var batteryInfoAdapter: BatteryInfoAdapter? = null
    private var batteryTypeAdapter: BatteryGenerationAdapter? = null
    /**
     * Last details this screen received. It is replaced on every delete result, but
     * showOrderDetail only stores it when the details contain at least one list.
     */
    private var deliveryDetails: DeliveryDetails? = null
    /**
     * Stays null until details with at least one list arrive, so any scan or delete before that is
     * sent with a null order number.
     */
    private var virtualOrderNo: String? = null
    private var fromArea: Int? = null
    /**
     * Defaults to 1 until the receive-area group reports a checked item.
     */
    private var receiveArea: Int = 1

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_shift_warehouse
    }

    /**
     * Built on first use, with the activity passed for all three constructor arguments.
     */
    private val presenter by lazy {
        CreateShiftWarehousePresenter(this, this, this)
    }

    /**
     * Wires the hint text, the three lists and their adapters, and the click handlers. It runs
     * before any presenter result arrives, so the adapters exist by the time showOrderDetail fills
     * them.
     */
    override fun init() {
        super.init()
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                // openBluetoothDeviceList is not defined in this class and comes from the base
                // activity.
                openBluetoothDeviceList()
            }
        })
        // Builds the empty-state hint from four string parts: the scan-gun phrase is coloured and
        // a line break comes before the relay-box-or-battery line.
        findViewById<TextView>(R.id.useScanGunTextView).let {
            SpanText.Builder(it)
                .appendSpan(getString(R.string.change_battery_please_use))
                .appendSpan(getString(R.string.change_battery_scan_code_gun), SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_ff7e00)))
                .appendSpan(",", SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_000000)))
                .appendNewline()
                .appendSpan(getString(R.string.change_battery_scan_relay_box_or_battery))
                .build().applyToTextView()
        }
        findViewById<RecyclerView>(R.id.orderBindRelayBoxRecyclerView).let {
            it.layoutManager = LinearLayoutManager(this)
        }
        findViewById<RecyclerView>(R.id.batteryRecyclerView).let {
            it.layoutManager = LinearLayoutManager(this)
        }
        findViewById<TextView>(R.id.phoneScanTextView).let {
            it.setOnClickListener {
                // Publishes the current details, possibly null, to the shared LiveData singleton
                // just before the phone-scan screen opens.
                DeliveryDetailsLiveData.instance.value = deliveryDetails
                ScanWithPhoneActivity.open(this@CreateShiftWarehouseActivity)
            }
        }
        findViewById<FlexBoxRadioGroup>(R.id.receiveAreaLayout).let {
            it.setOnCheckedChangeListener(object : FlexBoxRadioGroup.CheckedChangeListener {
                override fun onCheckedChanged(flexBoxRadioGroup: FlexBoxRadioGroup, i: Int) {
                    receiveArea = i
                }
            })
            (it.getChildAt(0) as RadioButton).isChecked = true
        }
        findViewById<TextView>(R.id.confirmShiftTextView).let {
            it.setOnClickListener {
                DialogFactory.createDialog(this, "", getString(R.string.change_battery_sure_to_shift),
                    getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), DialogView.ConfirmListener{
                        doConfirmOrder()
                    }, DialogView.CancelListener {

                    }, DialogView.DismissListener {

                    })
            }
        }
        batteryInfoAdapter = BatteryInfoAdapter(R.layout.business_battery_change_battery_detail)
        findViewById<RecyclerView>(R.id.batteryRecyclerView).let {
            it.adapter = batteryInfoAdapter
            // A child click on a battery row asks for confirmation, then deletes by battery number
            // with a null relay-box argument.
            batteryInfoAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                    with(view) {
                        DialogFactory.createDialog(this@CreateShiftWarehouseActivity, "",
                            getString(R.string.change_battery_sure_to_delete_battery), getString(R.string.change_battery_ok),
                            getString(R.string.change_battery_cancel), DialogView.ConfirmListener {
                                // the tag of the clicked view carries the battery number
                                presenter.deleteScanInfo(virtualOrderNo, null, tag as String)
                            }, DialogView.CancelListener {

                            }, DialogView.DismissListener {

                            })
                    }
                }
            })
        }
        orderBindRelayBoxAdapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfo>(this, R.layout.business_changebattery_item_scan_list) {
            override fun onBind(commonViewHolder: CommonViewHolder?, orderBindRelayBoxInfo: OrderBindRelayBoxInfo?, i: Int) {
                commonViewHolder?.setText(R.id.tvGeneration, orderBindRelayBoxInfo?.generation)
                // Box and battery counts go through formatted string resources, so a null count is
                // passed on to the formatter as it is.
                commonViewHolder?.setText(R.id.tvBox, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, orderBindRelayBoxInfo?.boxAmount))
                commonViewHolder?.setText(R.id.tvGrain, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, orderBindRelayBoxInfo?.batteryAmount))
            }

            override fun onItemClick(view: View?, data: OrderBindRelayBoxInfo?, position: Int): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.orderBindRelayBoxRecyclerView).let {
            it.adapter = orderBindRelayBoxAdapter
        }
        findViewById<RecyclerView>(R.id.relayBoxRecyclerView).let {
            it.layoutManager = LinearLayoutManager(this)
        }
        batteryTypeAdapter = BatteryGenerationAdapter(this, R.layout.business_changebattery_item_transit_main_list)
        findViewById<RecyclerView>(R.id.relayBoxRecyclerView).let {
            it.adapter = batteryTypeAdapter
        }
        // A relay-box row's delete action sends the listener's argument as the relay-box parameter
        // and null as the battery number, the reverse of the battery-row delete.
        batteryTypeAdapter?.setOnDeleteRelayBoxClickListener {
            DialogFactory.createDialog(this, "", getString(R.string.change_battery_make_sure_delete_transit), getString(R.string.change_battery_ok),
                getString(R.string.change_battery_cancel), DialogView.ConfirmListener{
                    presenter.deleteScanInfo(virtualOrderNo, it, null)
                }, DialogView.CancelListener {

                }, DialogView.DismissListener {

                }).show()
        }
    }

    fun restartScan() {

    }

    private fun doConfirmOrder() {
        // The operator ID is read from preferences under the session token followed by "ID"; for
        // token "abc" the key is "abcID". A missing or null value becomes an empty string.
        // virtualOrderNo and fromArea are whatever the last non-empty details set.
        presenter.createShiftWarehouse(virtualOrderNo, fromArea, receiveArea,
            PreferencesHelper.getPreferences(this).getString("${DbUserSessionStore.getInstance().loginInfo.token}ID", "") ?: "")
    }

    /**
     * Every finished gun scan is submitted against the order number held now. Any result comes
     * back through the View callbacks rather than here.
     */
    override fun onScanFinished(code: String) {
        presenter.submitScanCode(virtualOrderNo, code)
    }

    override fun onResume() {
        super.onResume()
        // Asks the presenter for the scan list with a null argument on every resume, including
        // when the user comes back from the phone-scan screen.
        presenter.fetchScanList(null)
    }

    override fun createOrderSuccess(virtualOrderNo: String) {
        // The move-inventory page is built for the new order number. The screen then finishes, so
        // pressing back does not return to this half-built order.
        HybridWebActivity.openActivity(this, H5UrlBuilder.getMoveInventoryUrl(this, virtualOrderNo), true)
        finish()
    }

    override fun scanCodeSuccess(code: String) {

    }

    /**
     * Stores the returned details before redrawing, even when they hold no lists; showOrderDetail
     * alone would skip storing them in that case.
     */
    override fun deleteScanInfoSuccess(deliveryDetails: DeliveryDetails) {
        this.deliveryDetails = deliveryDetails
        showOrderDetail(deliveryDetails)
    }

    override fun showOrderDetail(deliveryDetails: DeliveryDetails) {
        // The empty state applies only when all three lists are null. An empty but non-null list
        // still shows the detail layout with no rows.
        if (deliveryDetails?.batteryGenerationList == null && deliveryDetails?.batteryInfoList == null
            && deliveryDetails?.orderBindRelayBoxInfoList == null) {
            // In this branch virtualOrderNo and fromArea keep their earlier values, so later scans
            // still target the previous order.
            findViewById<TextView>(R.id.deliveryWarehouseTextView).let {
                it.text = "--"
            }
            findViewById<TextView>(R.id.useScanGunTextView).let {
                it.setVisible(true)
            }
            findViewById<LinearLayout>(R.id.batteryDetailLayout).let {
                it.setVisible(false)
            }
        } else {
            findViewById<LinearLayout>(R.id.batteryDetailLayout).let {
                it.setVisible(true)
            }
            findViewById<TextView>(R.id.useScanGunTextView).let {
                it.setVisible(false)
            }
            // The order number and source area are taken only from non-empty details, and later
            // scans, deletes and confirmation use them.
            virtualOrderNo = deliveryDetails?.virtualOrderNo
            this.deliveryDetails = deliveryDetails
            fromArea = deliveryDetails?.fromArea
            findViewById<TextView>(R.id.deliveryWarehouseTextView).let {
                it.text = presenter.getAreaName(deliveryDetails?.fromArea)
            }

            // Clearing first replaces the relay-box rows. A null list leaves them empty.
            orderBindRelayBoxAdapter?.clearDataSource()
            deliveryDetails?.orderBindRelayBoxInfoList?.let {
                orderBindRelayBoxAdapter?.updateData(it)
            }
            orderBindRelayBoxAdapter?.notifyDataSetChanged()

            // The battery adapter's backing list is cleared and refilled in place, so
            // notifyDataSetChanged must follow. A null battery list leaves it empty.
            batteryInfoAdapter?.data?.clear()
            deliveryDetails?.batteryInfoList?.let {
                batteryInfoAdapter?.data?.addAll(it)
            }
            batteryInfoAdapter?.notifyDataSetChanged()

            // Same clear-then-fill step for the generation list, so stale relay-box rows never
            // remain after an update.
            batteryTypeAdapter?.clearDataSource()
            deliveryDetails?.batteryGenerationList?.let {
                batteryTypeAdapter?.updateData(it)
            }
            batteryTypeAdapter?.notifyDataSetChanged()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the shared singleton with this activity as lifecycle owner, so updates arrive
        // only while the activity is active.
        DeliveryDetailsLiveData.instance.observe(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the singleton's value before detaching, so a later screen that observes it does
        // not receive these details.
        DeliveryDetailsLiveData.instance.value = null
        DeliveryDetailsLiveData.instance.removeObserver(this)
    }

    override fun onChanged(t: DeliveryDetails?) {

    }

    companion object {
        /**
         * Starts the screen with no extras; all of its data comes from the presenter and the
         * shared LiveData.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, CreateShiftWarehouseActivity::class.java))
        }
    }
}
