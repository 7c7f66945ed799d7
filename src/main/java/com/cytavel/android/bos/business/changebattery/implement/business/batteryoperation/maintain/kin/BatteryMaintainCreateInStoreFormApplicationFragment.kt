/*
 * A fragment that fills in and sends an in-store battery maintenance application, either as a new
 * form or as an edit of an existing one. onViewCreated reads the arguments to pick edit mode
 * (formStatus "1": fields prefilled, store locked) or create mode (store picked through a city
 * screen and then a depot screen), and requests the initial form data. updateData handles two
 * kinds of reply: the initial data, which fills the battery rows and the applicant name, and the
 * submit result, which shows a toast and closes the screen. Both submit paths check the rows
 * through collectSkuList and send an OrderMainVoEntity built from the session user, the text
 * fields and cityInfo. cityInfo and spuInfo are state shared between these steps.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talrelia.cknetworking.utils.JsonUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatterySpuAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatterySpuEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.InitOutBoundApplyInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain.MaintainCreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainInStoreCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryMaintainInStoreModifyRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InitBatteryMaintainApplyInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService
import com.cytavel.android.bos.business.changebattery.implement.business.city.view.CitySelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.EleStoreSelectActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.fragment_maintain_create_store_out_application_form.*
import java.util.Date

/**
 * The Any type parameter lets updateData receive several reply types and sort them with is checks.
 */
class BatteryMaintainCreateInStoreFormApplicationFragment : NetCallProxyFragment<Any>() {
    private var formStatus: String? = null // 1为修改，其他为创建
    /**
     * Holds the JSON text of the storeName argument, which is parsed into cityInfo in edit mode.
     */
    private var cityName: String? = ""
    private var orderNumber: String? = ""
    /**
     * JSON of a BoxMainInfoList that gives prefilled counts per SKU. It is set only in edit mode
     * and is applied when the initial data arrives.
     */
    private var spuInfo: String? = ""
    /**
     * Created in onViewCreated, before the init request is sent, so it exists when
     * showBatterySpuList and collectSkuList use it.
     */
    private lateinit var batteryAdapter: BatterySpuAdapter
    /**
     * Stays null until the edit arguments are parsed or a depot is returned. submitCreateForm
     * refuses to send while it is null, and its guid fills two slots of the order.
     */
    private var cityInfo: CityInfoEntity? = null

    override fun getEmptyView(): View {
        AppMethodBeat.i(110335);
        val emptyTextView = emptyView
        AppMethodBeat.o(110335);
        return emptyTextView
    }

    override fun getContentView(): Int {
        return R.layout.fragment_maintain_create_store_out_application_form;
    }

    /**
     * Only hides the loading indicator and shows no message, so the form stays as it was and the
     * user can press submit again.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(110337);
        hideLoading();
        AppMethodBeat.o(110337);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110338);
        // context!! throws if the fragment is not attached.
        batteryAdapter = BatterySpuAdapter(context!!, R.layout.business_change_battery_input_item)
        val args = arguments
        formStatus = args?.getString("formStatus")
        orderNumber = args?.getString("orderNumber")
        // With no formStatus neither branch runs, so the buttons keep their layout visibility,
        // while the store click listener below is still set because null != "1".
        if (!formStatus.isNullOrEmpty()) {
            when (formStatus) {
                "1" -> {
                    cityName = args?.getString("storeName", "")
                    // The parsed entity supplies the depot name shown here, and also the guid and
                    // address that submitModifyForm sends.
                    cityInfo = com.cytavel.android.bos.publicbundle.util.JacksonUtils.fromJson(cityName,CityInfoEntity::class.java)
                    nameOfStore.setText(cityInfo?.depotName ?: "")
                    // Disabling the field, hiding the marker and skipping the store listener below
                    // together stop the store from being changed in edit mode.
                    nameOfStore.isEnabled = false
                    modifyOutStoreFormButton.visibility =
                            View.VISIBLE
                    createOutStoreFormButton.visibility =
                            View.GONE
                    clickMarker.visibility = View.GONE
                    spuInfo = args?.getString("spuInfo")
                    val remark = args?.getString("remark")
                    val logisticsSn = args?.getString("logisticsSn")
                    val logisticsName = args?.getString("logisticsName")
                    // These fields are filled only when the argument is non-empty. The
                    // manufacturer is filled whenever it is non-null, so an empty string still
                    // overwrites the layout text.
                    if (!logisticsSn.isNullOrEmpty()) mLogisticsSn.setText(
                        logisticsSn
                    )
                    if (!logisticsName.isNullOrEmpty()) mLogisticsName.setText(logisticsName)
                    if (!remark.isNullOrEmpty()) etRemark.setText(remark)
                    val batteryManufacturer = args?.getString("battery_manufacturer")
                    if (batteryManufacturer != null) {
                        batteryManufacturerEditText
                                .setText(batteryManufacturer)
                    }
                }
                else -> {
                    modifyOutStoreFormButton.visibility =
                            View.GONE
                    createOutStoreFormButton.visibility =
                            View.VISIBLE
                    clickMarker.visibility = View.VISIBLE
                    nameOfStore.isEnabled = true
                }
            }
        }
        // Sent on every view creation. The reply comes back through updateData as an
        // InitOutBoundApplyInfoEntity.
        val batteryMaintainRequest = InitBatteryMaintainApplyInfoRequest(context!!)
        netService.fetchInitMaintainInfoApply(batteryMaintainRequest)
        // Both button listeners are always set, and the visibility chosen above decides which one
        // the user can reach.
        modifyOutStoreFormButton.setOnClickListener { clickedView ->
            AppMethodBeat.i(110332);
            ClickTracker.trackClick(clickedView)
            submitModifyForm()
            AppMethodBeat.o(110332);
        }
        createOutStoreFormButton
                .text = BatteryOperationHelper.DEFAULT.formatColoredText("创建申请单", "(通知仓库)", "#86c9fc")
        createOutStoreFormButton.setOnClickListener { clickedView ->
            AppMethodBeat.i(110333);
            ClickTracker.trackClick(clickedView)
            submitCreateForm()
            AppMethodBeat.o(110333);
        }
        // Store picking runs in two steps: request 1002 opens the city list, and its result opens
        // the depot list with request 1001. Both results come back to onActivityResult.
        if (formStatus != "1") {
            storeView.setOnClickListener { clickedView ->
                AppMethodBeat.i(110334);
                ClickTracker.trackClick(clickedView)
                CitySelectActivity.launch(this, 1002)
                AppMethodBeat.o(110334);
            }
        }
        AppMethodBeat.o(110338);
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110336);
        hideEmptyView()
        hideLoading()
        if (data != null) {
            // Any MaintainCreateEntity reply closes the screen. The detail page opens only outside
            // edit mode, with applyId, else result, else "" as its id.
            if (data is MaintainCreateEntity) {
                ToastMaster.showToast("创建成功")
                //创建成功之后跳转到详情页面
                if (formStatus != "1") {
                    BatteryMaintainStoreInApplicationFormActivity.launch(context!!, data.applyId
                            ?: data.result ?: "")
                }
                finish()
            } else if (data is InitOutBoundApplyInfoEntity) {
                showBatterySpuList(data.batterySpuList)
                // Falls back to the session user's name when the reply has no creator name, null
                // or empty.
                nameOfApply.text =
                        if (data.creatorName.isNullOrEmpty()) DbUserSessionStore.getInstance().userInfo.userName else data.creatorName
            }

        }
        AppMethodBeat.o(110336);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(110341);
        // Results with no Intent are ignored. The 1001 branch does not check resultCode, so any
        // returned Intent replaces cityInfo, and missing extras become empty strings.
        if (data != null) {
            if (requestCode == 1001) {
                val depotId = data.getStringExtra("depotId")
                val depotName = data.getStringExtra("depotName")
                val depotAddress = data.getStringExtra("depotAddress")
                // depotId fills both of the first two constructor slots.
                cityInfo = CityInfoEntity(depotId ?: "", depotId ?: "", depotName
                        ?: "", depotAddress ?: "", "", "", "", true, "")
                nameOfStore.setText(cityInfo?.depotName
                        ?: "")
            } else if (requestCode == 1002) {
                if (CitySelectActivity.isSelectOk(resultCode)) {
                    val selectedCity = data.getStringExtra("selectedCity")
                    if (!TextUtils.isEmpty(selectedCity)) {
                        val selectCityEntity = JsonUtils.fromJson(selectedCity, CityInService::class.java)
                        // Nothing is launched when the city cannot be parsed or has no cityGuid,
                        // so the store stays unchanged.
                        selectCityEntity?.cityGuid?.let { EleStoreSelectActivity.launchWithCityGuid(this, it, 1001) }
                    }
                }
            }
        }
        AppMethodBeat.o(110341);
    }

    private fun submitCreateForm() {
        AppMethodBeat.i(110340);
        if (cityInfo != null) {
            // collectSkuList is called up to three times here, and each call reads the rows again.
            // Sending is refused when no row has a count, or when every row that has a count holds
            // exactly "0". For example, rows "0","0" give zeroCount 2 == size 2 and are refused,
            // while "0","3" pass. "00" is not equal to "0", so it counts as a non-zero entry.
            if (collectSkuList().isEmpty()) {
                ToastMaster.showToast("请输入申请数量！")
                AppMethodBeat.o(110340);
                return
            } else {
                val list = collectSkuList()
                var zeroCount = list.count { sku -> sku.num == "0" }
                if (zeroCount == collectSkuList().size){
                    ToastMaster.showToast("请输入申请数量！")
                    AppMethodBeat.o(110340);
                    return
                }
            }
            // The indicator is hidden again in updateData or netWorkError.
            showLoading()
            netService.fetchCreateMaintainForm(BatteryMaintainInStoreCreateRequest(context!!).apply {
                // Positional arguments: in create mode a null orderNumber becomes "", and the
                // current time fills two slots through two separate Date() calls, which may differ
                // by a millisecond.
                applyOrderMainVo = OrderMainVoEntity(
                        orderNumber ?: "",
                        DbUserSessionStore.getInstance().userInfo.guid,
                        DbUserSessionStore.getInstance().userInfo.userName,
                        DbUserSessionStore.getInstance().userInfo.maintUserRoleName,
                        DbUserSessionStore.getInstance().userInfo.userPhone,
                        nameOfStore.text.toString().trim(),
                        etRemark.text.toString().trim(),
                        Date().time.toString(),
                        "10",
                        "10",
                        "0",
                        Date().time.toString(),
                        cityInfo?.guid ?: "",
                        "",
                        "",
                        cityInfo?.guid ?: "",
                        cityInfo?.depotAddress ?: "",
                        mLogisticsSn.text.toString().trim(),
                        mLogisticsName.text.toString().trim(),
                        "",
                        "",
                        "",
                        "",
                        batteryManufacturerEditText.text.toString().trim()
                )
                // The list is collected once more at send time, so it matches what the rows show
                // at that moment.
                skuVoList = collectSkuList()
            })
        } else {
            ToastMaster.showToast("请选择仓库")
        }
        AppMethodBeat.o(110340);
    }

    /**
     * Unlike create, this path does not require cityInfo; when it is null the guid and address
     * slots become "".
     */
    private fun submitModifyForm() {
        AppMethodBeat.i(110339);
        if (collectSkuList().isEmpty()) {
            ToastMaster.showToast("请输入申请数量！")
            AppMethodBeat.o(110339);
            return
        } else {
            val list = collectSkuList()
            var zeroCount = list.count { sku -> sku.num == "0" }
            if (zeroCount == collectSkuList().size){
                ToastMaster.showToast("请输入申请数量！")
                AppMethodBeat.o(110339);
                return
            }
        }
        showLoading()
        netService.fetchModifyMaintainForm(BatteryMaintainInStoreModifyRequest(context!!).apply {
            // Here orderNumber is passed as is, possibly null, and the eighth slot is null where
            // create sends a timestamp.
            applyOrderMainVo = OrderMainVoEntity(
                    orderNumber,
                    DbUserSessionStore.getInstance().userInfo.guid,
                    DbUserSessionStore.getInstance().userInfo.userName,
                    DbUserSessionStore.getInstance().userInfo.maintUserRoleName,
                    DbUserSessionStore.getInstance().userInfo.userPhone,
                    nameOfStore.text.toString().trim(),
                    etRemark.text.toString().trim(),
                    null,
                    "10",
                    "10",
                    "0",
                    Date().time.toString(),
                    cityInfo?.guid ?: "",
                    "",
                    "",
                    cityInfo?.guid ?: "",
                    cityInfo?.depotAddress ?: "",
                    mLogisticsSn.text.toString().trim(),
                    mLogisticsName.text.toString().trim(),
                    "",
                    "",
                    "",
                    "",
                    batteryManufacturerEditText.text.toString().trim()
            )
            skuVoList = collectSkuList()
        })
        AppMethodBeat.o(110339);
    }

    private fun showBatterySpuList(list: List<BatterySpuEntity>?) {
        AppMethodBeat.i(110343);
        // The layout manager and adapter are set again on every call, which is harmless if the
        // init reply arrives more than once.
        val groupLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        batteryInfoRecyclerView.layoutManager = groupLinearLayoutManager
        batteryInfoRecyclerView.adapter = batteryAdapter
        batteryAdapter.bindToRecyclerView(batteryInfoRecyclerView)
        // An empty or null list leaves the adapter's current rows in place.
        if (!list.isNullOrEmpty()) {
            batteryAdapter.replaceData(list)
        }
        val boxList = spuInfo
        if (!boxList.isNullOrEmpty()) {
            // Every box entry is compared with every row, and a match copies its num into the
            // row's count. Later entries overwrite earlier ones for the same code. For example, a
            // box entry with inventorySku "A" and num "5", matched against rows A and B, sets A's
            // count to "5" and leaves B unchanged.
            var boxMainInfoList = JacksonUtils.fromJson(boxList, BoxMainInfoList::class.java)
            for (i in 0 until boxMainInfoList.size) {
                for (j in 0 until batteryAdapter.itemCount) {
                    if (boxMainInfoList[i].inventorySku == batteryAdapter.getData()[j].spuCode) {
                        batteryAdapter.getData()[j].count = boxMainInfoList[i]?.num ?: ""
                    }
                }
            }
            // Redraws the rows so their inputs show the prefilled counts, which collectSkuList
            // then reads back.
            batteryAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(110343);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(110348);
        super.onDestroyView()
        AppMethodBeat.o(110348);
    }

    /**
     * Counts are read from the item views at each position, not from the adapter's data. Only the
     * spuCode is taken from getData() at the same index, so view order and data order must match.
     * A row scrolled off the screen has no views and is read from its item, as the row shows it.
     */
    private fun collectSkuList(): MutableList<SkuVOEntity> {
        AppMethodBeat.i(110342);
        val result = mutableListOf<SkuVOEntity>()
        val now = Date()
        // spuEntity is a row index here, used for both getViewByPosition and getData().
        for (spuEntity in 0 until batteryAdapter.itemCount) {
            val skuCodeText = (batteryAdapter.getViewByPosition(spuEntity, R.id.generationOfBattery) as TextView?)?.text?.toString() ?: batteryAdapter.getData()[spuEntity].title.orEmpty()
            val applyCountText = (batteryAdapter.getViewByPosition(spuEntity, R.id.etGenerationOne) as EditText?)?.text?.toString() ?: batteryAdapter.getData()[spuEntity].count.orEmpty()
            // Rows with a blank count are dropped. The trimmed text is sent without any numeric
            // check, so "abc" or "-1" pass through.
            if (applyCountText.trim().isNotEmpty()) {
                var applyCount = applyCountText.trim()
                // cityGuid carries the row's spuCode into the first slot and cityNames the row's
                // title text into the eighth, with the count in the third.
                var cityGuid = batteryAdapter.getData()[spuEntity].spuCode
                var cityNames = skuCodeText
                result.add(SkuVOEntity(cityGuid, "", applyCount, "", "", "", "", cityNames, 0, 0, 0, 0,
                        null, "", "", "", "", "", "", "", null, null, "", null, null, null, null))
            }
        }
        AppMethodBeat.o(110342);
        return result
    }

}
