/*
 * Lets a user fill in and submit a maintenance out-of-store application, either creating a new one
 * or modifying an existing one, as chosen by the formStatus argument. onViewCreated reads the
 * arguments, prefills the fields in modify mode ("1"), wires the buttons and requests the init
 * form. The init reply arrives in updateData, which binds the SKU rows through bindBatteryList. In
 * create mode the warehouse is picked in two steps: a city picker (request 1002) whose result
 * opens the store picker (request 1001), whose result sets depotInfo. Both submit paths rebuild
 * the rows with collectSkuList and require at least one count that is not "0"; a CreateEntity
 * reply then shows a toast and finishes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kout

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.talrelia.cknetworking.utils.JsonUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatterySpuAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatterySpuEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.BatterySpuInfo
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kin.BatteryMaintianInitcreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kout.MaintainCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.kout.MiantainModiftFormRequest
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService
import com.cytavel.android.bos.business.changebattery.implement.business.city.view.CitySelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.EleStoreSelectActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.fragment_maintain_create_store_out_application_form.*

import java.util.Date

/**
 * Extends NetCallProxyFragment<Any>, so updateData receives every reply typed as Any and must tell
 * the replies apart by runtime type.
 */
class BatteryMaintainCreateOutStoreFormApplicationFragment : NetCallProxyFragment<Any>() {

    /**
     * "1" selects modify mode and any other non-empty value selects create mode; null or empty
     * runs neither branch, so the buttons keep the visibility the layout declares.
     */
    private var formStatus: String? = null
    /**
     * Warehouse the form targets: set from the store picker result in create mode, or parsed from
     * the storeName argument in modify mode. submitCreateForm refuses to send while it is null.
     */
    private var depotInfo: CityInfoEntity? = null
    private lateinit var batteryAdapter: BatterySpuAdapter

    private var fallbackName: String? = ""

    /**
     * In modify mode this holds the warehouse as JSON text, not a display name; it is parsed into
     * depotInfo.
     */
    private var storeName: String? = ""
    private var orderNumber: String? = ""
    /**
     * JSON of previously entered counts, parsed as BoxMainInfoList in bindBatteryList to prefill
     * the rows; null or empty means no prefill.
     */
    private var spuInfo: String? = ""

    override fun getContentView(): Int {
        return R.layout.fragment_maintain_create_store_out_application_form
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(110423);
        // The layout's emptyView must be a TextView, or this cast throws.
        val emptyView = emptyView as TextView
        AppMethodBeat.o(110423);
        return emptyView
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110425);
        // Only the loading indicator is dismissed; code and msg are not shown to the user.
        hideLoading()
        AppMethodBeat.o(110425);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(110429);
        // Any result that carries data is handled here; resultCode is checked only for the city
        // picker.
        if (data != null) {
            if (requestCode == 1001) {
                // 仓库选择
                val depotId = data.getStringExtra("depotId")
                val depotName = data.getStringExtra("depotName")
                val depotAddress = data.getStringExtra("depotAddress")
                // The store id fills both of the first two fields, and the remaining fields get
                // empty strings or true. The submit methods later read guid, depotName and
                // depotAddress from this object.
                depotInfo = CityInfoEntity(depotId ?: "", depotId ?: "", depotName ?: "", depotAddress
                        ?: "", "", "", "", true, "")
                nameOfStore.setText(depotInfo?.depotName ?: "")
            } else if (requestCode == 1002) {
                // 城市选择
                if (CitySelectActivity.isSelectOk(resultCode)) {
                    val selectedCityJson = data.getStringExtra("selectedCity")
                    if (!TextUtils.isEmpty(selectedCityJson)) {
                        // A failed parse or a missing cityGuid ends the chain silently; otherwise
                        // the store picker opens for that city, and its result comes back here as
                        // 1001.
                        val selectedCity: CityInService? = JsonUtils.fromJson(selectedCityJson, CityInService::class.java)
                        selectedCity?.cityGuid
                                ?.let { cityGuid ->
                                    EleStoreSelectActivity.launchWithCityGuid(this, cityGuid, 1001)
                                }
                    }
                }
            }
        }
        AppMethodBeat.o(110429);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(110436);
        super.onDestroyView()
        AppMethodBeat.o(110436);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110426);
        // context!! throws if the fragment is not attached. The adapter must exist before any
        // listener, updateData or collectSkuList uses it.
        batteryAdapter = BatterySpuAdapter(context!!, R.layout.business_change_battery_input_item)
        arguments?.let {
            this.formStatus = it.getString("formStatus")
            this.orderNumber = it.getString("orderNumber")
            if (!formStatus.isNullOrEmpty()) {
                // Modify mode fixes the warehouse, so the field is disabled and no store click
                // listener is attached below. Saved logistics and remark values fill the inputs
                // only when present.
                if ("1" == formStatus) {
                    this.storeName = it.getString("storeName", "")
                    this.depotInfo = JacksonUtils.fromJson(storeName, CityInfoEntity::class.java)
                    nameOfStore.setText(depotInfo?.depotName ?: "")
                    nameOfStore.isEnabled = false
                    modifyOutStoreFormButton.visibility = View.VISIBLE
                    createOutStoreFormButton.visibility = View.GONE
                    clickMarker.visibility = View.GONE
                    this.spuInfo = it.getString("spuInfo")
                    val initMaintain: String? = it.getString("remark")
                    val logisticsSn: String? = it.getString("logisticsSn")
                    val logisticsName: String? = it.getString("logisticsName")

                    if (!logisticsSn.isNullOrEmpty()) {
                        mLogisticsSn.setText(logisticsSn)
                    }
                    if (!logisticsName.isNullOrEmpty()) {
                        mLogisticsName.setText(logisticsName)
                    }
                    if (!initMaintain.isNullOrEmpty()) {
                        etRemark.setText(initMaintain)
                    }
                } else {
                    modifyOutStoreFormButton.visibility = View.GONE
                    createOutStoreFormButton.visibility = View.VISIBLE
                    clickMarker.visibility = View.VISIBLE
                    nameOfStore.isEnabled = true
                }
            }
        }

        etRemark.addTextChangedListener(object : SimpleTextWatcher() {
            private var clearing = false
            override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(110419);
                // When the text becomes empty it is set to empty again. The clearing flag makes
                // the afterTextChanged fired by that nested setText skip this branch, so it cannot
                // recurse.
                if (!clearing && s.toString().isEmpty()) {
                    clearing = true
                    etRemark.setText("")
                    clearing = false
                }
                AppMethodBeat.o(110419);
            }
        })

        // The reply is delivered to updateData as a List and drives bindBatteryList.
        netService.fetchInitCreateForm(BatteryMaintianInitcreateRequest())
        modifyOutStoreFormButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110420);
                ClickTracker.trackClick(v)
                submitModifyForm()
                AppMethodBeat.o(110420);
            }
        })

        createOutStoreFormButton.text = BatteryOperationHelper.formatColoredText("创建申请单",
                "(通知仓库)",
                "#86c9fc")
        createOutStoreFormButton.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(110421);
                ClickTracker.trackClick(v)
                submitCreateForm()
                AppMethodBeat.o(110421);
            }
        })

        // Only create mode lets the store row start the city-then-store picker chain.
        if ("1" != formStatus) {
            storeView.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View?) {
                    AppMethodBeat.i(110422);
                    ClickTracker.trackClick(v)
                    CitySelectActivity.launch(this@BatteryMaintainCreateOutStoreFormApplicationFragment, 1002)
                    AppMethodBeat.o(110422);
                }
            })
        }
        AppMethodBeat.o(110426);
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110424);
        hideEmptyView()
        hideLoading()
        if (data != null) {
            // Replies are told apart by runtime type: a CreateEntity ends the form, a List is the
            // init SKU data, and anything else is ignored.
            if (data is CreateEntity) {
                ToastMaster.showToast("创建成功")
                // Only create mode opens the application form activity, using data.data or an
                // empty string; both modes finish afterwards.
                if ("1" != formStatus) {
                    BatteryMaintainStoreKOutApplicationFormActivity.launch(context!!, data.data
                            ?: "")
                }
                finish()
            } else if (data is List<*>) {// 初始化接口
                // The cast is unchecked; the elements are used as BatterySpuInfo only when
                // bindBatteryList maps them.
                bindBatteryList(data as List<BatterySpuInfo>)
                nameOfApply.text = DbUserSessionStore.getInstance().userInfo.userName
            }
        }
        AppMethodBeat.o(110424);
    }

    private fun submitModifyForm() {
        AppMethodBeat.i(110427);
        // collectSkuList is rebuilt on each call here, each time from the current row views. The
        // request is sent only when some row's num is not "0". For example, rows with counts
        // blank, 0 and 2 give size1 2 and size2 3, so it proceeds. Unlike create, no warehouse
        // check is made, and whSn is empty when depotInfo is null.
        if (collectSkuList().isNotEmpty()) {
            val size1 = collectSkuList().filter { it.num == "0" }.count()
            val size2 = collectSkuList().size
            if (size1 != size2) {
                showLoading()

                val req = MiantainModiftFormRequest()
                req.orderNo = orderNumber ?: ""
                req.whSn = depotInfo?.guid ?: ""
                req.whName = nameOfStore.text.toString().trim()
                req.remark = etRemark.text.toString().trim()
                req.logisticsName = mLogisticsName.text.toString().trim()
                req.logisticsSn = mLogisticsSn.text.toString().trim()
                // Coordinates come from LocationManager's current latLng at the moment of
                // submitting.
                req.lat = LocationManager.getInstance().latLng.latitude.toString()
                req.lng = LocationManager.getInstance().latLng.longitude.toString()
                req.skuVoList = collectSkuList()

                netService.fetchModifyMaintainKOutRequest(req)
            } else {
                ToastMaster.showToast("请输入申请数量！")
            }
        } else {
            ToastMaster.showToast("请输入申请数量！")
        }
        AppMethodBeat.o(110427);
    }

    private fun bindBatteryList(batteryList: List<BatterySpuInfo>) {
        AppMethodBeat.i(110431);
        // The layout manager and adapter are reattached on each call, so a repeated init reply
        // rebinds the same adapter.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        batteryInfoRecyclerView.layoutManager = manager
        batteryInfoRecyclerView.adapter = batteryAdapter
        batteryAdapter.bindToRecyclerView(batteryInfoRecyclerView)

        var spuEntities: MutableList<BatterySpuEntity> = mutableListOf()
        if (batteryList.isNotEmpty()) {
            batteryList.forEach {
                // Each SKU name and code fills two fields of the row entity, so adapter rows can
                // later be matched by spuCode.
                spuEntities.add(BatterySpuEntity("", it.inventorySkuName, it.inventorySku, it.inventorySku,
                        it.inventorySkuName, it.unit, "", ""))
            }
        }

        // An empty reply leaves the adapter's current rows untouched, because setNewData runs only
        // when there is data.
        if (batteryList.isNotEmpty()) {
            batteryAdapter.setNewData(spuEntities)
        }

        // 判断是否使用缓存的sku数量数据
        if (!spuInfo.isNullOrEmpty()) {
            val spuList: BoxMainInfoList = JacksonUtils.fromJson(spuInfo, BoxMainInfoList::class.java)

            // Every cached entry is compared with every row. For example, cached [inventorySku A,
            // applyNum 3] with rows A and B sets row A's count to "3" and leaves B as it was; a
            // null applyNum writes an empty count.
            for (spuIdx in spuList.indices) {
                for (idx in 0.until(batteryAdapter.itemCount)) {
                    if (spuList[spuIdx].inventorySku == batteryAdapter.data[idx].spuCode) {
                        batteryAdapter.data[idx].count = spuList[spuIdx]?.applyNum ?: ""
                    }
                }
            }

            // One refresh after all counts are written, so the visible rows redraw with the
            // prefilled numbers.
            batteryAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(110431);
    }

    private fun submitCreateForm() {
        AppMethodBeat.i(110428);
        // Create mode needs a picked warehouse first; its guid and address go into the request.
        if (depotInfo != null) {
            if (collectSkuList().isNotEmpty()) {
                // 判断至少有一条电池数量
                val size1 = collectSkuList().filter { it.num == "0" }.count()
                val size2 = collectSkuList().size
                if (size1 == size2) {
                    ToastMaster.showToast("请输入申请数量！")
                    // The trace exit marker is emitted before the early return so this method's
                    // entry marker still has a matching exit.
                    AppMethodBeat.o(110428);
                    return
                }
                showLoading()

                val req = MaintainCreateRequest()
                // The arguments are positional: the order number (empty for a new form), applicant
                // fields from the session, the warehouse name and remark as typed, and the current
                // time in milliseconds twice. They go on with the warehouse guid twice with its
                // address, the logistics text, and longitude before latitude. Last come the last
                // city guid and name from preferences, empty when unset.
                req.orderMainVo = OrderMainVoEntity(orderNumber ?: "",
                        DbUserSessionStore.getInstance().userInfo.guid,
                        DbUserSessionStore.getInstance().userInfo.userName,
                        DbUserSessionStore.getInstance().userInfo.maintUserRoleName,
                        DbUserSessionStore.getInstance().userInfo.userPhone, nameOfStore.text.toString().trim(),
                        etRemark.text.toString().trim(),
                        Date().time.toString(), "10", "10", "0", Date().time.toString(),
                        depotInfo?.guid ?: "", "", "", depotInfo?.guid ?: "", depotInfo?.depotAddress ?: "", mLogisticsSn.text.toString().trim(),
                        mLogisticsName.text.toString().trim(),
                        LocationManager.getInstance().latLng.longitude.toString(),
                        LocationManager.getInstance().latLng.latitude.toString(), PreferencesHelper.getPreferences(
                        context).getString("last_city_guid", "") as String, PreferencesHelper.getPreferences(
                        context).getString("last_city_name", "") as String, null)

                // The rows are collected once more, so the request carries the counts as they are
                // at the moment it is sent.
                req.skuVoList = this.collectSkuList()
                netService.fetchMaintainCreateForm(req)
            } else {
                ToastMaster.showToast("请输入申请数量！")
            }
        } else {
            ToastMaster.showToast("请选择仓库")
        }
        AppMethodBeat.o(110428);
    }

    /**
     * Builds one SkuVOEntity per adapter row from that row's current views, so each call reflects
     * what is typed at that moment; a row scrolled off the screen has no views and is read from its
     * item, as the row shows it. The list is empty only when the adapter has no rows, for example
     * before the init response is bound.
     */
    private fun collectSkuList(): List<SkuVOEntity> {
        AppMethodBeat.i(110430);
        val batterySkus: MutableList<SkuVOEntity> = mutableListOf<SkuVOEntity>()
        for (idx in 0.until(batteryAdapter.itemCount)) {
            // A row whose view is missing falls back to the item's title for the name and to its
            // count for the quantity.
            val spuCodeText = (batteryAdapter.getViewByPosition(idx, R.id.generationOfBattery) as TextView?)?.text?.toString() ?: batteryAdapter.data[idx].title.orEmpty()
            val countText = (batteryAdapter.getViewByPosition(idx, R.id.etGenerationOne) as EditText?)?.text?.toString() ?: batteryAdapter.data[idx].count.orEmpty()

            val skuItem: SkuVOEntity
            // A blank count is sent as "0" so the submit checks treat it as zero. For example, "
            // " yields num "0", while " 5 " yields "5".
            if (countText.trim().isEmpty()) {
                skuItem = SkuVOEntity(batteryAdapter.data[idx].spuCode, "", "0", "",
                        null, null, "", spuCodeText,
                        0, 0, 0, 0, null, "", "", "", "", "", "", "",
                        null, null, "")
            } else {
                skuItem = SkuVOEntity(batteryAdapter.data[idx].spuCode, "", countText.trim(),
                        "", "", "", "", spuCodeText,
                        0, 0, 0, 0, null, "", "", "", "", "", "", "",
                        null, null, "")
            }
            batterySkus.add(skuItem)
        }
        AppMethodBeat.o(110430);
        return batterySkus
    }
}
