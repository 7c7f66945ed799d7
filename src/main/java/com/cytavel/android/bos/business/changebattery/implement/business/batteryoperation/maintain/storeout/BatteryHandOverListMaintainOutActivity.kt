/*
 * Shows an out-of-store hand-over screen for a maintenance order: it lists the order's battery SKU
 * counts, its relay boxes grouped by battery generation and its loose batteries, and lets the user
 * add items by scanning, delete them and submit the hand-over from a bottom dialog. The launch
 * extras carry an order number and a PickUpEntity JSON, which init, the scan handler, updateData
 * and the submit button each parse again. Network calls go through netService, and updateData
 * tells the results apart by their runtime type and by the submitting flag. After an add or a
 * delete it fetches the order listing again. The flags scanPending and relayBoxScan are set when a
 * scan is sent, and they choose which sound plays when the answer or an error comes back.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.BatteryMultiItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.RelayBoxAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyWithScanGunActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.BatteryInfoAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.SkuEntityAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserIdentifyBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryInfoDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.PickUpEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.DeleteRelayBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.ReceiveMakeOutStoreRequest
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus

/**
 * The type argument Any lets updateData receive every response type and branch on it with
 * is-checks, rather than relying on one fixed result class.
 */
class BatteryHandOverListMaintainOutActivity : NetCallProxyWithScanGunActivity<Any>() {
    /**
     * Set when the submit button sends the out-of-store request. While it is true, the next
     * updateData call is treated as the submit result, whatever its type. netWorkError clears it
     * so that a later refresh is not mistaken for a submit result.
     */
    private var submitting = false
    /**
     * True only between sending a scan lookup and getting its answer or error. A result that
     * arrives without a pending scan still plays the plain success sound, but never the box sound.
     */
    private var scanPending = false
    /**
     * Records whether the last scanned code matched the relay box pattern, so the success or
     * failure sound fits the kind of item scanned.
     */
    private var relayBoxScan = true
    /**
     * Holds the latest order listing, so that showTransferDialog can build its per-generation
     * summary rows. It stays null until the first listing arrives.
     */
    private var orderBindRelayBoxEntity: GetOrderBindRelayBoxEntity? = null
    /**
     * Read from the "orderNumber" extra in init. It is empty when that extra is missing, and
     * onResume then skips the fetch.
     */
    var orderNo = ""
        private set
    /**
     * Assigned by showTransferDialog on every call, which init makes before the tempScan listener
     * can call dialog.show(). Reading it before init would throw.
     */
    lateinit var dialog: Dialog

    override fun getContentView(): Int {
        return R.layout.activity_battery_hand_over_list_maintian_out
    }

    /**
     * Returns the layout's emptyView TextView as the base class's empty placeholder.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(110619);
        var tvEmptyView = findViewById<TextView>(R.id.emptyView)
        var emptyView = tvEmptyView as View
        AppMethodBeat.o(110619);
        return emptyView
    }

    /**
     * Runs again from onNewIntent, so every listener, the prefilled logistics fields and the
     * dialog are rebuilt from the current intent.
     */
    override fun init() {
        AppMethodBeat.i(110620);
        super.init()
        topBar.setRightAction("设备管理")
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(110605);
                openBluetoothDeviceList()
                AppMethodBeat.o(110605);
            }
        })
        // Parses the PickUpEntity JSON passed in by start. Its applyName becomes the driver name
        // in the dialog, and its logistics fields prefill the two editable inputs.
        val body = JacksonUtils.fromJson(intent.getStringExtra("extraInfo"), PickUpEntity::class.java)
        val userIdentifyBean = UserIdentifyBean()
        userIdentifyBean.userName = body.applyName
        userIdentifyBean.mobile = ""
        userIdentifyBean.userGuid = ""
        // On the first call orderBindRelayBoxEntity is still null, so the dialog starts without
        // summary rows. updateData rebuilds the dialog once a listing arrives.
        showTransferDialog(userIdentifyBean)
        findViewById<EditText>(R.id.mLogisticsName).setText(body.logisticsName)
        findViewById<EditText>(R.id.mLogisticsSn).setText(body.logisticsSn)
        orderNo = intent?.extras?.getString("orderNumber") ?: ""
        findViewById<TextView>(R.id.cameraScan).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110606);
                ClickTracker.trackClick(v)
                // Passes the request code 1, the raw extraInfo string, the virtual order number
                // and the parsed entity serialized again to the camera scan screen.
                EmptyBatteryScanMaintainOutActivity.start(this@BatteryHandOverListMaintainOutActivity, 1, intent.getStringExtra("extraInfo"), body.virtualOrderNo, JacksonUtils.toJson(body))
                AppMethodBeat.o(110606);
            }

        })
        findViewById<TextView>(R.id.tempScan).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110607);
                ClickTracker.trackClick(v)
                dialog.show()
                AppMethodBeat.o(110607);
            }

        })
        AppMethodBeat.o(110620);
    }

    /**
     * Refetches the listing every time the screen becomes visible, so changes made on the camera
     * scan screen show up on return. The GetOrderBindRelayBoxEntity branch of updateData draws the
     * result.
     */
    override fun onResume() {
        AppMethodBeat.i(110621);
        super.onResume()

        // An empty order number only raises a toast. No loading indicator is shown and nothing is
        // fetched.
        if (orderNo.length > 0) {
            showLoading()
            val chargingRackOnOffRequest = ChargingRackOnOffRequest()
            chargingRackOnOffRequest.orderNo = orderNo
            chargingRackOnOffRequest.type = 11
            netService.fetchMaintainOutStore(chargingRackOnOffRequest)
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
        AppMethodBeat.o(110621);
    }

    /**
     * Scanner-gun input arrives here and goes through the same path as any other scanned code.
     */
    override fun onScanFinished(code: String) {
        AppMethodBeat.i(110618);
        handleScanResult(code)
        AppMethodBeat.o(110618);
    }

    private fun handleScanResult(result: String) {
        AppMethodBeat.i(110626);
        // Blank scans are ignored, so the flags stay unchanged and no sound plays.
        if (TextUtils.isEmpty(result)) {
            AppMethodBeat.o(110626);
            return
        }
        // This local value shadows the orderNo field and takes its value from the third component
        // of the parsed PickUpEntity, not from the launch extra.
        val orderNo =
                JacksonUtils.fromJson(intent.getStringExtra("extraInfo"), PickUpEntity::class.java)
                        .component3()
        val fetchRequest = ChargingRackOnScanFetchRequest()
        fetchRequest.orderNo = orderNo
        // The scanned code goes either into relayBoxNo or into batteryNo, never into both. This
        // matches the delete requests, which also name a single item.
        if (isRelayBoxNo(result)) {
            fetchRequest.relayBoxNo = result
            relayBoxScan = true
        } else {
            fetchRequest.batteryNo = result
            relayBoxScan = false
        }
        fetchRequest.type = 11
        netService.fetchChargingOnScanResult(fetchRequest)
        // The flag is set only after the request is sent, and updateData or netWorkError then
        // consumes it to pick the sound.
        scanPending = true
        AppMethodBeat.o(110626);
    }

    /**
     * The regex must match the whole string: a Z, one uppercase letter, then exactly eight digits.
     * For example, "ZA12345678" counts as a relay box, while "ZA1234567" (seven digits) and
     * "za12345678" (lowercase) are handled as battery numbers.
     */
    private fun isRelayBoxNo(result: String): Boolean {
        AppMethodBeat.i(110627);
        var matchEntire = Regex("Z[A-Z]\\d{8}").matches(result)
        AppMethodBeat.o(110627);
        return matchEntire
    }

    /**
     * The order of the branches matters. The submitting check runs first, so the submit response
     * is handled before the type checks. A null result takes the delete-success path.
     */
    override fun updateData(t: Any?) {
        AppMethodBeat.i(110624);
        hideLoading()
        if (submitting) {
            submitting = false;
            ToastMaster.showToast("出库成功");
            // The data of the created entity is the order number for the detail screen. When it is
            // absent, an empty string is passed, and this screen finishes either way.
            val orderNo = (t as CreateEntity?)?.data ?: ""
            MaintainKSendOutDetailActivity.start(this, orderNo)
            finish()
            AppMethodBeat.o(110624);
            return
        }
        // The null case is grouped with the listing type so that a body-less response, which
        // follows a delete, lands in the else branch below and triggers a refresh.
        if (t == null || t is GetOrderBindRelayBoxEntity) {
            if (t != null) {
                val entity = t as? GetOrderBindRelayBoxEntity
                orderBindRelayBoxEntity = entity
                entity?.let { body ->
                    //1.订单电池
                    val orderBindBatteryInfoList = body.orderBindRelayBoxInfoList
                    // A non-empty list replaces the adapter with a new one. An empty or null list
                    // clears the existing adapter's data in place, but only if an adapter of that
                    // type was already set, so no stale rows remain after deletes.
                    if (!orderBindBatteryInfoList.isNullOrEmpty()) {
                        setupBatteryCountList(orderBindBatteryInfoList)
                    } else {
                        val theAdapter = findViewById<RecyclerView>(R.id.batteryCountRecyclerView).adapter
                        if (theAdapter is SkuEntityAdapter) {
                            (findViewById<RecyclerView>(R.id.batteryCountRecyclerView).adapter as SkuEntityAdapter).data
                                    .clear()
                            (findViewById<RecyclerView>(R.id.batteryCountRecyclerView).adapter as SkuEntityAdapter).notifyDataSetChanged()
                        }
                    }


                    //2.中转箱
                    val relayBoxBatteryGenerationInfoList = body.batteryGenerationList
                    if (!relayBoxBatteryGenerationInfoList.isNullOrEmpty()) {
                        // Flattens the generations into one list for the multi-type adapter: a
                        // type 1 header for each generation, followed by a type 3 item for each of
                        // its relay boxes. For example, two generations with 2 and 1 boxes give 5
                        // items: header, box, box, header, box.
                        val dataSet = ArrayList<BatteryMultiItem>()
                        relayBoxBatteryGenerationInfoList.forEach {
                            dataSet.add(BatteryMultiItem(1, it.batteryGeneration))
                            it.relayBoxBatteryInfoList.forEach { body ->
                                dataSet.add(BatteryMultiItem(3, body))
                            }
                        }

                        setupBoxCountList(dataSet)

                    } else {
                        val theAdapter = findViewById<RecyclerView>(R.id.boxCountRecyclerView).adapter
                        if (theAdapter is RelayBoxAdapter) {
                            (findViewById<RecyclerView>(R.id.boxCountRecyclerView).adapter as RelayBoxAdapter).data
                                    .clear()
                            (findViewById<RecyclerView>(R.id.boxCountRecyclerView).adapter as RelayBoxAdapter).notifyDataSetChanged()
                        }
                    }
                    //3.电池
                    val batteryInfos = body.batteryInfoList
                    if (!batteryInfos.isNullOrEmpty()) {
                        setupBatteryDetailList(batteryInfos)
                    } else {
                        val theAdapter = findViewById<RecyclerView>(R.id.batteryDetailCountRecyclerView).adapter
                        if (theAdapter is BatteryInfoAdapter) {
                            (findViewById<RecyclerView>(R.id.batteryDetailCountRecyclerView).adapter as BatteryInfoAdapter).data
                                    .clear()
                            (findViewById<RecyclerView>(R.id.batteryDetailCountRecyclerView).adapter as BatteryInfoAdapter).notifyDataSetChanged()
                        }
                    }
                }
                // Rebuilds the bottom dialog after the listing has been stored, so its summary
                // rows show the counts just received.
                val u = UserIdentifyBean()
                u.userName = JacksonUtils.fromJson(intent.getStringExtra("extraInfo"),
                        PickUpEntity::class.java)
                        .applyName
                u.mobile = ""
                u.userGuid = ""
                showTransferDialog(u)
            } else {
                ToastMaster.showToast("删除成功")
                showLoading()

                val chargingRackOnOffRequest = ChargingRackOnOffRequest()
                chargingRackOnOffRequest.orderNo = orderNo
                chargingRackOnOffRequest.type = 11

                netService.fetchMaintainOutStore(chargingRackOnOffRequest)
            }
        } else if (t is OrderBindBoxEntity) {
            // Reached after an add through scanning. The refetch here uses the virtualOrderNo from
            // the extra JSON rather than the orderNo field.
            showLoading()
            ToastMaster.showToast("添加成功")
            val orderNo = JacksonUtils.fromJson(intent.getStringExtra("extraInfo"), PickUpEntity::class.java)
                    .virtualOrderNo
            val chargingRackOnOffRequest = ChargingRackOnOffRequest()
            chargingRackOnOffRequest.orderNo = orderNo
            chargingRackOnOffRequest.type = 11
            netService.fetchMaintainOutStore(chargingRackOnOffRequest)
            // A sound plays for a successful box or battery scan, or when this result did not come
            // from a pending scan. Whatever happens, the pending scan is cleared.
            if (scanPending) {
                if (relayBoxScan) {
                    AudioPlayer.play(this, "sounds/box_successful.mp3")
                } else {
                    AudioPlayer.play(this, "sounds/scan_success.mp3")
                }
            } else {
                AudioPlayer.play(this, "sounds/scan_success.mp3")
            }
            scanPending = false
        } else if (t is CreateEntity) {
            val orderNo = (t as CreateEntity).data ?: ""
            MaintainKSendOutDetailActivity.start(this, orderNo)
            finish()
        } else {
            ToastMaster.showToast("删除成功")
            showLoading()

            val chargingRackOnOffRequest = ChargingRackOnOffRequest()
            chargingRackOnOffRequest.orderNo = orderNo
            chargingRackOnOffRequest.type = 11

            netService.fetchMaintainOutStore(chargingRackOnOffRequest)
        }
        AppMethodBeat.o(110624);
    }

    /**
     * Error path for every request on this screen. It clears the submit flag so the user can
     * submit again, and it plays a failure sound only if a scan was pending.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110625);
        if (submitting) {
            submitting = false;
        }
        if (scanPending) {
            if (relayBoxScan) {
                AudioPlayer.play(this, "sounds/box_fail.mp3")
            } else {
                AudioPlayer.play(this, "sounds/scan_failed.mp3")
            }
            scanPending = false
        }
        hideLoading()
        // msg may be null. It is passed to the toast as it is.
        ToastMaster.showToast(msg)
        AppMethodBeat.o(110625);
    }

    /**
     * Replaces the stored intent first, so that init and the next onResume read the new extras.
     * Android calls onResume after onNewIntent, which then refetches using the new order number.
     */
    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(110623);
        super.onNewIntent(intent)
        this.intent = intent
        init()
        AppMethodBeat.o(110623);
    }


    /**
     * Each call sets up a new layout manager and adapter instead of reusing the existing ones, so
     * the list always shows exactly the rows passed in.
     */
    private fun setupBatteryCountList(list: List<SkuVOEntity>) {
        AppMethodBeat.i(110628);
        val swheelLayoutManager = LinearLayoutManager(this@BatteryHandOverListMaintainOutActivity)
        swheelLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.batteryCountRecyclerView).layoutManager = swheelLayoutManager
        val first = SkuEntityAdapter(this@BatteryHandOverListMaintainOutActivity,
                R.layout.battery_transport_apply_items_item)
        findViewById<RecyclerView>(R.id.batteryCountRecyclerView).adapter = first
        first.setNewData(list)
        AppMethodBeat.o(110628);
    }

    /**
     * Sets up the relay box list and wires child clicks to a confirmed delete of the tapped box.
     */
    private fun setupBoxCountList(list: MutableList<BatteryMultiItem>) {
        AppMethodBeat.i(110629);
        val swheelLayoutManager = LinearLayoutManager(this@BatteryHandOverListMaintainOutActivity)
        swheelLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.boxCountRecyclerView).layoutManager = swheelLayoutManager
        val adapter = RelayBoxAdapter(list)
        findViewById<RecyclerView>(R.id.boxCountRecyclerView).adapter = adapter
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                                          view: View,
                                          position: Int) {
                AppMethodBeat.i(110617);
                DialogFactory.createDialog(this@BatteryHandOverListMaintainOutActivity,
                        "提示",
                        "确定删除此中转箱？",
                        "确定",
                        "取消",
                        object : DialogView.ConfirmListener {
                            override fun onConfirm() {
                                AppMethodBeat.i(110614);
                                showLoading()
                                val deleteRequest = DeleteRelayBoxOrBatteryRequest()
                                deleteRequest.orderNo = orderNo
                                // The relay box number comes from the clicked child view's tag.
                                // batteryNo is sent empty, so the request names only the box. On
                                // success, updateData refreshes the listing.
                                deleteRequest.relayBoxNo = view.tag as String
                                deleteRequest.type = 11
                                deleteRequest.batteryNo = ""
                                netService.fetchDeleteRelayBoxOrBattery(deleteRequest)
                                AppMethodBeat.o(110614);
                            }
                        },
                        object : DialogView.CancelListener {
                            override fun onCancel() {
                            }
                        },
                        object : DialogView.DismissListener {
                            override fun onDismiss() {
                            }
                        }
                )
                AppMethodBeat.o(110617);
            }
        })

        AppMethodBeat.o(110629);
    }

    /**
     * Builds a new Dialog on each call and stores it in the dialog field. The close button
     * dismisses whichever dialog the field holds when it is clicked.
     */
    private fun showTransferDialog(userIdentifyBean: UserIdentifyBean) {
        AppMethodBeat.i(110632);
        dialog = Dialog(this, R.style.DialogTheme)
        val dialogView = layoutInflater.inflate(R.layout.business_change_battery_maintain_dialog_layout, null)
        dialogView.findViewById<View>(R.id.empty_battery_scan_dialog_close)
                .setOnClickListener(object : View.OnClickListener {
                    @Instrumented
                    override fun onClick(v: View?) {
                        AppMethodBeat.i(110612);
                        ClickTracker.trackClick(v)
                        dialog.dismiss()
                        AppMethodBeat.o(110612);
                    }

                })

        val driveName = dialogView.findViewById<TextView>(R.id.empty_battery_scan_drive_name)
        driveName.text = userIdentifyBean.userName

        val batteryLayout = dialogView.findViewById<LinearLayout>(R.id.empty_battery_scan_battery_details)
        // Clears the summary container before adding rows, so rows are never duplicated. Rows are
        // added only when the stored listing has a non-empty orderBindRelayBoxInfoList.
        batteryLayout.removeAllViews()
        orderBindRelayBoxEntity?.let { entity ->
            entity.orderBindRelayBoxInfoList?.takeIf { it.isNotEmpty() }?.run {
                // Each summary row fills the width and is 55 dp high, converted to pixels for this
                // activity.
                val childParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DpUtils.dpToPx(this@BatteryHandOverListMaintainOutActivity, 55f))
                forEach {
                    // A missing generation shows as an empty name. The box and battery counts are
                    // shown with unit suffixes.
                    val batteryView = createBatteryItemView(it.generation ?: "",
                            it.boxAmount.toString() + "箱",
                            it.batteryAmount.toString() + "颗")

                    batteryLayout.addView(batteryView, childParam)
                }
            }
        }


        dialogView.findViewById<View>(R.id.empty_battery_scan_trans_button)
                .setOnClickListener(object : View.OnClickListener {
                    @Instrumented
                    override fun onClick(v: View?) {
                        AppMethodBeat.i(110613);
                        ClickTracker.trackClick(v)
                        // Sets the flag before the request is sent, so updateData treats the next
                        // response as the submit result.
                        submitting = true;
                        showLoading()
                        val body =
                                JacksonUtils.fromJson(intent.getStringExtra("extraInfo"), PickUpEntity::class.java)
                        val entity = ReceiveMakeOutStoreRequest()
                        entity.orderNo = body.orderNo
                        entity.virtualOrderNo = body.virtualOrderNo
                        // businessType 3 and swapType 11 are sent as fixed values. Only the two
                        // order numbers come from the extra JSON.
                        entity.businessType = 3
                        val logisticsName = findViewById<EditText>(R.id.mLogisticsName).text
                        // Logistics values are read from the editable fields at submit time,
                        // trimmed of surrounding whitespace, so any edits the user made to the
                        // prefilled text are sent.
                        entity.logisticsName = logisticsName.trim().toString()
                        val logisticsSn = findViewById<EditText>(R.id.mLogisticsSn).text
                        entity.logisticsSn = logisticsSn.trim().toString()
                        entity.swapType = 11
                        // The location comes from LocationManager's current latLng, sent as
                        // strings. cityGuid falls back to an empty string when the preference is
                        // missing.
                        entity.lat = LocationManager.getInstance().latLng.latitude.toString()
                        entity.lng = LocationManager.getInstance().latLng.longitude.toString()
                        entity.cityGuid = PreferencesHelper.getPreferences(this@BatteryHandOverListMaintainOutActivity)
                                .getString("last_city_guid", "") as String
                        netService.fetchReceiveMakeOutStoreRequest(entity)
                        AppMethodBeat.o(110613);
                    }

                })

        dialog.setContentView(dialogView)
        // The window settings must follow setContentView. The dialog is anchored at the bottom,
        // fills the width, and wraps its content height.
        val dialogWindow = dialog.window!!

        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.cb_menu_animStyle)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        AppMethodBeat.o(110632);
    }

    /**
     * Same replace-on-update setup as the other lists, but for individual batteries. Its delete
     * sends only a batteryNo.
     */
    private fun setupBatteryDetailList(batteryInfos: List<BatteryInfoDetailEntity>) {
        AppMethodBeat.i(110630);
        val swheelLayoutManager = LinearLayoutManager(this@BatteryHandOverListMaintainOutActivity)
        swheelLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.batteryDetailCountRecyclerView).layoutManager = swheelLayoutManager
        val adapter = BatteryInfoAdapter(R.layout.business_battery_change_battery_detail)
        findViewById<RecyclerView>(R.id.batteryDetailCountRecyclerView).adapter = adapter
        adapter.setNewData(batteryInfos)
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                                          view: View,
                                          position: Int) {
                AppMethodBeat.i(110611);
                DialogFactory.createDialog(
                        this@BatteryHandOverListMaintainOutActivity,
                        "提示",
                        "确定删除此电池？",
                        "确定",
                        "取消",
                        object : DialogView.ConfirmListener {
                            override fun onConfirm() {
                                AppMethodBeat.i(110608);
                                showLoading()
                                val deleteRequest = DeleteRelayBoxOrBatteryRequest()
                                deleteRequest.orderNo = orderNo
                                // The battery number comes from the clicked child view's tag.
                                // relayBoxNo is left unset in this request.
                                deleteRequest.batteryNo = view.tag as String
                                deleteRequest.type = 11
                                netService.fetchDeleteRelayBoxOrBattery(deleteRequest)
                                AppMethodBeat.o(110608);
                            }
                        },
                        object : DialogView.CancelListener {
                            override fun onCancel() {
                            }
                        },
                        object : DialogView.DismissListener {
                            override fun onDismiss() {
                            }
                        }
                )
                AppMethodBeat.o(110611);
            }
        })
        AppMethodBeat.o(110630);
    }

    /**
     * The view is inflated without a parent, so its size comes from the layout params passed to
     * addView in showTransferDialog.
     */
    private fun createBatteryItemView(batteryName: String, relayBoxInf0: String, batteryCount: String): View {
        AppMethodBeat.i(110633);
        val batteryView = LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null)
        val name = batteryView.findViewById<TextView>(R.id.box_battery_item_name)
        val boxes = batteryView.findViewById<TextView>(R.id.box_battery_item_box_num)
        val batteryAmount = batteryView.findViewById<TextView>(R.id.box_battery_item_battery_num)
        name.text = batteryName
        boxes.text = relayBoxInf0
        batteryAmount.text = batteryCount

        AppMethodBeat.o(110633);
        return batteryView
    }

    /**
     * Unregisters this activity from the default EventBus whenever it stops.
     */
    override fun onStop() {
        AppMethodBeat.i(110622);
        super.onStop()
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(110622);
    }

    /**
     * Passes window focus changes on to the Matrix trace through AppMethodBeat.at.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        AppMethodBeat.at(this, hasFocus)
    }


    companion object {

        /**
         * Sets the "orderNumber" and "extraInfo" extras that init reads. extraInfo must be
         * PickUpEntity JSON, because init, the scan handler, updateData and submit all parse it
         * without a null check.
         */
        fun start(context: Activity, number: String, extraInfo: String) {
            AppMethodBeat.i(110604);
            val intent = Intent(context, BatteryHandOverListMaintainOutActivity::class.java)
            intent.putExtra("orderNumber", number)
            intent.putExtra("extraInfo", extraInfo)
            context.startActivity(intent)
            AppMethodBeat.o(110604);
        }
    }
}
